/*
 * Wraps a bid key with its price and ecpm so a list of bids can be sorted in price order or ecpm
 * order.
 */
package com.dalrevex.sdk.entity;

import com.dalrevex.sdk.entity.ad.AccountKey;

public class AdScore implements Comparable {
    public static final int MODE_PRICE = 1;
    public static final int MODE_ECPM = 2;
    private double price, ecpm;
    private AccountKey bid;
    private int sortMode;

    public AdScore(int sortMode, AccountKey bid) {
        this.sortMode = sortMode;
        this.bid = bid;
        // A null bid leaves price and ecpm at zero, and a later setBid does not refresh either
        // value.
        if (bid != null) {
            this.price = bid.getPrice();
            this.ecpm  = bid.getEcpm();
        }
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setBid(AccountKey bid) {
        this.bid = bid;
    }

    public AccountKey getBid() {
        return bid;
    }

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException if o is not an AdScore.
        return compareWith((AdScore) o);
    }

    // Price mode puts the higher price first, ecpm mode the lower ecpm; other modes compare equal.
    public int compareWith(AdScore s) {
        switch (sortMode) {
            case MODE_ECPM:
                double diff = ecpm - s.ecpm;
                if (diff > 0) {
                    return 1;
                }
                if (diff < 0) {
                    return -1;
                }
                break;
            case MODE_PRICE:
                // Example: price 5.0 against 3.0 gives -1, so 5.0 sorts ahead.
                diff = price - s.price;
                if (diff < 0) {
                    return 1;
                }
                if (diff > 0) {
                    return -1;
                }
                break;
        }
        return 0;
    }
}
