package com.ly.taokandian.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

/**
 * Shares straight into WeChat through its share screens (chat or Moments), without the WeChat
 * SDK. The NoticeServiceShareWX set beforehand is told once WeChat has been opened to share.
 */
public class WeiXinShareUtil {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String SHARE_TO_CHAT = "com.tencent.mm.ui.tools.ShareImgUI";
    private static final String SHARE_TO_TIMELINE = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

    public interface NoticeServiceShareWX {
        void noticeServiceListener();
    }

    private static NoticeServiceShareWX noticeServiceShareWX;

    public static void setNoticeServiceShareWX(NoticeServiceShareWX listener) {
        noticeServiceShareWX = listener;
    }

    /**
     * True when the app of that package is installed (the name notwithstanding).
     */
    public static boolean uninstallSoftware(Context context, String packageName) {
        return DeviceUtils.isInstalled(context, packageName);
    }

    /**
     * A link (title, description, url) or, with an empty url and a thumb, the picture itself.
     */
    public static void shareWeixin(Context context, SHARE_MEDIA platform, String appId, String url, String title, String desc, Bitmap thumb) {
        if (TextUtils.isEmpty(url) && thumb != null) {
            String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), thumb, title, desc);
            if (path != null) {
                share(context, platform, imageIntent(Uri.parse(path), title));
            }
            return;
        }
        shareText(context, platform, appId, title + "\n" + desc + "\n" + url);
    }

    public static void shareText(Context context, SHARE_MEDIA platform, String appId, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        share(context, platform, intent);
    }

    public static void sharePhotoToWX(Context context, String title, File file) {
        share(context, SHARE_MEDIA.WEIXIN_CIRCLE, imageIntent(FileUtil.makeUri(context, file), title));
    }

    private static Intent imageIntent(Uri uri, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra("Kdescription", text);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static void share(Context context, SHARE_MEDIA platform, Intent intent) {
        if (!uninstallSoftware(context, WECHAT_PACKAGE)) {
            ToastUtils.showShort("请先安装微信客户端");
            return;
        }
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, platform == SHARE_MEDIA.WEIXIN_CIRCLE ? SHARE_TO_TIMELINE : SHARE_TO_CHAT));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (noticeServiceShareWX != null) {
            noticeServiceShareWX.noticeServiceListener();
        }
    }
}
