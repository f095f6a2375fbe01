/*
 * Drives a panel offering an app to try. initDate shows the app's name, intro and logo, and sets
 * the button label and adapter status from whether the app is installed or its file is already
 * downloaded. The download button launches an installed app, installs an existing file, or starts
 * a download whose callback moves the button's progress and label. Once the app is launched,
 * either from the button or after installCallBack reports the matching package, the trial is
 * reported to the server and the CloseListener is notified. tryPlayTaskEntity and tryPlayAdapter,
 * set by initDate, are shared by all of these paths.
 */
package com.ly.taokandian.view.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.download.FileDownLoaderCallBack;
import com.ly.taokandian.listener.AppInstallListener;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.taskcenter.TryPlayTaskEntity;
import com.ly.taokandian.utils.DeviceUtils;
import com.ly.taokandian.utils.DownLoadUtils;
import com.ly.taokandian.view.adapter.taskcenter.TryPlayTaskAdapter;
import com.ly.taokandian.widget.DownloadProgressButton;
import com.ly.taokandian.widget.RLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TryPlayTaskViewHolder implements AppInstallListener.AppInstallCallBack {
    @BindView(R.id.img_appicon)
    ImageView imgAppIcon;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_app_des)
    TextView tvAppDes;
    @BindView(R.id.btn_download)
    DownloadProgressButton btnDownLoad;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_close)
    ImageView imgClose;
    /**
     * Assigned in initDate. Every use is reached only after tryPlayTaskEntity is non-null, and
     * only initDate sets that field.
     */
    TryPlayTaskAdapter tryPlayAdapter;
    private TryPlayTaskEntity tryPlayTaskEntity;
    Context mContext;

    CloseListener closeListener;

    public TryPlayTaskViewHolder(Context context, View view) {
        this.mContext = context;
        // The views must be bound before the button listener below is attached.
        ButterKnife.bind(this, view);
        btnDownLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before initDate has set an entity does nothing.
                if (tryPlayTaskEntity != null) {
                    TaoApplication.getInstance().notifyMainThred();
                    // The analytics event depends on the current label. With the label "立即安装", no
                    // event is sent.
                    if (btnDownLoad.getText().equals("打开试玩")) {
                        MobclickAgent.onEvent(mContext, "shiwandianji");
                    } else if (btnDownLoad.getText().equals("立即下载")) {
                        MobclickAgent.onEvent(mContext, "shiwandianjilijixiazai");
                    }
                    // Installation is checked again at click time, so the label alone does not
                    // decide the action.
                    if (DeviceUtils.isInstalled(mContext, tryPlayTaskEntity.packageName)) {
                        AppUtils.launchApp(tryPlayTaskEntity.packageName);
                        // Status 3 marks a launch from the button. installCallBack sets 2 instead.
                        tryPlayAdapter.updateTaskStatus(3);
                        tryPlayTask();

                        if (closeListener != null) {
                            closeListener.onClose();
                        }
                    } else {
                        // The local file path is derived from the download URL. An existing file
                        // is installed rather than downloaded again, and the install result
                        // arrives through installCallBack.
                        File file = DownLoadUtils.getPathExists(TaoApplication.getInstance(), tryPlayTaskEntity.downloadUrl);
                        if (file.exists()) {
                            AppUtils.installApp(file.getPath());
                        } else {
                            DownLoadUtils.downLoad(TaoApplication.getInstance(), tryPlayTaskEntity.downloadUrl, fileDownLoaderCallBack);
                        }
                    }
                }
            }
        });
        // Registers this holder so that installCallBack receives the names of installed packages.
        AppInstallListener.setAppInstallCallBack(this);
    }

    /**
     * Builds a new layout manager and adapter on each call. Example statuses: an app that is not
     * installed with no file gives 0 and "立即下载", one with a downloaded file gives 1, and an
     * installed app gives 2. A null entity leaves the views unfilled, but the close icon is still
     * wired.
     */
    public void initDate(TryPlayTaskEntity tryPlayTaskEntity) {
        this.tryPlayTaskEntity = tryPlayTaskEntity;

        recyclerView.setLayoutManager(new RLinearLayoutManager(mContext));
        tryPlayAdapter = new TryPlayTaskAdapter(mContext);
        recyclerView.setAdapter(tryPlayAdapter);

        if (tryPlayTaskEntity != null) {
            int status = 0;
            if (!DeviceUtils.isInstalled(mContext, tryPlayTaskEntity.packageName)) { //没有安装
                if (DownLoadUtils.getPathExists(TaoApplication.getInstance(), tryPlayTaskEntity.downloadUrl).exists()) {

                    btnDownLoad.setCurrentText("立即安装");
                    status = 1;
                } else {
                    btnDownLoad.setCurrentText("立即下载");
                }
            } else { //已安装
                btnDownLoad.setCurrentText("打开试玩");
                status = 2;
            }
            tryPlayAdapter.updateTaskStatus(status);
            tvAppName.setText(this.tryPlayTaskEntity.name);
            tvAppDes.setText(this.tryPlayTaskEntity.intro);
            Glide.with(mContext).load(this.tryPlayTaskEntity.logo).into(imgAppIcon);
        }
        // closeListener is read at click time, so setCloseListener may be called after initDate.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Ignores packages other than this task's own. On a match it relabels the button, sets status
     * 2, launches the app, reports the trial and closes the panel.
     */
    @Override
    public void installCallBack(String pageName) {
        if (tryPlayTaskEntity != null && !TextUtils.isEmpty(tryPlayTaskEntity.packageName) && tryPlayTaskEntity.packageName.equals(pageName)) {
            btnDownLoad.setCurrentText("打开试玩");
            tryPlayAdapter.updateTaskStatus(2);
            AppUtils.launchApp(pageName);
            tryPlayTask();

            if (closeListener != null) {
                closeListener.onClose();
            }
        }
    }

    public interface CloseListener {
        void onClose();
    }

    /**
     * Skipped without a token. The body is just "token=" followed by the token. The result is
     * observed on the main thread but ignored.
     */
    private void tryPlayTask() {
        if (TextUtils.isEmpty(TaoApplication.getInstance().getToken())) {
            return;
        }
        StringBuffer mapStr = new StringBuffer("token=").append(TaoApplication.getInstance().getToken());
        ApiService.getInstance(TaoApplication.getInstance()).apiInterface.tryPlayTask(mapStr.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {

                    }
                });
    }

    /**
     * Updates the shared button as the download proceeds. Pause and error leave it unchanged.
     */
    FileDownLoaderCallBack fileDownLoaderCallBack = new FileDownLoaderCallBack() {
        @Override
        public void downLoadComplated(BaseDownloadTask task) {
            // Leaves the same state initDate shows for a downloaded file: the label "立即安装" and
            // status 1.
            btnDownLoad.setState(3);
            btnDownLoad.setCurrentText("立即安装");
            tryPlayAdapter.updateTaskStatus(1);
        }

        @Override
        public void downLoadProgress(BaseDownloadTask baseDownloadTask, long soFarBytes, long totalBytes, long speed) {
            btnDownLoad.setState(1);
            // The percentage is computed in long arithmetic, multiplying before dividing: 512 of
            // 2048 bytes gives 512*100/2048 = 25.
            btnDownLoad.setProgressText("正在下载", soFarBytes * 100L / totalBytes);
        }

        @Override
        public void downLoadPaused(BaseDownloadTask baseDownloadTask, long soFarBytes, long totalBytes) {
        }

        @Override
        public void downLoadError(BaseDownloadTask task, Throwable throwable) {
        }

        @Override
        public void downLoadStart(BaseDownloadTask task) {
            // A new download resets the button to state 0 with no progress.
            btnDownLoad.setState(0);
            btnDownLoad.setProgress(0);
        }
    };
}
