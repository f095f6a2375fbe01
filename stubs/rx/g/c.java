// Stand-in for the obfuscated name of rx.schedulers.Schedulers (RxJava 1.3.8).
package rx.g;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class c {
    private c() {
    }

    /** io() */
    public static Scheduler e() {
        return Schedulers.io();
    }
}
