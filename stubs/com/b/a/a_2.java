// Stand-in for LeakCanary's LeakCanary class (renamed com.b.a), as its release "no-op" artifact behaves:
// a(Context) = isInAnalyzerProcess (never: there is no analyzer process), a(Application) = install (a disabled watcher).
package com.b.a;

import android.app.Application;
import android.content.Context;

public final class a_2 {

    private a_2() {
    }

    public static boolean a(Context context) {
        return false;
    }

    public static b_2 a(Application application) {
        return b_2.a;
    }
}
