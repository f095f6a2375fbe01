/*
 * Carries a request's result; exception is set only when the request failed.
 */
package com.dalrevex.sdk.net;

import java.io.InputStream;

public class HttpResponse {
    public int statusCode;
    public InputStream stream;
    public InputStream errorStream;
    public Exception exception;
}
