// Stand-in for the obfuscated name of io.reactivex.android.schedulers.AndroidSchedulers (RxAndroid 2.1.1).
package io.reactivex.a.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private a_2() {
    }

    /** mainThread() */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
