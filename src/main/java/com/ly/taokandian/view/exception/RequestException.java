package com.ly.taokandian.view.exception;

/**
 * Thrown in onNext when the server answers with an error code.
 */
public class RequestException extends RuntimeException {

    public RequestException() {
        super("request failed");
    }
}
