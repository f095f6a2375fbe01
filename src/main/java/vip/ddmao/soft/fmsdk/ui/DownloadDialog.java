package vip.ddmao.soft.fmsdk.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

import java.util.ArrayList;
import java.util.List;

import vip.ddmao.soft.fmsdk.R;
import vip.ddmao.soft.fmsdk.core.AdEventListener3;
import vip.ddmao.soft.fmsdk.core.FMAdManager;
import vip.ddmao.soft.fmsdk.core.Logger;
import vip.ddmao.soft.fmsdk.core.NativeAdItem;
import vip.ddmao.soft.fmsdk.core.PackageUtils;

public class DownloadDialog {
    boolean rewardRequested = false;

    View rootView;
    AlertDialog dialog;
    FMAdManager adPool;
    int orientation;
    LinearLayout exchangeButton;
    LinearLayout cancelButton;
    ImageView closeButton;
    TextView titleView;
    TextView tipsView;
    Context context;
    Activity activity;
    ImageView iconView;
    TextView adTitleView;
    TextView adContentView;
    TextView actionTextView;
    Button takeButton;
    NativeAdContainer adContainer;
    RelativeLayout nativeView;
    DownloadDialogListener listener;

    boolean downloadFinished = false;
    boolean installed = false;
    boolean clickedAfterInstall = false;

    String rewardText="领取奖励";

    List<NativeAdItem> adList = new ArrayList<>();
    NativeAdItem currentAd=null;
    int adIndex = 0;

