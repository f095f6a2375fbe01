// Stand-in for the obfuscated name of com.robinhood.ticker.TickerUtils (Ticker 1.2.1).
package com.robinhood.ticker;

public final class d {
    private d() {
    }

    /** getDefaultNumberList() */
    public static char[] a() {
        return TickerUtils.getDefaultNumberList();
    }
}
