/*
 * Drives a popup that offers one native download ad at a time from an FMAdManager. loadAd copies
 * the manager's ad list and selects the first ad. initAdView then installs an event listener on
 * it, sets the button caption and binds the ad's icon, description and views. The swap button
 * steps forward through the list. Ad callbacks move the caption through download, install and open
 * stages using the isActive, isDownload and isInstalled flags. An install callback raises the
 * shared download count, closes the popup through the BaseHolder listener and notifies the
 * DialogAdListener.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.ly.taokandian.R;
import com.ly.taokandian.model.takecash.DownloadAdEntity;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

import java.util.ArrayList;
import java.util.List;

import vip.ddmao.soft.fmsdk.core.AdEventListener3;
import vip.ddmao.soft.fmsdk.core.FMAdManager;
import vip.ddmao.soft.fmsdk.core.Logger;
import vip.ddmao.soft.fmsdk.core.NativeAdItem;
import vip.ddmao.soft.fmsdk.core.PackageUtils;

public class DownloadAdViewHolder extends BaseHolder<Integer> {
    ImageView task_icon;
    TextView task_title;
    NativeAdContainer native_ad_container;
    RelativeLayout native_view;
    TextView task_download;
    ImageView task_exchange;
    TextView tv_hint;

    /**
     * Set from getContext in loadAd; the only constructor takes an Activity, so the cast there
     * holds.
     */
    Activity activity;

    /**
     * 广告
     */
    FMAdManager downloadAd;
    int initOrientation;

    boolean isReceived = false;
    /**
     * Within this class these flags are only ever set to true; updateView checks them in order, so
     * the furthest stage reached decides the caption.
     */
    boolean isDownload = false;
    boolean isInstalled = false;
    boolean isActive = false;

    /**
     * Time of the last accepted install callback in milliseconds; it starts at 0, so the first
     * callback always passes the 500 ms check.
     */
    private long oldInstallTime;

    private DialogAdListener dialogAdListener;

    /**
     * Implemented by the popup's owner to hear about a finished install and about ad errors
     * relayed from the ad's listener.
     */
    public interface DialogAdListener {
        void onInstalled();

        void onError(int code, String message);
    }

    /**
     * Filled by loadAd, which appends the manager's wrappers; index always points at nativeAd
     * within this list.
     */
    List<NativeAdItem> nativeAdList = new ArrayList<>();
    NativeAdItem nativeAd = null;
    int index = 0;

    @Override
    public void startAction() {
        int times = DownloadAdEntity.getInstance().getDownloadTaskTimes();
        // Shows the current attempt as count plus one, e.g. 5 tasks and a count of 2 give
        // "完成5次(当前第3次)".
        tv_hint.setText(String.format("完成%d次(当前第%d次)，下载并试玩\n可+1次提现机会", times, DownloadAdEntity.getInstance().getDownloadCount() + 1));
    }

    /**
     * 加载
     */
    public void loadAd(FMAdManager downloadAd, DialogAdListener dialogAdListener) {
        activity = (Activity) getContext();
        this.downloadAd = downloadAd;
        this.dialogAdListener = dialogAdListener;
        activity = (Activity) getContext();


        // Only a non-empty manager list resets index and picks the first ad.
        if (downloadAd.getAdWrappers().size() > 0) {
            nativeAdList.addAll(downloadAd.getAdWrappers());
            index = 0;
            nativeAd = nativeAdList.get(index);
        }

        initOrientation = activity.getResources().getConfiguration().orientation;

        // initAdView reads activity, nativeAd and dialogAdListener, so it runs after all of them
        // are assigned.
        initAdView();
    }

    /**
     * Bound to the tv_close view by the binding class; passes the clicked id to the BaseHolder
     * listener.
     */
    void onClick(View view) {
        if (getListener() != null) {
            getListener().onClick(view.getId());
        }
    }


    public DownloadAdViewHolder(Activity activity) {
        super(activity, null);
    }

    @Override
    public int initView() {
        return R.layout.popupwindow_downloadad;
    }

    /**
     * 获取广告实例
     */
    public NativeAdItem getNativeAd() {
        return nativeAd;
    }

    void initAdView() {
        // Swapping moves forward only and does not wrap: with 3 ads index goes 0, 1, 2, and the
        // next tap shows a toast. The new ad's listener is installed before showAd so its
        // callbacks update this view; the state flags and caption are left as they were.
        task_exchange.setOnClickListener(v -> {
            if (index + 1 < nativeAdList.size()) {
                index++;
                nativeAd = nativeAdList.get(index);
                setNewListener();
                showAd();
            } else {
                ToastUtils.showShort("没有更多的广告了");
            }
        });
        setNewListener();
        updateView();

        showAd();
    }


    /**
     * The caption is reset and then overwritten by later checks. An ad whose extra data names an
     * installed package shows "打开APP" and returns early. Otherwise isActive, isDownload and
     * isInstalled are checked in that order, so active plus downloaded gives "去安装".
     */
    void updateView() {
        task_download.setText("一键领取");
        if (nativeAd.getAdInfo() != null) {
            // The ad's extra data is used as a package name for the installed check.
            String pkg = nativeAd.getExtraData();
            if (!TextUtils.isEmpty(pkg) && PackageUtils.isPackageInstalled(activity, pkg)) {
                task_download.setText("打开APP");
                return;
            }
        }
        if (isActive) {
            task_download.setText("正在下载：0%");
        }
        if (isDownload) {
            task_download.setText("去安装");
        }
        if (isInstalled) {
            task_download.setText("打开APP");
        }

    }

    /**
     * Each call installs a new listener on the current ad. The callbacks write this holder's
     * shared flags, so they apply to whichever ad is on screen.
     */
    void setNewListener() {
        if (nativeAd != null) {
            nativeAd.setListener(new AdEventListener3() {
                @Override
                public void onError(int code, String message) {
                    Logger.error("new ad error code=" + code + ",message=" + message);
                    if (dialogAdListener != null) {
                        dialogAdListener.onError(code, message);
                    }
                }

                @Override
                public void onADShow() {
                    Logger.debug("new ad show...");
                    updateView();
                }

                @Override
                public void onADClick() {
                    Logger.debug("new ad click...");
                    if (!isInstalled) {
                        // After an install, a click leaves isActive untouched, so updateView keeps
                        // showing the open caption.
                        isActive = true;
                    }
                    updateView();
                }

                @Override
                public void onDownloadProgress(int i) {
                    Logger.debug("new ad progress:" + i);
                    // Progress writes the caption directly, e.g. 42 shows "正在下载：42%", until a
                    // later updateView replaces it.
                    task_download.setText("正在下载：" + i + "%");
                }

                @Override
                public void onDownloadFinish() {
                    Logger.debug("new ad download finish...");
                    isDownload = true;
                    updateView();
                }

                @Override
                public void onInstalled() {
                    Logger.debug("new ad installed...");
                    //忽略500毫秒内的重复回调
                    if (System.currentTimeMillis() - oldInstallTime > 500) {
                        oldInstallTime = System.currentTimeMillis();
                        // The count is raised before the close is signalled, so code reacting to
                        // the close sees the new count.
                        DownloadAdEntity.getInstance().addDownloadCount();

                        isInstalled = true;
                        updateView();
                        //安装后就关闭
                        if (getListener() != null) {
                            // Sends the close view's id down the same path as a tap on it, so the
                            // owner closes the popup.
                            getListener().onClick(R.id.tv_close);
                        }

                        if (dialogAdListener != null) {
                            dialogAdListener.onInstalled();
                        }
                    }
                }

                @Override
                public void onActive() {
                    Logger.debug("new ad active...");
                }
            });
        }
    }

    /**
     * Needs ad metadata and an image address: the icon is preferred and the large image is the
     * fallback. With neither, nothing is loaded or bound. The activity check keeps Glide.with from
     * being called on a destroyed activity, which Glide rejects.
     */
    void showAd() {
        AdMetaInfo info = nativeAd.getAdInfo();
        if (info != null) {
            String img = info.icon;
            if (TextUtils.isEmpty(img)) {
                img = info.image;
            }
            if (!TextUtils.isEmpty(img)) {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    Glide.with(activity).load(Uri.parse(img)).into(task_icon);
                    task_title.setText(info.desc);

                    // The ad is attached to its container and inner view only after the image and
                    // title are set.
                    nativeAd.bindView(native_ad_container, native_view);
                }
            }
        }
    }

}
