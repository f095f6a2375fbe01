/*
 * Bottom-anchored invite dialog. onCreate sets the layout, binds the click handlers, sizes the
 * window and loads the message templates. Each tap in onClick then closes the dialog and hands a
 * platform, plus a share mode read from SharedPreferences, to shareWay. shareWay records an
 * analytics event and takes one of three paths: a picture with the invite code drawn on it
 * (getSharePic then sharePic), a link card, or a random text template with the invite code filled
 * in. Picture backgrounds come from a cached file, an RxJava download on the io scheduler, or an
 * asset fallback, and reach sharePic on the main thread.
 */
package com.ly.taokandian.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.gson.reflect.TypeToken;
import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.ShareIconEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.AppUtil;
import com.ly.taokandian.utils.BitmapUtils;
import com.ly.taokandian.utils.ClipboardUtils;
import com.ly.taokandian.utils.GsonUtils;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.StorageUtils;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.utils.UmengUtils;
import com.ly.taokandian.utils.WeiXinShareUtil;
import com.ly.taokandian.view.activity.FaceToFaceActivity;
import com.ly.taokandian.view.adapter.ShareIconAdapter;
import com.ly.taokandian.view.dialog.viewholder.TextCopyTipViewHolder;
import com.ly.taokandian.view.exception.EmptyException;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteShareDialog extends Dialog {
    private static final String TAG = InviteShareDialog.class.getSimpleName();
    private static final String downloadurl = "";
    private static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    private final String FACE_TO_FACE = "face_to_face";
    private String mTitle;
    private String mUrl;
    private String mDescribe;
    private List<ShareIconEntity> mIconList = new ArrayList<>();
    private ShareIconAdapter iconAdapter;
    private Activity mContext;

    /**
     * Only this constructor stores the activity in mContext, which onClick, shareWay, the tip
     * dialog and the picture helpers all use. It also applies the custom_dialog style.
     */
    public InviteShareDialog(@NonNull Activity context) {
        super(context, R.style.custom_dialog);
        mContext = context;
    }

    public InviteShareDialog(@NonNull Activity context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected InviteShareDialog(@NonNull Activity context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void share(String title, String desc, String url) {
        mTitle = title;
        mUrl = url;
        mDescribe = desc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_invite_dialog_share);

        // Must follow setContentView: ButterKnife builds InviteShareDialog_ViewBinding, which
        // looks the click targets up in the window's decor view and throws if any is missing.
        ButterKnife.bind(this);

        setUpWindow();
        initView();
        // The templates are loaded here, so share mode 3 in shareWay has them only after the
        // dialog has been created.
        getShareMsg();
    }

    /**
     * Text templates for share mode 3; shareWay replaces each 【code】 in the chosen one with the
     * user's invite code. The list is empty when nothing is stored.
     */
    public List<String> share_balance_msg;
    private void getShareMsg() {
        String share_balance_msg_json = (String) SharedPreferencesUtil.getData(getContext(), "share_balance_msg", "");
        if (!TextUtils.isEmpty(share_balance_msg_json)) {
            // The stored value is a JSON array; parsing with the raw List class lets Gson pick
            // element types, which gives strings for string elements.
            share_balance_msg = GsonUtils.convertObj(share_balance_msg_json, List.class);
        } else {
            share_balance_msg = new ArrayList<>();
        }
    }

    /**
     * Bound by InviteShareDialog_ViewBinding to the five platform rows. The dialog is dismissed
     * before the id is checked, so it closes even when a branch returns early.
     */
    public void onClick(View view) {
        dismiss();
        String http = TaoApplication.getInstance().getInviteUrl();
        String title = (String) SharedPreferencesUtil.getData(mContext, "SHARE_TITLE", "");
        String desc = (String) SharedPreferencesUtil.getData(mContext, "SHARE_DESCRIBE", "");
        switch (view.getId()) {
            case R.id.ll_wchat:
                // The stored mode defaults to 0, which matches no case in shareWay, so only the
                // analytics event fires. A stored value that is not an integer makes parseInt
                // throw NumberFormatException.
                int weixin_share = Integer.parseInt(SharedPreferencesUtil.getData(mContext, "WEIXIN_SHARE", 0).toString());
                shareWay(SHARE_MEDIA.WEIXIN, weixin_share);
                break;
            case R.id.ll_wxcircle:
                // Only the circle row checks the invite URL first; when it is empty the tap just
                // closes the dialog.
                if (TextUtils.isEmpty(TaoApplication.getInstance().getInviteUrl())){
                    return;
                }
                int weixin_circle_share = Integer.parseInt(SharedPreferencesUtil.getData(mContext, "WEIXIN_CIRCLE_SHARE", 0).toString());
                shareWay(SHARE_MEDIA.WEIXIN_CIRCLE, weixin_circle_share);
                break;
            case R.id.ll_qq:
                // The key is spelled QQ_SHATE, so whatever writes this mode must use the same
                // spelling.
                int qq_share = Integer.parseInt(SharedPreferencesUtil.getData(mContext, "QQ_SHATE", 0).toString());
                shareWay(SHARE_MEDIA.QQ, qq_share);
                break;
            case R.id.ll_qzone:
                int qzone_share = Integer.parseInt(SharedPreferencesUtil.getData(mContext, "QZONE_SHARE", 0).toString());
                shareWay(SHARE_MEDIA.QZONE, qzone_share);
                break;
            case R.id.ll_face_to_face:
                Intent intent=new Intent(mContext, FaceToFaceActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Any shareWay value other than 1, 2 or 3 only records the analytics event below.
     */
    public void shareWay(SHARE_MEDIA shareMedia, int shareWay){
        String http = TaoApplication.getInstance().getInviteUrl();
        String title = (String) SharedPreferencesUtil.getData(mContext, "SHARE_TITLE", "");
        String desc = (String) SharedPreferencesUtil.getData(mContext, "SHARE_DESCRIBE", "");
        if (shareMedia == SHARE_MEDIA.WEIXIN) {
            MobclickAgent.onEvent(mContext, "yaoqinghaoyouyedianjiweixinhaoyou");
        }else if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
            MobclickAgent.onEvent(mContext, "yaoqinghaoyouyedianjipengyouquan");
        }else if (shareMedia == SHARE_MEDIA.QQ) {
            MobclickAgent.onEvent(mContext, "yaoqinghaoyouyedianjiqqhaoyou");
        }else if (shareMedia == SHARE_MEDIA.QZONE) {
            MobclickAgent.onEvent(mContext, "yaoqinghaoyouyedianjiqqdongtai");
        }
        switch (shareWay) {
            case 1: // invite picture
                String shareQRCodeImage = (String) SharedPreferencesUtil.getData(mContext, "DOWNLOAD_URL_TYPE", "");
                // The DOWNLOAD_URL_TYPE value is passed through as downloadurl. Title is null, so
                // sharePic gets null for its title and description on this path.
                getSharePic(shareMedia,shareQRCodeImage.toString(),null);
                break;
            case 2: // invite link
                if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    // The bundled share icon becomes the link card's thumbnail.
                    Bitmap thumb = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher_share);
                    WeiXinShareUtil.shareWeixin(mContext, shareMedia, WEIXIN_APP_ID, TaoApplication.getInstance().getInviteUrl(), title, desc, thumb);
                }else if (shareMedia == SHARE_MEDIA.QQ || shareMedia == SHARE_MEDIA.QZONE) {
                    String url = TextUtils.isEmpty(http) ? TaoApplication.getInstance().getInviteUrl() : http;
                    UmengUtils.share(mContext, shareMedia, null, title, "", url);
                }
                break;
            case 3: // random text with the invite code
                int index = 0;
                if (share_balance_msg != null && share_balance_msg.size() != 0) {
                    // Worked example: if nextInt() returns -7 and there are three templates, abs
                    // gives 7, and 7 % 3 = 1 selects the second template.
                    index = Math.abs(getRandom().nextInt()) % share_balance_msg.size();
                }
                String s = share_balance_msg != null && share_balance_msg.size() != 0 ? share_balance_msg.get(index) : null;
                // An empty template list, or an empty chosen template, ends the share silently; a
                // missing user below does the same.
                if (TextUtils.isEmpty(s)) return;
                UserEntity userEntity = TaoApplication.getInstance().getUser_2();
                if (userEntity == null) return;
                // WEIXIN and WEIXIN_CIRCLE get the text directly through WeiXinShareUtil, and
                // QZONE through UmengUtils. The remaining platform (QQ) goes through the
                // clipboard.
                if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    WeiXinShareUtil.shareText(mContext, shareMedia, WEIXIN_APP_ID, s.replace("【code】", String.valueOf(userEntity.invite_code)));
                }else if (shareMedia == SHARE_MEDIA.QZONE) {
                    UmengUtils.shareText(mContext, shareMedia, null, s.replace("【code】", String.valueOf(userEntity.invite_code)));
                }else {
                    // For QQ the text is not sent directly. After the client check, the text is
                    // copied and the tip dialog offers to open the app, where the user pastes it.
                    if (!AppUtil.isQQClientAvailable(mContext)) {
                        ToastUtils.showLong("您还没有安装QQ");
                    }else {
                        // The text is copied to the clipboard, and the tip dialog below also
                        // shows that text.
                        ClipboardUtils.copyText(s.replace("【code】", String.valueOf(userEntity.invite_code)));
                        ToastUtils.showLong("文案已复制到剪贴板，长按上方输入框粘贴");
                        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_text_copy, null, false);
                        TextCopyTipViewHolder textCopyTipViewHolder = new TextCopyTipViewHolder(view);
                        textCopyTipViewHolder.initDate(s.replace("【code】", String.valueOf(userEntity.invite_code)), shareMedia);
                        CustomDialog mCustomDialog = new CustomDialog(mContext,view, R.style.custom_dialog, 0.8f);
                        textCopyTipViewHolder.setOnTextClickListener(new TextCopyTipViewHolder.OnTextClickListener() {
                            @Override
                            public void onClickClose() {
                                // The isFinishing guards here and below keep the tip dialog from
                                // being shown or dismissed once the host activity is finishing.
                                if (!mContext.isFinishing()) {
                                    mCustomDialog.dismiss();
                                }
                            }

                            @Override
                            public void onOpenPlatform(SHARE_MEDIA share_media) {
                                // Opens the app that matches the platform by its package name; any
                                // other platform only closes the tip.
                                if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                    AppUtils.launchApp("com.tencent.mm");
                                }else if (share_media == SHARE_MEDIA.QZONE || share_media == SHARE_MEDIA.QQ) {
                                    AppUtils.launchApp("com.tencent.mobileqq");
                                }
                                if (!mContext.isFinishing()) {
                                    mCustomDialog.dismiss();
                                }
                            }
                        });
                        if (!mContext.isFinishing()) {
                            mCustomDialog.show();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Creates one Random lazily per dialog using double-checked locking, so repeated mode-3 shares
     * draw from the same generator.
     */
    public Random getRandom() {
        if (mRandom == null) {
            synchronized (Random.class) {
                if (mRandom == null) {
                    mRandom = new Random();
                }
            }
        }
        return mRandom;
    }

    /**
     * Created on first use by getRandom; read it through that method.
     */
    Random mRandom;

    /**
     * Stretches the window to full width, sizes it to its content and pins it to the bottom of the
     * screen.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    /**
     * Bound to tv_cancel; the isShowing check makes a repeated tap do nothing.
     */
    public void onViewClicked() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Logs each share callback. For an error whose message contains "2008", it fills the
     * share_error_not_install format with the platform's display name and shows it as a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.d(TAG, "onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtils.d(TAG, "onResult" + share_media.toString());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.d(TAG, "onError" + throwable.getMessage());
            // A null message skips the toast. Platforms outside the switch leave install_msg null,
            // so nothing is shown for them either.
            if (throwable.getMessage() != null) {

                if (throwable.getMessage().contains("2008")) {
                    String s_setup = mContext.getResources().getString(R.string.share_error_not_install);
                    String install_msg = null;
                    switch (share_media) {
                        case WEIXIN:
                        case WEIXIN_CIRCLE:
                            install_msg = String.format(s_setup, mContext.getResources().getString(R.string.wchat));
                            break;
                        case QQ:
                            install_msg = String.format(s_setup, "QQ");
                            break;
                        case QZONE:
                            install_msg = String.format(s_setup, mContext.getResources().getString(R.string.qzone));
                            break;
                    }
                    if (install_msg != null) {
                        ToastUtils.showShort(install_msg);
                    }
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtils.d(TAG, "onCancel");
        }
    };

    /**
     * Chooses the background bitmap for a picture share. It takes a random entry from the
     * INVITE_PICS JSON list, reads it from the disk cache if present, and otherwise downloads and
     * caches it. The share_pic.png asset is used when the list is missing or empty.
     */
    private void getSharePic(final SHARE_MEDIA shareMedia, final String downloadurl, final String title) {
        final String INVITE_PICS = (String) SharedPreferencesUtil.getData(mContext, "INVITE_PICS", "");
        if (!TextUtils.isEmpty(INVITE_PICS)) {
            List<String> invitePic = GsonUtils.convertList(INVITE_PICS, new TypeToken<List<String>>(){});
            if (invitePic != null && invitePic.size() > 0) {
                // Math.random() is below 1, so the index stays in range: with 4 pictures, 0.99 * 4
                // = 3.96 truncates to 3.
                int index = (int) (Math.random() * invitePic.size());
                final String path = invitePic.get(index);
                // The cache name is the part from the last slash onward, slash included. new
                // File(dir, "/b.png") still resolves to b.png inside dir, so "a/p/b.png" is cached
                // as b.png.
                String url = path.substring(path.lastIndexOf("/"), path.length());
                File imgFile = new File(StorageUtils.getDiskCacheDir(mContext), url);
                if (imgFile.exists()) {
                    LogUtils.d(TAG, "bg file exists");
                    try {
                        FileInputStream inputStream = new FileInputStream(imgFile);
                        try {
                            // A cached file is decoded and shared on the calling thread. The inner
                            // finally closes the stream even if sharing throws, and a read failure
                            // is only logged.
                            sharePic(title, shareMedia, downloadurl, BitmapFactory.decodeStream(inputStream));
                        } finally {
                            inputStream.close();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // download the background, cache it on disk, then share it
                    Observable.just(path)
                            .subscribeOn(Schedulers.io())
                            .map(new rx.functions.Func1<String, Bitmap>() {
                                 @Override
                                 public Bitmap call(String s) {
                                     // Runs on the io scheduler, because Glide's blocking
                                     // submit().get() is not allowed on the main thread.
                                     FutureTarget<File> submit = Glide.with(mContext).asFile().load(s).submit();
                                     try {
                                         File file = submit.get();
                                         // Uses the same file naming as the cache check above, so
                                         // the next share of this picture finds the copy.
                                         String url1 = s.substring(s.lastIndexOf("/"), s.length());
                                         File file1 = new File(StorageUtils.getDiskCacheDir(mContext), url1);
                                         // Returning true lets the copy overwrite an existing file
                                         // with that name.
                                         FileUtils.copy(file, file1, new FileUtils.OnReplaceListener() {
                                             @Override
                                             public boolean onReplace(File srcFile, File destFile) {
                                                 return true;
                                             }
                                         });
                                         return BitmapFactory.decodeFile(file1.getPath());
                                     } catch (InterruptedException e) {
                                         e.printStackTrace();
                                     } catch (ExecutionException e) {
                                         e.printStackTrace();
                                     }
                                     // An interrupted or failed download yields a null bitmap.
                                     return null;
                                 }
                             }
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Bitmap>() {
                                @Override
                                public void onCompleted() {

                                }

                                // Any error in the chain ends in a log entry and a share-failed
                                // toast.
                                @Override
                                public void onError(Throwable e) {
                                    LogUtils.e(TAG, e.getMessage());
                                    ToastUtils.showShort(R.string.share_fail);
                                }

                                @Override
                                public void onNext(Bitmap resource) {
                                    // A null bitmap from the download step is raised as
                                    // EmptyException; the subscriber wrapper routes it to onError,
                                    // which shows the share-failed toast.
                                    if (resource == null) {
                                        throw new EmptyException();
                                    }
                                    sharePic(title, shareMedia, downloadurl, resource);
                                }
                            });
                }
                // Returning here keeps the asset fallback below for the case where no picture list
                // is available.
                return;
            }
        }
        sharePic(title, shareMedia, downloadurl, BitmapUtils.getImageFromAssetsFile(mContext, "share_pic.png"));
    }

    /**
     * Draws a heading line and the user's invite code onto the background, then sends the result.
     * WEIXIN gets an image message with title in both text slots, WEIXIN_CIRCLE gets a compressed
     * file, and every other platform goes through UmengUtils.shareQRcode.
     */
    private void sharePic(String title, SHARE_MEDIA shareMedia, String downloadurl, Bitmap scaleBitmap) {
        StringBuffer stringBuffer = new StringBuffer("我的邀请码\n");
        // Without a user, only the heading line is drawn.
        if (TaoApplication.getInstance().getUser_2() != null)
            stringBuffer.append(TaoApplication.getInstance().getUser_2().invite_code);
        Bitmap bitmap = BitmapUtils.createBitmap(scaleBitmap, stringBuffer.toString());
        if (shareMedia == SHARE_MEDIA.WEIXIN) {
            WeiXinShareUtil.shareWeixin(mContext, shareMedia, WEIXIN_APP_ID, "", title, title,
                    bitmap);
        } else if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
            File file = BitmapUtils.compressImage(mContext, bitmap);
            WeiXinShareUtil.sharePhotoToWX(mContext, title, file);
        } else {
            UmengUtils.shareQRcode(mContext, shareMedia, title, bitmap, null);
        }
    }

    private void initView() {
    }
}
