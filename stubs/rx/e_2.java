// Stand-in for the obfuscated name of rx.Observable (RxJava 1.3.8): a real Observable with the short member names
// the app calls; each hands on to the real operator.
package rx;

import rx.functions.Func1;

public class e_2<T> extends Observable<T> {

    /** Obfuscated name of Observable.OnSubscribe. */
    public interface a_2<T> extends Observable.OnSubscribe<T> {
    }

    protected e_2(OnSubscribe<T> f) {
        super(f);
    }

    private static <T> e_2<T> wrap(final Observable<T> source) {
        if (source instanceof e_2) {
            return (e_2<T>) source;
        }
        return new e_2<T>(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                source.unsafeSubscribe(subscriber);
            }
        });
    }

    /** create */
    public static <T> e_2<T> a(a_2<T> f) {
        return wrap(Observable.create(f));
    }

    /** just */
    public static <T> e_2<T> a(T value) {
        return wrap(Observable.just(value));
    }

    /** merge */
    public static <T> e_2<T> b(Observable<? extends T> t1, Observable<? extends T> t2, Observable<? extends T> t3) {
        return wrap(Observable.<T>merge(t1, t2, t3));
    }

    /** subscribeOn */
    public final e_2<T> d(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** observeOn */
    public final e_2<T> a(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** map */
    public final <R> e_2<R> t(Func1<? super T, ? extends R> func) {
        return wrap(map(func));
    }

    /** subscribe */
    public final Subscription b(Subscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }

    /** subscribe */
    public final Subscription b(Observer<? super T> observer) {
        return subscribe(observer);
    }
}
