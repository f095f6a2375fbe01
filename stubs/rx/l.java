// Stand-in for the obfuscated name of rx.Subscriber (RxJava 1.3.8).
package rx;

public abstract class l<T> extends Subscriber<T> {
}
