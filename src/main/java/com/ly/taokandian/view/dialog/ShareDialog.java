/*
 * A share sheet anchored to the bottom of the screen: the caller stores the share content with
 * share(...), and a tap on a target row then either copies the URL or dispatches the share, after
 * which the dialog dismisses itself without waiting for the outcome. The two WEIXIN targets first
 * load mImageUrl as a Bitmap through Glide and pass it, or null when loading fails, to
 * WeiXinShareUtil, having registered a callback that later asks the server for the share reward.
 * The other targets go through UmengUtils and report to umShareListener. The Activity kept in
 * mContext supplies resources and is the context for image loading and every share call.
 */
package com.ly.taokandian.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.ShareIconEntity;
import com.ly.taokandian.utils.ClipboardUtils;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.utils.UmengUtils;
import com.ly.taokandian.utils.WeiXinShareUtil;
import com.ly.taokandian.view.adapter.ShareIconAdapter;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ShareDialog extends Dialog {

    private static final String TAG = ShareDialog.class.getSimpleName();

    private String mTitle;
    private String mUrl;
    private String mDescribe;
    private String mImageUrl;
    private String videoId;
    private String typeValue;
    private List<ShareIconEntity> mIconList = new ArrayList<>();
    private ShareIconAdapter iconAdapter;
    private Activity mContext;
    private final String COPY_URL = "copy_url";
    /**
     * The default listener acts only on errors. setUmShareListener can replace it, and it receives
     * both the QQ and QZONE share results and the copy-URL notification.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The getMessage() null check keeps errors without a message from failing here. Only
            // messages containing "2008" lead to a toast; every other error is dropped silently.
            if (t.getMessage() != null && t.getMessage().contains("2008")) {
                //表示没有安装微信或者QQ
                String appName = null;
                String share_error_format = mContext.getResources().getString(R.string.share_error_not_install);
                // Picks the app name inserted into the share_error_not_install format. WEIXIN and
                // WEIXIN_CIRCLE share one name, and any other platform leaves appName null, so no
                // toast is shown.
                switch (platform) {
                    case WEIXIN:
                    case WEIXIN_CIRCLE:
                        appName = String.format(share_error_format, mContext.getResources().getString(R.string.wchat));
                        break;
                    case QQ:
                        appName = String.format(share_error_format, "QQ");
                        break;
                    case QZONE:
                        appName = String.format(share_error_format, mContext.getResources().getString(R.string.qzone));
                        break;
                }
                if (appName != null) {
                    ToastUtils.showShort(appName);
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
    /**
     * Registered with WeiXinShareUtil before each WEIXIN share. It reads videoId and typeValue
     * only when it is invoked, so a share(...) call made in between changes what is reported.
     */
    WeiXinShareUtil.NoticeServiceShareWX noticeServiceShareWX = new WeiXinShareUtil.NoticeServiceShareWX() {
        @Override
        public void noticeServiceListener() {
            getShareNewsReward(videoId, typeValue);
        }
    };


    /**
     * Every constructor keeps the Activity, because resources, Glide and both share utilities need
     * it. This one applies the custom_dialog style.
     */
    public ShareDialog(Activity context) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
    }

    public ShareDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    protected ShareDialog(Activity context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * Must run before the user taps a target, or the share fields are still null. The description
     * is fixed whatever is passed, and a second call overwrites every field.
     */
    public void share(String title, String url, String imageUrl, String videoId, String typeValue) {
        this.mTitle = title;
        this.mUrl = url;
        this.mDescribe = "下载APP，看视频还能赚钱";
        this.mImageUrl = imageUrl;
        this.videoId = videoId;
        this.typeValue = typeValue;
    }

    /**
     * Replacing the listener drops the default's not-installed toasts. The copy path checks for
     * null, while the QQ and QZONE paths pass the listener to UmengUtils unchanged.
     */
    public void setUmShareListener(UMShareListener listener) {
        this.umShareListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_share);
        // Binding has to follow setContentView, because the @OnClick handlers are attached to
        // views looked up in the content just set.
        ButterKnife.bind(this);

        setUpWindow();
        initView();
    }

    private void initView() {
    }

    @OnClick({R.id.ll_wchat, R.id.ll_wxcircle, R.id.ll_qq, R.id.ll_qzone, R.id.ll_copy_url})
    public void onClick(View view) {
        SHARE_MEDIA share_media = null;
        switch (view.getId()) {
            case R.id.ll_wchat:
                share_media = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.ll_wxcircle:
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.ll_qq:
                share_media = SHARE_MEDIA.QQ;
                break;
            case R.id.ll_qzone:
                share_media = SHARE_MEDIA.QZONE;
                break;
            case R.id.ll_copy_url:
                // With no URL nothing is copied or reported, but the dialog still closes.
                if (mUrl != null) {
                    ClipboardUtils.copyUri(Uri.parse(mUrl));
                    ToastUtils.showShort(R.string.copy_url_succ);
                    if (umShareListener != null) {
                        // Reports the copy through onStart with ALIPAY as the platform. The
                        // default listener's onStart is empty, so this only has an effect with a
                        // listener set through setUmShareListener.
                        umShareListener.onStart(SHARE_MEDIA.ALIPAY);
                    }
                }
                dismiss();
                return;
            default:
                break;
        }
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            share_media = (share_media == SHARE_MEDIA.WEIXIN) ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE;
            WeiXinShareUtil.setNoticeServiceShareWX(noticeServiceShareWX);
            // An effectively final copy, so the anonymous Glide target can read it.
            SHARE_MEDIA finalShare_media = share_media;
            Glide.with(mContext).asBitmap().load(mImageUrl).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The loaded bitmap is sent with the stored URL, title and fixed description.
                    WeiXinShareUtil.shareWeixin(mContext, finalShare_media, "YOUR_WECHAT_APP_ID", mUrl, mTitle, mDescribe, resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed image load still shares, with a null bitmap, so a bad image URL
                    // does not block the share.
                    WeiXinShareUtil.shareWeixin(mContext, finalShare_media, "YOUR_WECHAT_APP_ID", mUrl, mTitle, mDescribe, null);
                }
            });

        } else {
            // QQ and QZONE pass the image URL itself. Umeng reports the result to umShareListener.
            UmengUtils.shareNews(mContext, share_media, umShareListener, mTitle, mDescribe, mUrl, mImageUrl);
        }
        // The dialog closes at once. The image load is tied to the Activity through
        // Glide.with(mContext), not to the dialog.
        dismiss();
    }

    /**
     * Makes the dialog span the full width at the bottom of the screen, only as tall as its
     * content.
     */
    private void setUpWindow() {
        //设置 Dialog 风格
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * Dismisses only if the dialog is currently showing.
     */
    @OnClick(R.id.iv_cancel)
    public void onViewClicked() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Does nothing unless the user is logged in. The token, vid and type (the core argument) are
     * joined by StringUtil.getMapToString into a single string. The request runs on the io
     * scheduler, and its result and any error are ignored.
     */
    private void getShareNewsReward(String videoId, String core) {
        if (!TaoApplication.getInstance().isLogin()) {
            return;
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("token", TaoApplication.getInstance().getToken());
        maps.put("vid", videoId);
        maps.put("type", core);
        ApiService.getInstance(mContext).apiInterface.getShareNewsReward(StringUtil.getMapToString(maps))
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {


                    }
                });
    }
}
