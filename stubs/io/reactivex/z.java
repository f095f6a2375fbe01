// Stand-in for the obfuscated name of io.reactivex.Observable (RxJava 2.2.19); the callers use its real statics.
package io.reactivex;

public abstract class z<T> extends Observable<T> {
}
