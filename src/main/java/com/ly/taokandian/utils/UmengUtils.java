package com.ly.taokandian.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares through Umeng to the given platform: a web link with title, description and thumbnail,
 * a picture, or plain text.
 */
public class UmengUtils {

    public static void shareNews(Activity activity, SHARE_MEDIA platform, UMShareListener listener, String title, String desc, String url, String imageUrl) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        if (!TextUtils.isEmpty(imageUrl)) {
            web.setThumb(new UMImage(activity, imageUrl));
        }
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(listener).share();
    }

    public static void share(Activity activity, SHARE_MEDIA platform, UMShareListener listener, String title, String desc, String url) {
        shareNews(activity, platform, listener, title, desc, url, null);
    }

    public static void shareQRcode(Activity activity, SHARE_MEDIA platform, String title, Bitmap bitmap, UMShareListener listener) {
        UMImage image = new UMImage(activity, bitmap);
        image.setThumb(new UMImage(activity, bitmap));
        new ShareAction(activity).setPlatform(platform).withText(title).withMedia(image).setCallback(listener).share();
    }

    public static void shareText(Activity activity, SHARE_MEDIA platform, UMShareListener listener, String text) {
        new ShareAction(activity).setPlatform(platform).withText(text).setCallback(listener).share();
    }
}
