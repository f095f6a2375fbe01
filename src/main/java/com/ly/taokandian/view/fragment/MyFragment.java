/*
 * Shows the account page: login state, avatar and invite code, the switch for autoplay without
 * WiFi, cache size and clearing, and the current version with a new-version marker. It also links
 * to help, the agreements and other screens. The base class calls onInit once per view; onInit
 * binds the listeners, registers with EventBus and fills the page. Each later show, and each
 * login-status event, reruns visibleLoad to refresh the page. Version-check results arrive as
 * UpdateVersionEntity events handled by two subscribers, and cache clearing runs in an AsyncTask
 * whose completion recomputes the shown size.
 */
package com.ly.taokandian.view.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.eventbus.ChangeLoginStatusEvent;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.BannerEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.model.version.UpdateVersionEntity;
import com.ly.taokandian.utils.DeviceUtils;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.NewVersionUtil;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.view.activity.WebViewActivity;
import com.ly.taokandian.view.activity.cancelAccount.SecurityCenterActivity;
import com.ly.taokandian.view.activity.my.FeedBackActivity;
import com.ly.taokandian.view.activity.my.HelpAndFeedBackActivity;
import com.ly.taokandian.view.activity.my.HistoryActivity;
import com.ly.taokandian.view.activity.my.UserInfoActivity;
import com.ly.taokandian.view.adapter.my.BannerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class MyFragment extends LazyBaseFragment implements CompoundButton.OnCheckedChangeListener {

    ImageView ivMyHeader;
    TextView tvMyNickname;
    TextView tvMyCode;
    TextView tvCurrentVersion;
    TextView tvCache;
    FrameLayout btnMyIlike;
    FrameLayout btnMyHis;
    LinearLayout btnLlClearCache;
    LinearLayout btnLlCheckVersion;
    CheckBox btnCbNowifiAutoplay;
    TextView btnWxlogin;
    TextView btnTvFeedback;
    TextView btnTvHelpCenter;
    TextView btnTvUserAgreement;
    TextView btnTvPrivacyPolicy;
    TextView tvNewVersion;
    LinearLayout llMyUserinfo;
    LinearLayout llFragmentMy;
    View vSecurityCenter;

    private BannerAdapter bannerAdapter;
    private List<BannerEntity> banners;
    private TaoApplication app;
    private boolean isPause;
    /**
     * Running total for getDataLength; it is reset to zero at the start of each count and filled
     * by countData.
     */
    private long len;

    /**
     * One listener serves every clickable view and branches on its id; the NoDoubleClickListener
     * base decides when a click reaches onNoDoubleClick.
     */
    View.OnClickListener mNoDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.btn_wxlogin: {
                    login();
                    MobclickAgent.onEvent(context, "wodeyedianjiweixindenglu");
                }
                break;
                case R.id.btn_my_ilike: {
                    // When logged in, this branch only records an analytics event; otherwise it
                    // opens the login window.
                    if (TaoApplication.getInstance().isLogin()) {
                        MobclickAgent.onEvent(activity, "wodeyedianjixihuanliebiao");
                    } else {
                        login();
                    }
                }
                break;
                case R.id.btn_my_his: {
                    startActivity(HistoryActivity.class);
                    MobclickAgent.onEvent(activity, "wodeyedianjiguankanlishi");
                }
                break;
                case R.id.btn_ll_clear_cache: {
                    new ClearCacheAsync().execute();
                }
                break;
                case R.id.btn_ll_check_version:
                    // A version check's results come back to the UpdateVersionEntity subscribers
                    // in this class.
                    NewVersionUtil.getInstance().checkUpdate(getActivity(), null, true);
                    break;
                case R.id.btn_tv_feedback:
                    startActivity(FeedBackActivity.class);
                    break;
                case R.id.btn_tv_help_center:
                    Bundle active = new Bundle();
                    // The help URL is a base address from a system property, with a built-in
                    // fallback, followed by the help path; it and the title go out as the URL and
                    // WEB_TITLE extras.
                    active.putString("URL", System.getProperty("tkd.web.help", "http://main.videoapp.example") + "//index/help");
                    active.putString("WEB_TITLE", getString(R.string.help_center));
                    startActivity(HelpAndFeedBackActivity.class, active);

                    MobclickAgent.onEvent(context, "wodeyedianjibangzhuyukefu");
                    break;
                case R.id.btn_tv_user_agreement: {
                    Bundle agreement = new Bundle();
                    // Same URL and WEB_TITLE extras as the help entry, but with a fixed address
                    // and opened in WebViewActivity.
                    agreement.putString("URL", "http://privacy.readerhost.example/privacy/sampleapp/service.html");
                    agreement.putString("WEB_TITLE", getString(R.string.user_agreement));
                    startActivity(WebViewActivity.class, agreement);
                }
                break;
                case R.id.btn_tv_privacy_policy: {
                    Bundle privacy_policy = new Bundle();
                    privacy_policy.putString("URL", "http://privacy.readerhost.example/privacy/sampleapp/privacy.html");
                    privacy_policy.putString("WEB_TITLE", getString(R.string.privacy_policy_agreement));
                    startActivity(WebViewActivity.class, privacy_policy);
                }
                break;
                case R.id.ll_my_userinfo:
                    startActivity(UserInfoActivity.class);
                    MobclickAgent.onEvent(activity, "wodeyedianjigerenziliaorukou");
                    break;
                case R.id.tv_my_code:
                    putTextIntoClip(String.valueOf(TaoApplication.getInstance().getUser_2().invite_code));
                    MobclickAgent.onEvent(activity, "wodeyedianjifuzhiyaoqingma");
                    break;

                case R.id.btn_tv_security_center:
                    startActivity(SecurityCenterActivity.class);
                    break;
            }

        }
    };


    @Override
    protected void onInit() {
        // Called once per view by the base class; visibleLoad handles later refreshes.
        initView();
        initData();
    }

    @Override
    protected void onFragmentShow() {
        visibleLoad();
    }

    @Override
    protected void onFragmentDestroy() {
        // Paired with the register(this) call in initView, which runs once through onInit.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onFragmentHide() {
    }

    @Override
    protected void onFragmentDestroyView() {
    }

    @Override
    public int getContextView() {
        return R.layout.fragment_my;
    }

    public void initView() {
        //顶部留出状态栏高度
        llFragmentMy.setPadding(0, ScreenUtils.getStatusHeight(getActivity()), 0, 0);
        EventBus.getDefault().register(this);

        // setBtnStatus runs before the checked-change listener is attached at the end, so the
        // first setChecked does not write the preference back.
        setBtnStatus();
        setUserinfo();
        initCacheLength();

        btnWxlogin.setOnClickListener(mNoDoubleClickListener);
        btnMyIlike.setOnClickListener(mNoDoubleClickListener);
        btnMyHis.setOnClickListener(mNoDoubleClickListener);
        btnLlClearCache.setOnClickListener(mNoDoubleClickListener);
        btnLlCheckVersion.setOnClickListener(mNoDoubleClickListener);
        btnTvFeedback.setOnClickListener(mNoDoubleClickListener);
        btnTvHelpCenter.setOnClickListener(mNoDoubleClickListener);
        btnTvUserAgreement.setOnClickListener(mNoDoubleClickListener);
        llMyUserinfo.setOnClickListener(mNoDoubleClickListener);
        tvMyCode.setOnClickListener(mNoDoubleClickListener);
        vSecurityCenter.setOnClickListener(mNoDoubleClickListener);
        btnTvPrivacyPolicy.setOnClickListener(mNoDoubleClickListener);

        btnCbNowifiAutoplay.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeLoginStatus(ChangeLoginStatusEvent event) {
        // A login or logout refreshes the whole page, so the user block and the login button swap.
        visibleLoad();
    }

    /**
     * 设置非WiFi下自动播放开关状态
     */
    private void setBtnStatus() {
        // Stored as an int: 1 means autoplay on, and anything else, including the default 0 when
        // unset, means off; onCheckedChanged writes the same encoding.
        int tips = (int) SharedPreferencesUtil.getData(activity, "CONFIG_NOWIFI_AUTO_PLAY", 0);
        btnCbNowifiAutoplay.setChecked(tips == 1);
    }

    private void setUserinfo() {
        UserEntity userInfo = TaoApplication.getInstance().getUser_2();
        // Needs both the login flag and a non-null user; otherwise the login button replaces the
        // user block.
        if (TaoApplication.getInstance().isLogin() && userInfo != null) {
            tvMyNickname.setText(String.format("昵称:%s", userInfo.nick_name));
            tvMyCode.setText(String.format("复制邀请码:%s", userInfo.invite_code));
            // The avatar is cropped to a circle, with the default head image as placeholder while
            // it loads.
            Glide.with((Activity) activity).load(userInfo.icon).apply(new RequestOptions()
                    .circleCrop()
                    .placeholder(R.mipmap.img_my_default_head)).into(ivMyHeader);
            btnWxlogin.setVisibility(View.GONE);
            llMyUserinfo.setVisibility(View.VISIBLE);
        } else {
            llMyUserinfo.setVisibility(View.GONE);
            btnWxlogin.setVisibility(View.VISIBLE);
        }
    }

    public void initData() {
        tvCurrentVersion.setText(String.format(Locale.US, "当前版本：%s", DeviceUtils.getVersionName(activity)));
        showTvNewVersion();
    }

    private void setSecurityCenterStatus() {
        if (app.getUser_2() != null && app.getUser_2().getToken() != null) {
            vSecurityCenter.setVisibility(View.VISIBLE);
        } else {
            vSecurityCenter.setVisibility(View.GONE);
        }
    }

    public void visibleLoad() {
        // Re-reads every value that can change while the page is hidden: the switch, the user
        // block, the version marker and the cache size.
        setBtnStatus();
        setUserinfo();
        showTvNewVersion();
        initCacheLength();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTvNewVersion(UpdateVersionEntity versionEntity) {
        showTvNewVersion();
    }

    private void showTvNewVersion() {
        // An empty stored URL, which is also the default when none is saved, hides the new-version
        // marker; any other value shows it.
        String url = SharedPreferencesUtil.getData(context, "NEW_VERSION_URL", "").toString();
        if (url.isEmpty()) {
            tvNewVersion.setVisibility(View.GONE);
        } else {
            tvNewVersion.setVisibility(View.VISIBLE);
        }
    }

    private void login() {
        activity.showLoginWindow();
    }

    /**
     * 接收新版本检测完成后的消息。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCheckUpdate(UpdateVersionEntity versionEntity) {
        // A null download URL is taken to mean no update and is reported with a toast; otherwise
        // nothing is shown here.
        if (versionEntity.download_url == null) {
            ToastUtils.showShort("已是最新版本");
        }
    }

    public void putTextIntoClip(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label; only the text is used.
        ClipData clip = ClipData.newPlainText(null, text);
        clipboardManager.setPrimaryClip(clip);
        ToastUtils.showShort("邀请码复制成功");
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Writes 1 for checked and 0 for unchecked, the encoding setBtnStatus reads.
        SharedPreferencesUtil.saveData(activity, "CONFIG_NOWIFI_AUTO_PLAY", b ? 1 : 0);
    }

    /**
     * Deletes in doInBackground off the main thread, then updates the label on the main thread in
     * onPostExecute.
     */
    class ClearCacheAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // Glide requires clearDiskCache to run on a background thread, which doInBackground
            // provides.
            Glide.get(activity).clearDiskCache();
            deleteCacheFile(TaoApplication.getInstance().getExternalCacheDir());
            return null;
        }

        /**
         * Deletes depth-first: a plain file is removed and the call returns at once; a directory
         * has its children removed first, because File.delete cannot remove a non-empty directory,
         * and then itself, including the root passed in.
         */
        void deleteCacheFile(File path) {
            if (path != null && path.exists()) {
                if (path.isDirectory()) {
                    File[] listFiles = path.listFiles();
                    // listFiles returns null on an I/O error, which is treated as having no
                    // children.
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            deleteCacheFile(file);
                        }
                    }
                } else {
                    try {
                        path.delete();
                    } catch (Exception e) {
                        LogUtils.e("MyFragment", "", e);
                    }
                    return;
                }
                try {
                    path.delete();
                } catch (Exception e) {
                    LogUtils.e("MyFragment", "", e);
                }
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            ToastUtils.showShort("清除缓存成功");
            // Recomputes the size so the label shows what the deletion left behind.
            initCacheLength();
        }
    }

    private void initCacheLength() {
        File cacheDir = context.getCacheDir();
        // Checks the app's internal cache dir, then the image_manager_disk_cache folder inside it;
        // if either is missing, the no-cache-files text is shown and the external cache is not
        // counted.
        if (!cacheDir.exists() || !cacheDir.isDirectory()) {
            tvCache.setText("无缓存文件");
            return;
        }
        File imgCache = new File(cacheDir, "image_manager_disk_cache");
        if (!imgCache.exists() || !imgCache.isDirectory()) {
            tvCache.setText("无缓存文件");
            return;
        }
        // The sizes of the image cache and the external cache dir are summed into one figure.
        String dataLength = getDataLength(imgCache, context.getExternalCacheDir());
        tvCache.setText(dataLength);
    }

    private String getDataLength(File... files) {
        // The shared total is reset so repeated refreshes do not add up across calls.
        len = 0;
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                countData(files[i]);
            }
        }
        // A zero total, from empty or missing folders, shows the no-cache-data text instead of 0b.
        if (len == 0) {
            return "无缓存数据";
        } else {
            return getFileLength(len);
        }
    }

    /**
     * Adds the length of every regular file below path; directories themselves add nothing, and a
     * null or missing path adds zero.
     */
    private void countData(File path) {
        if (path != null && path.exists()) {
            if (path.isDirectory()) {
                File[] files = path.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        countData(files[i]);
                    }
                }
            } else {
                long length = path.length();
                len += length;
            }
        }

    }

    /**
     * Uses 1024-based steps and two decimals, e.g. 1023 gives 1023b, 1536 gives 1.50Kb and 5242880
     * gives 5.00Mb; String.format without a locale uses the device's decimal separator.
     */
    public String getFileLength(long len) {
        if (len < 1024) {
            return len + "b";
        } else if (len < 1024 * 1024) {
            return String.format("%.2f", len / 1024f) + "Kb";
        } else if (len < 1024 * 1024 * 1024) {
            return String.format("%.2f", len / (1024f * 1024)) + "Mb";
        } else {
            return String.format("%.2f", len / (1024f * 1024 * 1024)) + "Gb";
        }

    }
}
