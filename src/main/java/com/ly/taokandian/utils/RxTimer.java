/*
 * Wraps RxJava timers so that a callback runs on the main thread, either once after a delay or
 * repeatedly at a fixed period. Each instance keeps one subscription, because timer and interval
 * cancel the previous one before starting.
 */
package com.ly.taokandian.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class RxTimer {
    private  Subscriber<Long> subscriber;

    public void timer(long milliseconds, final RxAction rxAction) {
        cancel();

        subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                if (rxAction != null) {
                    rxAction.action(aLong);
                }
            }
        };

        // Emits a single 0 after the delay and then completes.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);

    }


    public void interval(long milliseconds, final RxAction rxAction) {
        cancel();

        subscriber = new Subscriber<Long>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                if (rxAction != null) {
                    rxAction.action(aLong);
                }
            }
        };

        // The first tick comes after one full period. For example, interval(1000, a) calls a with
        // 0 at about 1 s, with 1 at about 2 s, and keeps going until cancel.
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public boolean isUnsubscribed() {
        // Returns false when nothing was ever started, even though no timer is running then.
        return subscriber != null ? subscriber.isUnsubscribed() : false;
    }

    public void cancel() {
        if (subscriber != null && ! (subscriber.isUnsubscribed())) {
            subscriber.unsubscribe();
        }
    }

    public interface RxAction {
        void action(long number);
    }

}
