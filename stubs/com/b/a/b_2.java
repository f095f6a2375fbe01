// Stand-in for LeakCanary's RefWatcher (renamed com.b.a): a = RefWatcher.DISABLED, as in the release no-op artifact.
package com.b.a;

public final class b_2 {

    public static final b_2 a = new b_2();

    private b_2() {
    }
}
