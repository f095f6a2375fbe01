/*
 * Runs an action once on the Android main thread by emitting a single dummy item through
 * AndroidSchedulers.mainThread, and lets a pending run be cancelled.
 */
package com.ly.taokandian.utils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class RxRunUIThread {
    /**
     * Holds only the subscriber from the latest run, because run replaces it without cancelling
     * the earlier one, so cancel affects that latest call alone.
     */
    private Subscriber<Object> subscriber;

    public void run(final RxRunUIThread.RxAction rxAction) {

        subscriber = new Subscriber<Object>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                if (rxAction != null) {
                    rxAction.action(o);
                }
            }
        };

        Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);

    }


    public void cancel() {
        // Unsubscribing before delivery stops a pending action from running.
        if (subscriber != null && ! (subscriber.isUnsubscribed())) {
            subscriber.unsubscribe();
        }
    }

    public interface RxAction {
        void action(Object object);
    }

}
