// Stand-in for the obfuscated name of io.reactivex.schedulers.Schedulers (RxJava 2.2.19).
package io.reactivex.h;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class b_2 {
    private b_2() {
    }

    /** io() */
    public static Scheduler b() {
        return Schedulers.io();
    }
}
