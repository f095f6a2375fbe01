/*
 * Counts the failures of one slot id and derives from them a cool-down that doubles with each
 * failure.
 */
package com.dalrevex.sdk.entity;

import java.io.Serializable;

public class CacheFailKeyEntity implements Serializable  {
    private String plAdslotId;
    private int count;
    private long requestTime;

    public CacheFailKeyEntity() {
    }

    public void addCount() {
        count += 1;
    }

    public long getCoolTime() {
        // Computes 30 × 2^count: count 0 gives 30, 1 gives 60 and 3 gives 240, and each addCount
        // call doubles the result.
        long time = 30 * (long) Math.pow(2, count);
        return time;
    }

    public int getCount() {
        return count;
    }

    public String getPlAdslotId() {
        return plAdslotId;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPlAdslotId(String plAdslotId) {
        this.plAdslotId = plAdslotId;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public CacheFailKeyEntity(String plAdslotId, int count) {
        this.plAdslotId = plAdslotId;
        this.count = count;
    }
}
