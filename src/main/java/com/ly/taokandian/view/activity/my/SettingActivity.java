/*
 * Runs the settings screen: it shows the app version, whether a newer version is known, and the
 * size of the image and external caches, and it sends each settings row to its screen or action.
 * initData reads login state and the stored "NEW_VERSION_URL" preference to decide what is
 * visible, then measures cache folders by walking them recursively into the shared len field.
 * Clearing the cache runs on a background AsyncTask, which then re-measures on the UI thread. An
 * EventBus subscription, registered in initView and dropped in onDestroy, refreshes the
 * new-version badge when an UpdateVersionEntity is posted.
 */
package com.ly.taokandian.view.activity.my;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.version.UpdateVersionEntity;
import com.ly.taokandian.utils.ClickEventUtil;
import com.ly.taokandian.utils.DeviceUtils;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.NewVersionUtil;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.activity.WebViewActivity;
import com.ly.taokandian.view.activity.cancelAccount.SecurityCenterActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * description ：设置
 */
public class SettingActivity extends BaseActivity {

    private final String TAG = SettingActivity.class.getSimpleName();

    //缓存大小
    private long len;

    /**
     * View fields are package-private so SettingActivity_ViewBinding can assign them; they stay
     * null until bound, and initView dereferences every clickable one, so binding must already
     * have happened.
     */
    LinearLayout btnLlClearCache;
    LinearLayout btnLlCheckVersion;
    TextView btnTvFeedback;
    TextView btnTvHelpCenter;
    TextView btnTvUserAgreement;
    TextView btnTvPrivacyPolicy;
    TextView tvCache;
    TextView tvCurrentVersion;
    TextView tvNewVersion;
    View vSecurityCenter;
    View vSecurityCenterLine;
    TextView btnTvLogout;
    View btnLlUserinfo;

    @Override
    public int getContextView() {
        return R.layout.activity_setting;
    }

    @Override
    public String setTitle() {
        return "设置";
    }

    @Override
    public void initView() {

        // This call is paired with unregister(this) in onDestroy(); keep the two together if either
        // moves.
        EventBus.getDefault().register(this);

        // Every clickable row shares one debounced listener that tells the rows apart by view id.
        btnLlClearCache.setOnClickListener(mNoDoubleClickListener);
        btnLlCheckVersion.setOnClickListener(mNoDoubleClickListener);
        btnTvFeedback.setOnClickListener(mNoDoubleClickListener);
        btnTvHelpCenter.setOnClickListener(mNoDoubleClickListener);
        btnTvUserAgreement.setOnClickListener(mNoDoubleClickListener);
        vSecurityCenter.setOnClickListener(mNoDoubleClickListener);
        btnTvPrivacyPolicy.setOnClickListener(mNoDoubleClickListener);
        btnLlUserinfo.setOnClickListener(mNoDoubleClickListener);
        btnTvLogout.setOnClickListener(mNoDoubleClickListener);
    }

    /**
     * The logout button, user info row, security center row and its divider line are shown
     * together only when logged in and hidden together (GONE, so they take no space) otherwise.
     */
    @Override
    public void initData() {
        //判断是否登录，退出登录是否可见
        if (TaoApplication.getInstance().isLogin()) {
            btnTvLogout.setVisibility(View.VISIBLE);
            btnLlUserinfo.setVisibility(View.VISIBLE);
            vSecurityCenter.setVisibility(View.VISIBLE);
            vSecurityCenterLine.setVisibility(View.VISIBLE);
        } else {
            btnTvLogout.setVisibility(View.GONE);
            btnLlUserinfo.setVisibility(View.GONE);
            vSecurityCenter.setVisibility(View.GONE);
            vSecurityCenterLine.setVisibility(View.GONE);
        }

        // Locale.US keeps the format independent of the device locale; the version name is
        // inserted as-is.
        tvCurrentVersion.setText(String.format(Locale.US, "当前版本：%s", DeviceUtils.getVersionName(this)));

        // Both refreshes run synchronously here, so the cache walk happens on the main thread each
        // time the screen loads data.
        showTvNewVersion();
        initCacheLength();
    }

    /**
     * Delivered on the main thread, so it may touch views directly; the event's payload is ignored
     * and only the stored URL is read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTvNewVersion(UpdateVersionEntity updateVersionEntity) {
        // An empty or missing stored URL after an update check means nothing newer was found, so
        // the user gets a "latest version" toast before the badge is hidden.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getData(context, "NEW_VERSION_URL", "").toString())) {
            ToastUtils.showShort("已经是最新版本");
        }
        showTvNewVersion();
    }

    private void showTvNewVersion() {
        LogUtils.i(TAG, "showTvNewVersion()");
        // The badge is visible exactly when a non-empty download URL is stored under
        // "NEW_VERSION_URL".
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getData(context, "NEW_VERSION_URL", "").toString())) {
            tvNewVersion.setVisibility(View.VISIBLE);
        } else {
            tvNewVersion.setVisibility(View.GONE);
        }
    }

    //初始化缓存文件大小
    private void initCacheLength() {
        //获取缓存文件
        File cacheDir = context.getCacheDir();
        // Every failing check (no cache dir, not a directory, no Glide disk cache folder, or that
        // path is a file) shows the same no-cache text; only when Glide's default
        // "image_manager_disk_cache" folder exists as a directory is a size computed, over that
        // folder plus the external cache dir.
        if (cacheDir.exists()) {
            if (cacheDir.isDirectory()) {
                File file = new File(cacheDir, "image_manager_disk_cache");
                if (file.exists()) {
                    if (file.isDirectory()) {
                        String length = getDataLength(file, context.getExternalCacheDir());
                        tvCache.setText(length);
                    } else {
                        tvCache.setText("无缓存文件");
                    }
                } else {
                    tvCache.setText("无缓存文件");
                }
            } else {
                tvCache.setText("无缓存文件");
            }
        } else {
            tvCache.setText("无缓存文件");
        }
    }

    /**
     * Resets len before summing, since countData only adds to it; without the reset a re-measure
     * after clearing would add onto the old total. A zero total gives a text instead of "0b".
     */
    private String getDataLength(File... dir) {
        len = 0;
        if (dir != null && dir.length > 0) {
            for (int i = 0; i < dir.length; i++) {
                countData(dir[i]);
            }
        }
        if (len == 0) {
            //此时是没有缓存数据的
            return "无缓存数据";
        } else {
            String length = getFileLength(len);
            return length;
        }
    }

