/*
 * Runs ad APK downloads as an Android service. Each start command carries an ADEntity in a bundle.
 * The entity becomes a DownloadTask keyed by its click URL and is handed to a cached thread pool.
 * Each DownApkRunnable resolves redirects, reads the content length, starts FileDownloadThread
 * workers that write a .tmp file, polls their progress once a second and renames the file to .apk
 * when they finish. Outcomes travel as Messages carrying the task to DownloadHandler, which calls
 * the YgDownloadListener registered for the ad's key and, on START_INSTALL, launches the install
 * intent. Two static synchronized maps share state across starts: map_downloadtask holds running
 * downloads and map_downloadsuccess holds finished ones.
 */
package com.tortelix.all.ad.util;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tortelix.all.ad.AppReceiver;
import com.tortelix.all.ad.HttpsURLConnectionHelp;
import com.tortelix.all.ad.download.DownLoadInterface;
import com.tortelix.all.ad.download.DownloadTask;
import com.tortelix.all.ad.download.FileDownloadThread;
import com.tortelix.all.ad.download.Utils;
import com.tortelix.all.ad.entity.ADEntity;
import com.tortelix.all.ad.interf.YgDownloadListener;
import com.tortelix.all.utils.LogUtils;
import com.tortelix.all.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownUtil extends Service {

    private static final String TAG="DownUtil";

    Context context;

    /**
     * Next notification id handed out by formatTask; it starts at 1, grows by one per new task and
     * restarts with each service instance.
     */
    private int id=1;

    private ExecutorService cachedThreadPool;

    private DownloadHandler mHandler;

    /**
     * Message.what codes sent from the download threads to DownloadHandler, where each one selects
     * a single switch branch.
     */
    public static final int DOWN_OVER = 1,DOWN_ERROR = 2,DOWN_START=3,START_INSTALL=4,DOWN_PROGRESS = 5;

    /**
     * Package added/removed receiver, registered on the application context in onStartCommand and
     * unregistered in onDestroy.
     */
    private AppReceiver appReceiver;

    // 下载任务map集合
    public static  Map<String, DownloadTask> map_downloadtask = Collections.synchronizedMap(new HashMap<String, DownloadTask>());

    // 下载成功map集合
    public static Map<String, DownloadTask> map_downloadsuccess= Collections.synchronizedMap(new HashMap<String, DownloadTask>());

    //广播单例标记
    private static boolean isReceiverRegister=false;

    /**
     * Returning null means the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        // Unregisters only when this instance created the receiver, and resets the static flag so
        // a later service instance registers again.
        if (isReceiverRegister) {
            if (appReceiver!=null) {
                getApplicationContext().unregisterReceiver(appReceiver);
                isReceiverRegister = false;
            }
        }
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // A cached pool gives each download its own thread, reusing idle threads, with no fixed
        // upper count.
        cachedThreadPool = Executors.newCachedThreadPool();
        // A Handler built with no Looper argument binds to the thread running onCreate, which for
        // a service is the main thread, so listener calls and startActivity happen there rather
        // than on worker threads.
        mHandler = new DownloadHandler(context);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ADEntity adEntity= null;
        // The entity is read as a Parcelable under AD_ENTITY inside the bundle extra named test; a
        // null intent or a missing bundle throws here, and the start is then ignored.
        try {
            Bundle bundle=intent.getBundleExtra("test");
            adEntity = bundle.getParcelable("AD_ENTITY");
        } catch (Exception e) {
            e.printStackTrace();
            return super.onStartCommand(intent, flags, startId);
        }
        // A bundle without the entity only shows a failure toast and starts nothing.
        if (adEntity==null){
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            return super.onStartCommand(intent, flags, startId);
        }
        // The click URL is the task key, so a second start for a URL that is still downloading
        // only shows a toast and each URL has at most one running task.
        if (map_downloadtask.containsKey(adEntity.click_url)) {
            Toast.makeText(context, "已存在此下载任务", Toast.LENGTH_SHORT).show();
        } else {
            DownloadTask task;
            // A finished task is reused when the URL and ad_id both match, so run can find the
            // .apk already on disk and go straight to install; a different ad_id on the same URL
            // gets a fresh task and notification id.
            if (map_downloadsuccess.containsKey(adEntity.click_url)){
                task=map_downloadsuccess.get(adEntity.click_url);
                if (task.getAdEntity()!=null&&!TextUtils.equals(adEntity.ad_id,task.getAdEntity().ad_id)){
                    //URL相同，id不同，处理
                    task=formatTask(adEntity);
                }
            }else {
                task=formatTask(adEntity);
            }
            cachedThreadPool.execute(new DownApkRunnable(task));
            Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show();
        }

        //注册应用安装/卸载广播（只注册一次）
        if (!isReceiverRegister) {
            // The flag is static, so the receiver is registered once across all starts and the
            // flag is only cleared in onDestroy.
            isReceiverRegister = true;
            appReceiver = new AppReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            // Package broadcasts carry a package: data URI, and a filter without this scheme would
            // not match them.
            intentFilter.addDataScheme("package");
            getApplicationContext().registerReceiver(appReceiver, intentFilter);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds a task with the next notification id and records it as running under its click URL;
     * if the URL is already present, the existing entry is kept.
     */
    private DownloadTask formatTask(ADEntity adEntity) {
        DownloadTask task = new DownloadTask();
        task.setAdEntity(adEntity);
        task.notifyID=id;
        id++;
        if (!map_downloadtask.containsKey(adEntity.click_url)){
            map_downloadtask.put(adEntity.click_url,task);
        }
        return task;
    }


    /**
     * Stops the service only when no download is running; stopSelf(-1) is the same call the
     * no-argument stopSelf makes, so it does not wait for the latest start id.
     */
    private void stopService(){
        if(map_downloadtask.isEmpty()){
            stopSelf(-1);
        }
    }



    /**
     * One download job for a task. The constructor fixes the target file names, and run either
     * reports an .apk that already exists or downloads it, sending each outcome to mHandler.
     */
    class DownApkRunnable implements Runnable {

        String apkDownloadPath;
        ADEntity adEntity;
        private String name;
        //多线程数
        private int threadNum = 1;
        /**
         * Bytes each worker downloads, computed in run as fileSize divided by threadNum and
         * rounded up.
         */
        private int blockSize;
        /**
         * The finished download is name.apk in the disk cache directory; ApkPathNotFinished is
         * name.tmp in the same directory, where workers write until all of them complete.
         */
        File ApkFile;
        File ApkPathNotFinished;
        DownloadTask downloadTask;

        public DownApkRunnable(DownloadTask downloadTask) {
            this.downloadTask=downloadTask;
            adEntity = downloadTask.getAdEntity();
            this.apkDownloadPath=adEntity.click_url;

            //配置存储下载文件的默认路径
            this.name = adEntity.app_name;
            // The file name falls back from app_name to title to the MD5 of the click URL, so an
            // entity with neither still gets a stable name; DownloadHandler's START_INSTALL branch
            // repeats this fallback to locate the same file.
            if (TextUtils.isEmpty(name)){
                name=adEntity.title;
            }
            if (TextUtils.isEmpty(name)){
                name= Utils.computeMD5(apkDownloadPath);
            }
            // Path separators are replaced so the name cannot add directory levels; for example,
            // an app name A/B gives A_B.apk.
            name = toFileName(name);
            ApkFile = new File(StorageUtils.getDiskCacheDir(context), name + ".apk");
            ApkPathNotFinished = new File(StorageUtils.getDiskCacheDir(context), name+ ".tmp");

        }


        @Override
        public void run() {

            // An .apk left by an earlier download counts as a success without network: the entity
            // is marked started and given type 1, DOWN_OVER and START_INSTALL are sent, and the
            // listener is told that install started.
            if (ApkFile.exists()) {
                downloadTask.setAdEntity(adEntity);

                Message message;

                // The package name is read from the APK archive only when the entity lacks one; an
                // unreadable file yields an empty string.
                if (TextUtils.isEmpty(adEntity.app_package)){
                    adEntity.app_package=getAppPackageName(ApkFile.getPath());
                }
                if (!adEntity.isStartDown) {
                    adEntity.isStartDown=true;
                }
                message = formatMessage(downloadTask,DOWN_OVER);
                //文件存在，要以无网络下载成功视
                adEntity.type = 1;
                downloadTask.setAdEntity(adEntity);
                //sendMessage
                mHandler.sendMessage(message);

                //添加至下载完成集合中
                if (adEntity.report_downsucc!=null&&adEntity.report_downsucc.size()>0){
                    //已上报成功，避免重复上报
                    adEntity.report_downsucc=null;
                }
                map_downloadsuccess.put(apkDownloadPath, downloadTask);

                // START_INSTALL also makes the handler drop this URL from the running map, which
                // this early path does not do itself.
                message=formatMessage(downloadTask,START_INSTALL);

                //sendMessage
                mHandler.sendMessage(message);
                if (adEntity.report_startinstall!=null&&adEntity.report_startinstall.size()>0){
                    //已上报成功，避免重复上报
                    adEntity.report_startinstall=null;
                }

                // The listener is looked up by ad_key each time; when none is registered the event
                // is only logged and the flow continues.
                YgDownloadListener ygDownloadListener= DownLoadInterface.getDownloadListener(adEntity.ad_key);
                if (ygDownloadListener!=null){
                    LogUtils.i(TAG,adEntity.ad_key+" ygDownloadListener not null onInstallStart");
                    ygDownloadListener.onInstallStart();
                }else {

                    LogUtils.i(TAG,adEntity.ad_key+" ygDownloadListener = null onInstallStart");
                }
                return;
            }
            // One slot per worker; with threadNum at 1, a single worker downloads the whole file.
            FileDownloadThread[] fds = new FileDownloadThread[threadNum];
            try {
                URL url;
                URLConnection conn;
                // Redirects are resolved first; getUrl can return null when a redirect lacks a
                // Location header, and an empty result falls back to the original URL.
                String realURL = getUrl(apkDownloadPath);
                if (TextUtils.isEmpty(realURL)){
                    realURL=apkDownloadPath;
                }
                if (realURL.startsWith("https")) {
                    conn = HttpsURLConnectionHelp.getHttpsConnection(realURL);
                } else {
                    url = new URL(realURL);
                    conn = url.openConnection();
                }
                // Asks for an uncompressed body so that the content length read next is the real
                // file size.
                conn.setRequestProperty("Accept-Encoding", "identity");
                conn.connect();

                // This connection is only used to learn the size and is closed at once; the
                // workers receive the URL, not this connection.
                int fileSize = conn.getContentLength();
                if (conn instanceof HttpURLConnection) {
                    ((HttpURLConnection) conn).disconnect();
                }
                // A length that is unknown (-1) or zero is a failure: DOWN_ERROR is sent and the
                // URL key is freed for a retry before any worker starts.
                if (fileSize <= 0) {
                    Log.i(TAG, "读取文件失败");
                    //sendMessage
                    Message message = formatMessage(downloadTask,DOWN_ERROR);
                    mHandler.sendMessage(message);
                    map_downloadtask.remove(apkDownloadPath);
                    return;
                }

                // 设置每条线程下载的数据长度
                blockSize = (fileSize % threadNum) == 0 ? fileSize / threadNum
                        : fileSize / threadNum + 1;
                // For the rounding above, 10 bytes over 3 threads gives blockSize 4, so blocks of
                // 4, 4 and 2 cover the file; workers receive 1-based indexes.
                for (int i = 0; i < fds.length; i++) {
                    fds[i] = new FileDownloadThread(realURL, ApkPathNotFinished, blockSize, (i + 1));
                    fds[i].setName("Thread:" + i);
                    fds[i].start();
                }

                boolean finished = false;
                int progress;
                int downloadedAllSize = 0;
                //通知开始下载
                adEntity.progress=0;
                downloadTask.setAdEntity(adEntity);
                Message message = formatMessage(downloadTask, DOWN_START);
                if (!adEntity.isStartDown) {
                    adEntity.isStartDown=true;
                }
                message.arg1=downloadTask.notifyID;
                mHandler.sendMessage(message);
                // Each pass sums the bytes of all workers and keeps looping while any worker has
                // not reported completion.
                while (!finished) {
                    downloadedAllSize = 0;
                    finished = true;
                    //通知目前已经下载完成的数据长度
                    for (int i = 0; i < fds.length; i++) {
                        downloadedAllSize += fds[i].getDownloadLength();
                        if (!fds[i].isCompleted()) {
                            finished = false;
                        }
                    }
                    //计算下载进度，变化时通知
                    progress = (int) (downloadedAllSize * 100f / fileSize);
                    // Only whole-percent changes are sent: 52,430 of 1,048,576 bytes gives 5, and
                    // no message follows while the value stays at 5. Multiplying in float keeps
                    // size times 100 from overflowing int.
                    if (adEntity.progress!=progress){
                        adEntity.progress=progress;
                        Message msg = formatMessage(downloadTask, DOWN_PROGRESS);
                        msg.arg1=downloadTask.notifyID;
                        mHandler.sendMessage(msg);
                    }
                    // An interrupt during this sleep lands in the InterruptedException branch
                    // below, which reports an error.
                    Thread.sleep(1000);
                }

                // The .tmp file becomes the .apk only after every worker completes, so an .apk on
                // disk is what the early path in run treats as a finished download.
                ApkPathNotFinished.renameTo(ApkFile);
                message = formatMessage(downloadTask,DOWN_OVER);
                // The package name is read from the renamed file, so this must come after the
                // rename.
                adEntity.app_package=getAppPackageName(ApkFile.getPath());
                adEntity.type=1;
                downloadTask.setAdEntity(adEntity);
                //sendMessage
                mHandler.sendMessage(message);
                //添加至下载完成集合中
                if (adEntity.report_downsucc!=null&&adEntity.report_downsucc.size()>0){
                    //已上报成功，避免重复上报
                    adEntity.report_downsucc=null;
                }
                // Moving the task from running to finished lets a later start for this URL reuse
                // it.
                map_downloadsuccess.put(apkDownloadPath, downloadTask);
                map_downloadtask.remove(apkDownloadPath);

                downloadTask.setAdEntity(adEntity);
                //sendMessage
                message=formatMessage(downloadTask,START_INSTALL);
                mHandler.sendMessage(message);

                if (adEntity.report_startinstall!=null&&adEntity.report_startinstall.size()>0){
                    //已上报成功，避免重复上报
                    adEntity.report_startinstall=null;
                }

                YgDownloadListener ygDownloadListener= DownLoadInterface.getDownloadListener(adEntity.ad_key);
                if (ygDownloadListener!=null){
                    LogUtils.i(TAG,adEntity.ad_key+" ygDownloadListener not null onInstallStart");
                    ygDownloadListener.onInstallStart();
                }else {

                    LogUtils.i(TAG,adEntity.ad_key+" ygDownloadListener = null onInstallStart");
                }

                Log.d(TAG, " all of downloadSize:" + downloadedAllSize);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                Message message = formatMessage(downloadTask,DOWN_ERROR);
                //sendMessage
                mHandler.sendMessage(message);
                // Each failure branch deletes the partial .tmp file, so the next attempt starts
                // from zero, and frees the URL key.
                ApkPathNotFinished.delete();
                map_downloadtask.remove(apkDownloadPath);
            } catch (IOException e) {
                e.printStackTrace();
                Message message = formatMessage(downloadTask,DOWN_ERROR);
                //sendMessage
                mHandler.sendMessage(message);
                ApkPathNotFinished.delete();
                map_downloadtask.remove(apkDownloadPath);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Message message = formatMessage(downloadTask,DOWN_ERROR);
                //sendMessage
                mHandler.sendMessage(message);
                ApkPathNotFinished.delete();
                map_downloadtask.remove(apkDownloadPath);
            }
        }


    }


    /**
     * Being static and holding only a weak reference, the handler does not keep the service
     * reachable; once the context is collected, messages are dropped.
     */
    static class DownloadHandler extends Handler{

        WeakReference<Context> weakReference;

        public DownloadHandler(Context context){
            weakReference=new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Context context=weakReference.get();
            if (context==null){
                return;
            }
            switch (msg.what) {
                case DOWN_START:
                    // The task is read back from the bundle key what that formatMessage filled in;
                    // a null task is ignored.
                    DownloadTask downloadTask=(DownloadTask) (msg.getData().getSerializable("what"));
                    if (downloadTask!=null) {

                        ADEntity adEntity = downloadTask.getAdEntity();

                        // The listener is looked up when the message is handled, not when it was
                        // sent, so a listener registered in between still gets the call.
                        YgDownloadListener ygDownloadListener= DownLoadInterface.getDownloadListener(adEntity.ad_key);
                        if (ygDownloadListener!=null){
                            LogUtils.i(TAG,adEntity.ad_key+" ygDownloadListener not null onDownStart");
                            ygDownloadListener.onDownStart();
                        }else {

                            LogUtils.i(TAG,adEntity.ad_key+" ygDownloadListener = null onDownStart");
                        }
                    }
                    break;
                case DOWN_PROGRESS:
                    DownloadTask downloadTask1=(DownloadTask) (msg.getData().getSerializable("what"));
                    if (downloadTask1!=null) {

                        ADEntity adEntity = downloadTask1.getAdEntity();

                        YgDownloadListener ygDownloadListener= DownLoadInterface.getDownloadListener(adEntity.ad_key);
                        if (ygDownloadListener!=null){
                            LogUtils.i(TAG,adEntity.ad_key+" ygDownloadListener not null onDownProgress"+adEntity.progress);

                            ygDownloadListener.onDownProgress(adEntity.progress);
                        }else {

                            LogUtils.i(TAG,adEntity.ad_key+" ygDownloadListener = null onDownProgress");
                        }
                    }
                    break;
                case DOWN_OVER:
                    DownloadTask downloadTask2=(DownloadTask) (msg.getData().getSerializable("what"));
                    if (downloadTask2!=null) {

                        ADEntity adEntity = downloadTask2.getAdEntity();

                        YgDownloadListener ygDownloadListener= DownLoadInterface.getDownloadListener(adEntity.ad_key);
                        if (ygDownloadListener!=null){
                            LogUtils.i(TAG,adEntity.ad_key+" ygDownloadListener not null onDownSuccess");
                            ygDownloadListener.onDownSuccess();
                        }else {

                            LogUtils.i(TAG,adEntity.ad_key+" ygDownloadListener = null onDownSuccess");
                        }
                    }
                    break;
                case START_INSTALL:
                    DownloadTask downloadTask3=(DownloadTask) (msg.getData().getSerializable("what"));
                    if (downloadTask3==null){
                        return;
                    }
                    ADEntity adEntity = downloadTask3.getAdEntity();
                    // Type 2 replaces the type 1 that the worker set before sending DOWN_OVER.
                    adEntity.type = 2;
                    //优先替换为应用名称
                    String name = adEntity.app_name;
                    // This is the same name fallback as DownApkRunnable, so the install intent
                    // points at the file the worker wrote.
                    if (TextUtils.isEmpty(name)){
                        name=adEntity.title;
                    }
                    if (TextUtils.isEmpty(name)){
                        name= Utils.computeMD5(adEntity.click_url);
                    }
                    name = toFileName(name);
                    // Removing the URL here ends the running state for the early path in run,
                    // which never removes it itself.
                    if (map_downloadtask.containsKey(adEntity.click_url))
                        map_downloadtask.remove(adEntity.click_url);
                    Intent intent = Utils.getInstallIntent(context, name);
                    // When no intent is returned, nothing is launched and no listener is called.
                    if (intent==null)
                        break;
                    // NEW_TASK is needed to start an activity from a non-activity context such as
                    // this service.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    context.startActivity(intent);
                    break;
                case DOWN_ERROR:
                    DownloadTask downloadTask4=(DownloadTask) (msg.getData().getSerializable("what"));
                    if (downloadTask4!=null) {

                        ADEntity adEntity4 = downloadTask4.getAdEntity();

                        YgDownloadListener ygDownloadListener= DownLoadInterface.getDownloadListener(adEntity4.ad_key);
                        if (ygDownloadListener!=null){
                            LogUtils.i(TAG,adEntity4.ad_key+" ygDownloadListener not null onDownFiled");
                            ygDownloadListener.onDownFiled();
                        }else {

                            LogUtils.i(TAG,adEntity4.ad_key+" ygDownloadListener = null onDownFiled");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Only the two path separators are replaced; every other character passes through unchanged.
     */
    private static String toFileName(String name) {
        return name.replace('/', '_').replace('\\', '_');
    }

    /**
     * The message comes from mHandler, so it is delivered to that handler; the task sits under key
     * what, which every handler branch reads.
     */
    private Message formatMessage(DownloadTask downloadTask,int what){
        Message msg = mHandler.obtainMessage();
        Bundle b=new Bundle();
        b.putSerializable("what",downloadTask);
        msg.setData(b);
        msg.what = what;
        return msg;
    }


    /*防止地址重定向导致文件下载失败*/
    private String getUrl(String apkDownloadPath) {
        // Follows redirects by hand: a non-200 response has its Location header resolved again
        // recursively until a 200 arrives, and an exception returns that step's URL. For example,
        // a 302 whose Location answers 200 returns that Location.
        String redirectUrl;
        URLConnection conn = null;
        try {
            if (apkDownloadPath.startsWith("https")) {//https的连接
                conn = HttpsURLConnectionHelp.getHttpsConnection(apkDownloadPath);
            } else {
                URL url = new URL(apkDownloadPath);
                conn = url.openConnection();
                ((HttpURLConnection)conn).setInstanceFollowRedirects(true);
                conn.connect();
            }

            // getResponseCode connects if needed, which covers the https branch that never calls
            // connect.
            if (((HttpURLConnection) conn).getResponseCode() != HttpURLConnection.HTTP_OK) {
                redirectUrl = conn.getHeaderField("Location");
                return getUrl(redirectUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return apkDownloadPath;
        } finally {
            // The finally block disconnects on every path, including after a nested call has
            // returned.
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }
        return apkDownloadPath;
    }


    /**
     * Reads the package name from an APK file without installing it; a file that cannot be parsed,
     * or any exception, gives an empty string.
     */
    private String getAppPackageName(String apkPath){
        PackageManager pm = getPackageManager(); // 获得PackageManager对象
        try {
            PackageInfo packageInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                //应用的包名
                String applicationName = packageInfo.packageName;
                return applicationName;
            }
        }catch (Exception e){
            return "";
        }
        return "";
    }

}
