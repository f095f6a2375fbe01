// Stand-in for the obfuscated name of rx.android.schedulers.AndroidSchedulers (RxAndroid 1.2.1).
package rx.a.b;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private a_2() {
    }

    /** mainThread() */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
