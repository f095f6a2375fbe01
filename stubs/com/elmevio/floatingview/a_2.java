// Stand-in for FloatingView under its obfuscated name (com.elmevio.floatingview.a_2): the same single floating view,
// a() = FloatingView.get().
package com.elmevio.floatingview;

public final class a_2 {

    private a_2() {
    }

    public static FloatingView a() {
        return FloatingView.get();
    }
}
