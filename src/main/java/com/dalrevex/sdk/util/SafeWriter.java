/*
 * Forwards a user id and a byte payload to a ByteSink: the one passed in, or else the static
 * writer field, or else ByteSink.getDefault() when that field is null.
 */
package com.dalrevex.sdk.util;

public final class SafeWriter {
    private static ByteSink writer;

    public static void write(String userId, byte[] data) {
         write(userId, data, getWriter());
    }

    public static void write(String userId, byte[] data, ByteSink writer) {

        writer.write(userId, data);
    }

    private static ByteSink getWriter() {
        ByteSink thisWriter = writer;

        // The field is copied to a local first, so the check and the returned value use the same
        // read.
        if (thisWriter == null){
            thisWriter = ByteSink.getDefault();
        }

        return thisWriter;
    }
}