    /**
     * The pool must hold at least one ad. With an empty pool currentAd stays null, and initViews
     * throws in refreshButtons and bindAdInfo. The list is copied once, so later pool changes are
     * not seen.
     */
    public DownloadDialog(Activity activity,FMAdManager adPool, DownloadDialogListener listener) {
        this.activity = activity;
        this.context = activity;
        this.adPool=adPool;
        this.listener = listener;
        if(adPool.getAdWrappers().size()>0){
            adList.addAll(adPool.getAdWrappers());
            adIndex = 0;
            currentAd=adList.get(adIndex);
        }
        // Orientation is read once here and only picks the layout. It is not updated on rotation.
        orientation = activity.getResources().getConfiguration().orientation;
        initViews();
    }
    public NativeAdItem getCurrentAd(){
        return currentAd;
    }
    /**
     * Has effect only on non-empty text. Otherwise the previous label is kept.
     */
    public void setRewardText(String text){
        if(takeButton!=null){
            if(!TextUtils.isEmpty(text)){
                rewardText=text;
                takeButton.setText(rewardText);
            }
        }
    }
    void initViews() {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            rootView = LayoutInflater.from(activity).inflate(R.layout.fm_dialog_download, null);
        } else {
            rootView = LayoutInflater.from(activity).inflate(R.layout.fm_dialog_download_landscape, null);
        }
        exchangeButton = rootView.findViewById(R.id.task_exchange);
        cancelButton = rootView.findViewById(R.id.task_cancel);
        closeButton = rootView.findViewById(R.id.task_close);
        titleView = rootView.findViewById(R.id.task_dialog_title);
        tipsView = rootView.findViewById(R.id.task_tips);
        iconView = rootView.findViewById(R.id.task_icon);
        adTitleView = rootView.findViewById(R.id.task_title);
        adContentView = rootView.findViewById(R.id.task_content);
        actionTextView = rootView.findViewById(R.id.task_download);
        takeButton = rootView.findViewById(R.id.task_take);
        adContainer = rootView.findViewById(R.id.native_ad_container);
        nativeView = rootView.findViewById(R.id.native_view);

        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            closeButton.setColorFilter(activity.getResources().getColor(R.color.fm_color_666));
        }

        // The dialog cannot be cancelled with Back or an outside tap, so it closes only through
        // the close or cancel buttons.
        AlertDialog.Builder builder=new AlertDialog.Builder(activity).setCancelable(false).setView(rootView);
        dialog=builder.create();
        // Clearing both flags lets the dialog window take focus and input-method interaction.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        closeButton.setOnClickListener(view -> onCloseClick(view));
        takeButton.setOnClickListener(view -> onTakeClick(view));
        exchangeButton.setOnClickListener(view -> onExchangeClick(view));
        cancelButton.setOnClickListener(view -> onCancelClick(view));
        // The listener is attached before the views are bound, so events raised during binding
        // reach it.
        bindCurrentAd();
        refreshButtons();
        bindAdInfo();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * rewardRequested makes onTake fire at most once per dialog. Exchange is also disabled so the
     * ad cannot be swapped after claiming.
     */
    private void onTakeClick(View view) {
        if (!rewardRequested) {
            rewardRequested = true;
            takeButton.setEnabled(false);
            exchangeButton.setEnabled(false);
            if (listener != null) {
                listener.onTake();
            }
        }
    }

    /**
     * Moves forward through the list without wrapping. The download and install flags are not
     * reset, so they carry over to the next ad.
     */
    private void onExchangeClick(View view) {
        int nextIndex = adIndex + 1;
        if (nextIndex < adList.size()) {
            adIndex = adIndex+1;
            currentAd=adList.get(adIndex);
            bindCurrentAd();
            bindAdInfo();
        } else {
            Toast.makeText(context, "没有更多的广告了", Toast.LENGTH_SHORT).show();
        }
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismissDialog();
    }

    /**
     * The take button is disabled on every refresh. It is re-enabled only when rewardRequested is
     * false and the ad app is installed and clicked again. The installed flag overrides the label
     * chosen from the package check.
     */
    void refreshButtons() {
        takeButton.setText(rewardText);
        takeButton.setEnabled(false);
        actionTextView.setText("去完成");
        if (currentAd.getAdInfo() != null) {
            String pkg = currentAd.getExtraData();
            if (!TextUtils.isEmpty(pkg)) {
                if (PackageUtils.isPackageInstalled(activity, pkg)) {
                    actionTextView.setText("打开APP");
                } else {
                    if (downloadFinished) {
                        actionTextView.setText("去安装");
                    }
                }
            }
        }
        if (installed) {
            actionTextView.setText("打开APP");
        }
        // the reward can only be taken once the ad app is installed and clicked again
        if (!rewardRequested&&installed && clickedAfterInstall) {
            takeButton.setEnabled(true);
        }
    }

    /**
     * A new listener is set on each ad as it becomes current. Every event except onActive
     * refreshes state or forwards to the dialog listener.
     */
    void bindCurrentAd() {
        if (currentAd != null) {
            currentAd.setListener(new AdEventListener3() {
                @Override
                public void onError(int code, String message) {
                    Logger.error("new ad error code=" + code + ",message=" + message);
                    if (listener != null) {
                        listener.onError2(code, message);
                    }
                }

                @Override
                public void onADShow() {
                    Logger.debug("new ad show...");
                    refreshButtons();
                    if (listener != null) {
                        listener.onShown();
                    }
                }

                @Override
                public void onADClick() {
                    Logger.debug("new ad click...");
                    // A click counts toward the reward only after installation, so the click that
                    // starts the download does not.
                    if (installed) {
                        clickedAfterInstall = true;
                    }
                    refreshButtons();
                }

                @Override
                public void onDownloadProgress(int progress) {
                    Logger.debug("new ad progress:" + progress);
                    // A progress of 0 or below shows the text without a percentage.
                    if (progress > 0) {
                        actionTextView.setText("正在下载：" + progress + "%");
                    } else {
                        actionTextView.setText("正在下载");
                    }
                }

                @Override
                public void onDownloadFinish() {
                    Logger.debug("new ad download finish...");
                    downloadFinished = true;
                    refreshButtons();
                    if (listener != null) {
                        listener.onDownloadFinish2();
                    }
                }

                @Override
                public void onInstalled() {
                    Logger.debug("new ad installed...");
                    installed = true;
                    refreshButtons();
                    if (listener != null) {
                        listener.onInstalled2();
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
     * The icon falls back to the image URL. If both are empty, or the activity is finishing or
     * destroyed, nothing is bound, because Glide rejects a destroyed activity.
     */
    void bindAdInfo() {
        AdMetaInfo metaInfo = currentAd.getAdInfo();
        if (metaInfo != null) {
            String icon = metaInfo.icon;
            if (TextUtils.isEmpty(icon)) {
                icon = metaInfo.image;
            }
            if (!TextUtils.isEmpty(icon)) {
                if(!activity.isDestroyed()&&!activity.isFinishing()){
                    Glide.with(activity).load(Uri.parse(icon)).into(iconView);
                    adTitleView.setText(metaInfo.desc);
                    adContentView.setText(metaInfo.title);
                    currentAd.bindView(adContainer, nativeView);
                }
            }
        }
    }

    /**
     * Null or empty texts keep the layout's own title and tips.
     */
    public void show2(String title, String tips) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(tips)) {
            tipsView.setText(tips);
        }
        dialog.show();
    }

    public void showDefault() {
        show2(null, null);
    }

    public void showWithTitle(String title) {
        show2(title, null);
    }

    /**
     * The listener is cleared after onDismiss, so onDismiss fires once and later ad events are not
     * forwarded. On cancel, onCancel is called before onDismiss.
     */
    public void dismissDialog() {
        if (listener != null) {
            listener.onDismiss();
        }
        listener = null;
        dialog.dismiss();
    }
    public interface DownloadDialogListener{
        void onTake();
        void onCancel();
        void onError2(int code, String message);
        void onShown();
        void onDownloadFinish2();
        void onInstalled2();
        void onDismiss();
    }
}
