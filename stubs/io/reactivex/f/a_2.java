// Stand-in for the obfuscated name of io.reactivex.plugins.RxJavaPlugins (RxJava 2.2.19).
package io.reactivex.f;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {
    private a_2() {
    }

    /** setErrorHandler */
    public static void a(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
