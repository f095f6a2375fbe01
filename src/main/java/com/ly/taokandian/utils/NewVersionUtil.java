/*
 * Checks the server for a newer app build and then either downloads the APK into the disk cache
 * or, if it is already on disk, shows an update dialog according to the server's tip rule.
 * checkUpdate stores the activity and listener in the shared singleton. It then queries getVersion
 * on an IO thread and handles the reply on the main thread, and downLoad, getPathExists and
 * showDialog read those fields afterwards. A download never leads to the dialog by itself: only a
 * later checkUpdate that finds the finished file gets past the download step. The listener hears
 * onStateShow when the dialog appears, and onStateClose when the server reports no update, when
 * the tip rule hides the dialog, or when the dialog closes.
 */
package com.ly.taokandian.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadMonitor;
import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.download.FileDownLoaderCallBack;
import com.ly.taokandian.download.GlobalMonitor;
import com.ly.taokandian.download.TasksManager;
import com.ly.taokandian.listener.UpdateDialogInterface;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.version.UpdateVersionEntity;
import com.ly.taokandian.view.dialog.NewVersionDialog;
import com.umeng.analytics.AnalyticsConfig;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewVersionUtil {

    private static final String TAG = NewVersionUtil.class.getSimpleName();

    /**
     * Created eagerly and shared by all callers, so each checkUpdate call overwrites the activity
     * and listener fields that the later asynchronous steps use.
     */
    private static NewVersionUtil INSTANCE = new NewVersionUtil();

    public static NewVersionUtil getInstance() {
        return INSTANCE;
    }

    private NewVersionDialog versionDialog;
    /**
     * Activity from the most recent checkUpdate call. getPathExists, downLoad, isShowDialog and
     * showDialog all read it, so checkUpdate must set it before any of them run.
     */
    private Activity mContext;
    UpdateDialogInterface updateDialogInterface;

    /**
     * Runs the check without forcing, so tips 2 and 3 follow their stored schedule and the dialog
     * waits 2500 ms.
     */
    public void checkUpdate(Activity context, UpdateDialogInterface updateDialogInterface){
        checkUpdate(context,updateDialogInterface,false);
    }
    /**
     * Does nothing when the network is unavailable, and then the fields from the previous call
     * stay in place. The request carries the package name, the analytics channel and the installed
     * version name, joined by StringUtil.getMapToString.
     */
    public void checkUpdate(final Activity context, UpdateDialogInterface updateDialogInterface, boolean isForceShowDialog){

        LogUtils.i(TAG,"checkUpdate()");
        if(!NetworkUtils.isNetAvailable(context)){
            return;
        }
        this.mContext = context;
        this.updateDialogInterface = updateDialogInterface;
        Map<String, String> map = new HashMap<>();
        final String versionName = DeviceUtils.getVersionName(context);
        String channel = AnalyticsConfig.getChannel(context);
        map.put("package", context.getPackageName());
        map.put("channel", channel);
        map.put("edition", versionName);

        // The request runs on an IO thread and the reply is handled on the main thread, which is
        // where onNext creates its Handler and shows the dialog.
        ApiService.getInstance(context).apiInterface.getVersion(StringUtil.getMapToString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<UpdateVersionEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the listener gets no callback on this
                        // path.
                        LogUtils.i(TAG,"onError()"+e.getMessage());
                        try {
                            e.printStackTrace();
                        }catch (Exception exception){
                            exception.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(final BaseEntity<UpdateVersionEntity> version) {
                        // Server time is stored first because isShowDialog reads it back from
                        // TaoApplication when it applies the tip 2 and tip 3 schedules.
                        TaoApplication.getInstance().setServerTime(version.server_time);
                        LogUtils.i(TAG,"version.code:"+version.code);
                        // Only code 0 goes on to look at data. Any other code clears the stored
                        // URL and closes, like the no-update case.
                        if (version.code==0){
                            // Null data means there is no newer version. The stored download URL
                            // is cleared, an empty UpdateVersionEntity is posted on EventBus, and
                            // the listener is closed.
                            if(version.data==null){
                                LogUtils.i(TAG,"version.data == null");
                                SharedPreferencesUtil.saveData(context,"NEW_VERSION_URL","");
                                EventBus.getDefault().post(new UpdateVersionEntity());
                                if (updateDialogInterface != null) {
                                    updateDialogInterface.onStateClose();
                                }

                                return;
                            }

                            // A null path means external storage is not mounted and a toast has
                            // already been shown, so the check stops without notifying the
                            // listener.
                            File pathExists = getPathExists(version.data.download_url);
                            if (pathExists == null) {
                                return;
                            }
                            LogUtils.i(TAG,"pathExists.exists():"+pathExists.exists());
                            // If the APK is not cached yet, the download starts and no dialog
                            // appears on this call. A later check that finds the file continues
                            // below.
                            if (!pathExists.exists()) {
                                downLoad(version.data.download_url);
                                return;
                            }
                            // VERSION_CODE receives the installed version name, not the server's
                            // version.
                            SharedPreferencesUtil.saveData(context,"NEW_VERSION_URL",version.data.download_url);
                            SharedPreferencesUtil.saveData(context,"VERSION_CODE",versionName);
                            LogUtils.i(TAG,"isShowDialog(version.data.tip, isForceShowDialog):"+isShowDialog(version.data.tip, isForceShowDialog)+isForceShowDialog);
                            // A forced check shows the dialog at once. Otherwise, after 2500 ms,
                            // the update data is posted on EventBus and the dialog is shown.
                            // showDialog reads the fields, so a newer checkUpdate inside that
                            // window changes which activity and listener it uses.
                            if (isShowDialog(version.data.tip, isForceShowDialog)) {
                                if (isForceShowDialog) {
                                    showDialog(version);
                                }else {
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            EventBus.getDefault().post(version.data);
                                            showDialog(version);
                                        }
                                    }, 2500);
                                }
                            } else {
                                if(updateDialogInterface!=null){
                                    updateDialogInterface.onStateClose();
                                }
                            }

                        } else {
                            try {
                                SharedPreferencesUtil.saveData(context,"NEW_VERSION_URL","");
                                // Only a forced check posts the empty entity here, whereas the
                                // null-data case always posts it.
                                if (isForceShowDialog) {
                                    EventBus.getDefault().post(new UpdateVersionEntity());
                                }
                                if(updateDialogInterface != null) {
                                    updateDialogInterface.onStateClose();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    }
                });
    }

    /**
     * Preference key holding the server_time of the last shown dialog. isShowDialog reads it with
     * 0 as the default when no dialog has been shown yet.
     */
    public static final String REWARD_VERDIALOG_TIME = "REWARD_VERDIALOG_TIME";
    public static final String VER_UPDATE_RATE = "VER_UPDATE_RATE";

    /**
     * Maps the server tip to a yes or no: 0 never shows, 1 and 4 always show, and values outside 0
     * to 4 also show. Tips 2 and 3 show when forced, or when enough time has passed since
     * REWARD_VERDIALOG_TIME.
     */
    private boolean isShowDialog(int type, boolean isForceShowDialog){

        boolean isShowDialog = false;
        long showDialogTime = SharedPreferencesUtil.getData(mContext, REWARD_VERDIALOG_TIME, 0L);

        if(type == 0){
            isShowDialog = false;
        }else if (type == 1) {
            isShowDialog = true;
        } else if (type == 2) {
            if (isForceShowDialog) {
                isShowDialog = true;
            } else {
                // Tip 2 hides the dialog only when TimeUtils.dataToLong gives the same value for
                // the current server time and for the last-shown time.
                if(TimeUtils.dataToLong(TaoApplication.getInstance().getServerTime()) == TimeUtils.dataToLong(showDialogTime)){
                    isShowDialog = false;
                }else{
                    isShowDialog = true;
                }
            }

        } else if (type == 3) {
            //每七天显示一次
            if (isForceShowDialog) {
                isShowDialog = true;
            } else {
                // Example: if dataToDay gives 105 now and 100 for the last showing, day is 5 and
                // the dialog stays hidden. At 107, day is 7 and it shows.
                long day = TimeUtils.dataToDay(TaoApplication.getInstance().getServerTime()) - TimeUtils.dataToDay(showDialogTime);

                if (day >= 7) {
                    isShowDialog = true;
                }
            }
        } else if (type == 4) {
            //强制更新
            isShowDialog = true;
        } else {
            // Any tip outside 0 to 4 also shows the dialog.
            isShowDialog = true;
        }
        return isShowDialog;
    }

    /**
     * True only when the external storage state is MEDIA_MOUNTED, so a read-only mount does not
     * count.
     */
    public boolean isSDCard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * Takes the text between the last slash and the last dot, so a URL ending in a/b/app_v2.apk
     * gives app_v2.apk. The last dot must come after the last slash, otherwise substring throws.
     */
    public String getAppName(String url) {
        String apkName = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
        return apkName + ".apk" ;
    }

    /**
     * Builds the target file under DeviceUtils.getDiskCacheDir without checking whether it exists.
     * Returns null and shows a toast when storage is not mounted.
     */
    public File getPathExists(String url) {
        File pathExists = null;
        if (isSDCard()) {
            pathExists = new File(DeviceUtils.getDiskCacheDir(mContext) + File.separator + getAppName(url));
        } else {
            ToastUtils.showShort(R.string.prepare_sd);
        }
        return pathExists;
    }

    /**
     * 已下载则安装，否则开始下载
     */
    public void downLoad(String url) {
        File pathExists = getPathExists(url);
        LogUtils.i(TAG,"url:"+url);
        if (pathExists == null) {
            return;
        }
        LogUtils.i(TAG,"pathExists:"+pathExists);
        // A file already in the cache goes straight to AppUtil.installApk.
        if(pathExists.exists()) {
            AppUtil.installApk(mContext,pathExists.getAbsolutePath());
        }else {
            LogUtils.i(TAG,"downstart:"+getPathExists(url).getPath());
            // The global monitor and the TasksManager callback are set again on each download. The
            // callback only logs, plus a toast on error, and it neither installs nor shows a
            // dialog when the download completes.
            FileDownloadMonitor.setGlobalMonitor(GlobalMonitor.getImpl());
            TasksManager.getImpl().setDownLoaderCallBack(new FileDownLoaderCallBack() {
                @Override
                public void downLoadStart(BaseDownloadTask task) {
                    LogUtils.i(TAG,"downLoadStart()");
                }

                @Override
                public void downLoadProgress(BaseDownloadTask task, long plan, long max, long offset) {
                    LogUtils.i(TAG,"downLoadProgress("+offset+")");
                }

                @Override
                public void downLoadComplated(BaseDownloadTask task) {
                    LogUtils.i(TAG,"downLoadComplated()");
                }
                @Override
                public void downLoadPaused(BaseDownloadTask task, long downSize, long totalSize) {
                }

                @Override
                public void downLoadError(BaseDownloadTask task, Throwable tr) {
                    LogUtils.i(TAG,"downLoadError()"+tr.getMessage());
                    ToastUtils.showShort(R.string.download_fail);
                }
            });

            // The task writes to the same cache path that checkUpdate later tests for existence.
            BaseDownloadTask task = TasksManager.getImpl()
                    .createTask(url,getPathExists(url).getPath(),true);
            task.start();
        }


    }

    //升级dialog
    private void showDialog(final BaseEntity<UpdateVersionEntity> version) {
        // 弹出升级对话框
        versionDialog= new NewVersionDialog(mContext, version.data, mContext.getResources()
                .getString(R.string.app_name));

        // The last-shown time that isShowDialog reads for tips 2 and 3 is saved only while the
        // activity is not finishing. The dialog object is built before this check in every case.
        if (!mContext.isFinishing()) {
            SharedPreferencesUtil.saveData(mContext, REWARD_VERDIALOG_TIME, version.server_time);
            if (!mContext.isFinishing()) {
                versionDialog.show();
            }
            if(updateDialogInterface!=null){
                updateDialogInterface.onStateShow();
            }

        }
        versionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss( DialogInterface di) {
            }
        });
        // Closing the dialog reports onStateClose to whichever listener the field holds at that
        // moment.
        versionDialog.setCloseWindowInterface(new NewVersionDialog.CloseVerUpdateInterface() {
            @Override
            public void closeVerUpdate() {
                if (updateDialogInterface != null) {
                    updateDialogInterface.onStateClose();
                }
            }

            @Override
            public void backListener(int keyCode, KeyEvent event) {
                // For tip 4, the back key finishes the hosting activity.
                if (4 == version.data.tip) {
                    mContext.finish();
                }
            }
        });
    }

}
