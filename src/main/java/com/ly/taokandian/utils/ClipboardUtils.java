package com.ly.taokandian.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import com.ly.taokandian.app.TaoApplication;

public class ClipboardUtils {

    public static void copyText(CharSequence text) {
        getManager().setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void copyUri(Uri uri) {
        Context context = TaoApplication.getInstance();
        getManager().setPrimaryClip(ClipData.newUri(context.getContentResolver(), "uri", uri));
    }

    private static ClipboardManager getManager() {
        return (ClipboardManager) TaoApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