    /**
     * Recurses depth-first and adds only regular file lengths to len; null or missing entries,
     * such as an absent external cache dir, add nothing.
     */
    private void countData(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        if (dir.isDirectory()) {
            // listFiles returns null when the directory cannot be read, which is skipped rather
            // than counted.
            File[] files = dir.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    countData(files[i]);
                }
            }
        } else {
            long length = dir.length();
            len = len + length;
        }
    }

    /**
     * Picks the largest unit below which the value falls, using 1024-based steps: 500 gives
     * "500b", 1536 gives 1536/1024 = "1.50Kb", 3145728 gives "3.00Mb". Two decimals follow the
     * device's default locale.
     */
    public String getFileLength(long filelength) {
        if (filelength < 1024) {
            return filelength + "b";
        } else if (filelength < 1048576) {
            float kb = (float) filelength / 1024;
            return String.format("%.2f", kb) + "Kb";
        } else if (filelength < 1073741824) {
            float mb = (float) filelength / 1048576;
            return String.format("%.2f", mb) + "Mb";
        } else {
            float gb = (float) filelength / 1073741824;
            return String.format("%.2f", gb) + "Gb";
        }
    }

    /**
     * Runs the deletion off the UI thread and reports back through onPostExecute, which runs on
     * the UI thread.
     */
    class ClearCacheAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Glide's clearDiskCache must not run on the main thread, which is why it sits in
            // doInBackground.
            Glide.get(SettingActivity.this).clearDiskCache();
            deleteCacheFile(TaoApplication.getInstance().getExternalCacheDir());

            return null;
        }

        /**
         * Deletes depth-first: a file is deleted and the method returns; a directory is emptied
         * through recursion and then falls through to delete itself. File.delete reports failure
         * by returning false, so an undeletable entry is left in place without an error.
         */
        void deleteCacheFile(File dir) {
            if (dir == null || !dir.exists()) {
                return;
            }
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        deleteCacheFile(file);
                    }
                }
            } else {
                try {
                    dir.delete();
                    return;
                } catch (Exception e) {
                    LogUtils.e("MyFragment", "", e);
                }
            }
            try {
                dir.delete();
            } catch (Exception e) {
                LogUtils.e("MyFragment", "", e);
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            ToastUtils.showShort("清除缓存成功");
            initCacheLength();
        }
    }

    View.OnClickListener mNoDoubleClickListener= new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()){
                case R.id.btn_ll_clear_cache:
                    // A fresh task per click, because an AsyncTask instance can only be executed
                    // once.
                    new ClearCacheAsync().execute();
                    break;
                case R.id.btn_ll_check_version:
                    NewVersionUtil.getInstance().checkUpdate(SettingActivity.this, null, true);
                    break;
                case R.id.btn_ll_userinfo:
                    startActivity(UserInfoActivity.class);
                    break;
                case R.id.btn_my_his:
                    startActivity(HistoryActivity.class);
                    MobclickAgent.onEvent(SettingActivity.this, "wodeyedianjiguankanlishi");
                    break;
                case R.id.btn_my_ilike:
                    if(TaoApplication.getInstance().isLogin()){
                        startActivity(CollectionActivity.class); // 我喜欢的
                        MobclickAgent.onEvent(SettingActivity.this, "wodeyedianjixihuanliebiao");
                    }else{
                        startActivity(new Intent(SettingActivity.this, WChatLoginActivity.class));
                    }
                    break;
                case R.id.btn_tv_feedback:
                    startActivity(FeedBackActivity.class);
                    break;
                case R.id.btn_tv_help_center: {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", "http://help.example//index/help");
                    bundle.putString("WEB_TITLE", getString(R.string.help_center));
                    startActivity(HelpAndFeedBackActivity.class, bundle);
                    MobclickAgent.onEvent(context, "wodeyedianjibangzhuyukefu");
                    break;
                }
                case R.id.btn_tv_user_agreement: {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", "http://policy.example/privacy/app/service.html");
                    bundle.putString("WEB_TITLE", getString(R.string.user_agreement));
                    startActivity(WebViewActivity.class, bundle);
                    break;
                }
                case R.id.btn_tv_privacy_policy: {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", "http://policy.example/privacy/app/privacy.html");
                    bundle.putString("WEB_TITLE", getString(R.string.privacy_policy_agreement));
                    startActivity(WebViewActivity.class, bundle);
                    break;
                }
                case R.id.btn_tv_logout:
                    // Logs out before finishing this screen; the click event is recorded after
                    // finish() is called.
                    app.logOut();
                    finish();
                    ClickEventUtil.event("tuichudengluanniu");
                    break;
                case R.id.btn_tv_security_center:
                    startActivity(SecurityCenterActivity.class);
                    break;
                case R.id.ll_my_userinfo:
                    startActivity(UserInfoActivity.class);
                    MobclickAgent.onEvent(SettingActivity.this, "wodeyedianjigerenziliaorukou");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
