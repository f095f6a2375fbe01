package com.ly.taokandian.view.exception;

/**
 * Thrown in onNext when a response holds no data; onError tells it by its message "data empty".
 */
public class EmptyException extends RuntimeException {

    public EmptyException() {
        super("data empty");
    }
}
