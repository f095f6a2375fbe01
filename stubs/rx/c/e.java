// Stand-in for the obfuscated name of rx.functions.Func1 (RxJava 1.3.8).
package rx.c;

import rx.functions.Func1;

public interface e<T, R> extends Func1<T, R> {
}
