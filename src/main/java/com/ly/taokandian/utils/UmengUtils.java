package com.ly.taokandian.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares a link (title, description, url), a picture or plain text to WeChat, Moments, QQ or
 * QZone by handing it to that app's share screen. The listener hears onStart, then onResult, or
 * onError with a "2008" message (not installed) when the app is missing.
 */
public class UmengUtils {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static void shareNews(Activity activity, SHARE_MEDIA platform, UMShareListener listener, String title, String desc, String url, String imageUrl) {
        StringBuilder text = new StringBuilder(title == null ? "" : title);
        if (!TextUtils.isEmpty(desc)) text.append('\n').append(desc);
        if (!TextUtils.isEmpty(url)) text.append('\n').append(url);
        shareText(activity, platform, listener, text.toString());
    }

    public static void share(Activity activity, SHARE_MEDIA platform, UMShareListener listener, String title, String desc, String url) {
        shareNews(activity, platform, listener, title, desc, url, null);
    }

    public static void shareQRcode(Activity activity, SHARE_MEDIA platform, String title, Bitmap bitmap, UMShareListener listener) {
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, title);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        if (path != null) intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        intent.putExtra(Intent.EXTRA_TEXT, title);
        send(activity, platform, listener, intent);
    }

    public static void shareText(Activity activity, SHARE_MEDIA platform, UMShareListener listener, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        send(activity, platform, listener, intent);
    }

    private static void send(Activity activity, SHARE_MEDIA platform, UMShareListener listener, Intent intent) {
        String packageName = platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE ? QQ_PACKAGE : WECHAT_PACKAGE;
        if (listener != null) listener.onStart(platform);
        if (!DeviceUtils.isInstalled(activity, packageName)) {
            if (listener != null) listener.onError(platform, new Throwable("2008 " + packageName + " not installed"));
            return;
        }
        intent.setPackage(packageName);
        activity.startActivity(intent);
        if (listener != null) listener.onResult(platform);
    }
}
