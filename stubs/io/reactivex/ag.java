// Stand-in for the obfuscated name of io.reactivex.Observer (RxJava 2.2.19): a real Observer whose onSubscribe hands
// the disposable on under the obfuscated Disposable type.
package io.reactivex;

import io.reactivex.b.c;
import io.reactivex.disposables.Disposable;

public abstract class ag<T> implements Observer<T> {

    public abstract void onSubscribe(c d);

    @Override
    public final void onSubscribe(final Disposable d) {
        onSubscribe(d instanceof c ? (c) d : new c() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        });
    }
}
