/*
 * Base for callers' response handlers. HttpTask calls handleSuccess on status 200 and handleError
 * otherwise, and these turn the HttpResponse into the arguments of the abstract onSuccess and
 * onFailure. Subclasses define parseResponse, which decides what onSuccess receives. The nested
 * StringCallback reads the body as UTF-8 text and ByteArrayCallback reads it as raw bytes. Both
 * readers consume and close the stream they are given, so a response body can be read only once.
 */
package com.dalrevex.sdk.net;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

@SuppressWarnings("rawtypes")
public abstract class ResponseCallback<T> {

    static {
        new Handler(Looper.getMainLooper());
    }

    /**
     * when call success
     *
     * @param data http response data
     */
    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, String content);

    private static String readStream(InputStream stream) {
        String response = null;
        BufferedReader reader;
        try {
            reader = new BufferedReader(new InputStreamReader(stream, "utf-8"));
            StringBuilder result = new StringBuilder();
            String line;
            // Lines are joined back with "\n" after each one, so "a\r\nb" comes back as "a\nb\n"
            // and a non-empty body always ends in a newline.
            while ((line = reader.readLine()) != null) {
                result.append(line).append("\n");
            }
            stream.close();
            response = result.toString();
        } catch (Exception e) {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
            }
            return null;
        }
        return response;
    }

    @SuppressWarnings("unchecked")
    void handleSuccess(HttpResponse response) {
        // Whatever parseResponse returns, including null, is passed straight to onSuccess.
        onSuccess(parseResponse(response));
    }

    public abstract T parseResponse(HttpResponse response);

    void handleError(HttpResponse response) {
        String result = null;
        // The first available source wins: the body stream, then the error stream, then the
        // exception message, else an empty string. statusCode is 0 when the request threw.
        if (response.stream != null) {
            result = readStream(response.stream);
        } else if (response.errorStream != null) {
            result = readStream(response.errorStream);
        } else if (response.exception != null) {
            result = response.exception.getMessage();
        } else {
            result = "";
        }
        onFailure(response.statusCode, result);
    }

    private static byte[] readBytes(InputStream inputStream) {
        ByteArrayOutputStream outSteam = null;
        byte[] result = null;
        try {
            outSteam = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // Copies in chunks of up to 1024 bytes until read returns -1. On any exception result
            // stays null, and both streams are still closed in finally.
            while ((len = inputStream.read(buffer)) != -1) {
                NullLogger.log("CallBackUtil", "read len = " + len);
                outSteam.write(buffer, 0, len);
            }
            outSteam.flush();
            result = outSteam.toByteArray();
            NullLogger.log("CallBackUtil", "bytes len = " + result.length);
        } catch (Exception e) {
            NullLogger.log("CallBackUtil", e);
        } finally {
            try {
                if (outSteam != null) {
                    outSteam.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Extends the raw type, so onSuccess receives an Object holding the String from readStream, or
     * null when reading failed.
     */
    public abstract static class StringCallback extends ResponseCallback {
        @Override
        public Object parseResponse(HttpResponse response) {
            return parseString(response);
        }

        public String parseString(HttpResponse response) {
            try {
                return readStream(response.stream);
            } catch (Exception e) {
                throw new RuntimeException("failure");
            }
        }
    }

    public abstract static class ByteArrayCallback extends ResponseCallback<byte[]> {
        @Override
        public byte[] parseResponse(HttpResponse response) {
            return parseBytes(response);
        }

        public byte[] parseBytes(HttpResponse response) {
            try {
                return readBytes(response.stream);
            } catch (Exception e) {
                throw new RuntimeException("failure");
            }
        }
    }

    /**
     * Every log call is discarded, so the progress messages in readBytes produce no output.
     */
    private static class NullLogger {
        public static void log(String tag, Exception exception) {
        }

        public static void log(String tag, String content) {
        }
    }
}
