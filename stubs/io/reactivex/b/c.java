// Stand-in for the obfuscated name of io.reactivex.disposables.Disposable (RxJava 2.2.19).
package io.reactivex.b;

import io.reactivex.disposables.Disposable;

public interface c extends Disposable {
}
