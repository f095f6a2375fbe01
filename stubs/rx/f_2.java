// Stand-in for the obfuscated name of rx.Observer (RxJava 1.3.8).
package rx;

public interface f_2<T> extends Observer<T> {
}
