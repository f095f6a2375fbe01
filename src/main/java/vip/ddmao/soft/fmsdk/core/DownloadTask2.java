package vip.ddmao.soft.fmsdk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tencent.qqpim.discovery.AdDisplayModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask2 {

    private static final int BUFFER_SIZE = 4 * 4096;
    private String downloadUrl;
    private String apkFilePath;
    private String tempFilePath;
    private long totalSize = 0;
    private long downloadedSize = 0;
    private Context context;
    private AdMetaInfo adInfo;
    private AdDisplayModel displayModel;
    private String packageName;
    private String title;
    private DownloadListener2 listener;
    private DownloadDirHelper dirHelper;
    private boolean toastShown = false;
    private Bitmap icon;

    // URLs currently being downloaded, to avoid starting the same download twice
    private static volatile List<String> DOWNLOADING_URLS = new ArrayList<>();

    public static void addDownloading(String downloadUrl) {
        if (!isDownloading(downloadUrl)) {
            DOWNLOADING_URLS.add(downloadUrl);
        }
    }

    public static boolean isDownloading(String downloadUrl) {
        return DOWNLOADING_URLS.contains(downloadUrl);
    }

    public static void removeDownloading(String downloadUrl) {
        if (isDownloading(downloadUrl)) {
            DOWNLOADING_URLS.remove(downloadUrl);
        }
    }

    public interface DownloadListener2 {
        void onDownloadStart(AdMetaInfo adMetaInfo, AdDisplayModel adDisplayModel);
        void onDownloadProgress(AdMetaInfo adMetaInfo, AdDisplayModel adDisplayModel, int progress);
        void onDownloadFail(AdMetaInfo adMetaInfo, AdDisplayModel adDisplayModel, String message);
        void onInstallStart(AdMetaInfo adMetaInfo, AdDisplayModel adDisplayModel);
        void onDownloaded(AdMetaInfo adMetaInfo, AdDisplayModel adDisplayModel, String apkPath);
    }

    public DownloadTask2(Context context, AdMetaInfo adInfo, AdDisplayModel displayModel) {
        this.context = context;
        this.adInfo = adInfo;
        this.displayModel = displayModel;
        dirHelper = new DownloadDirHelper(context, "/pelmelix/");
        if (adInfo != null) {
            downloadUrl = adInfo.getDownLoadUrl();
            packageName = adInfo.getPackageName();
            title = adInfo.desc;
            if (TextUtils.isEmpty(title)) {
                title = adInfo.title;
            }
            tempFilePath = dirHelper.getCacheDir()+ FMCodecUtils.md5(downloadUrl) + ".temp";
            apkFilePath = dirHelper.getCacheDir() + FMCodecUtils.md5(downloadUrl) + ".apk";
        }
    }

    public void setListener(DownloadListener2 listener) {
        this.listener = listener;
    }

    public void start(){
        if (adInfo == null) {
            Logger.error("下载信息为空");
            return;
        }
        if (isDownloading(downloadUrl)) {
            return;
        }
        addDownloading(downloadUrl);

        if (!toastShown) {
            toastShown = true;
            Toast.makeText(context, "开始下载:"+title,Toast.LENGTH_SHORT).show();
        }

        FMAsyncTask asyncTask = new FMAsyncTask(context);
        asyncTask.setAction((ctx) -> runDownload(ctx));
        asyncTask.setResultListener((ctx,r) -> onTaskFinished(ctx, r));
        asyncTask.start();
    }

    private Object runDownload(Context context) {
        download();
        return null;
    }

    private void onTaskFinished(Context context, Object result) {
        removeDownloading(downloadUrl);
        if (this.isApkExists()) {
            listener.onInstallStart(adInfo, displayModel);
            PackageUtils.installApk(context, getApkPath());
        }
    }

    public String getApkPath() {
        return this.apkFilePath;
    }

    public boolean isApkExists() {
        if (adInfo == null) {
            return false;
        }
        File file = new File(this.apkFilePath);
        return file.exists();
    }

    private void download() {
        int progress = 0;

        Logger.debug("download:" + downloadUrl);
        File tempFile = new File(this.tempFilePath);
        File apkFile = new File(this.apkFilePath);

        listener.onDownloadStart(adInfo, displayModel);
        if (apkFile.exists()) {
            listener.onDownloaded(adInfo, displayModel, this.apkFilePath);
            return;
        }
        if (tempFile.exists()) {
            tempFile.delete();
        }
        downloadedSize = 0;

        InputStream is = null;
        FileOutputStream fos = null;

        try {
            Logger.debug("download start...");
            totalSize = getContentLength(downloadUrl);
            Logger.debug("totalSize:"+totalSize);
            if (totalSize == 0) {
                listener.onDownloadFail(adInfo, displayModel, "获取网络下载文件长度失败");
                return;
            }
            OkHttpClient httpClient = new OkHttpClient();
            Request request = new Request.Builder().url(downloadUrl).build();
            Response response = httpClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                listener.onDownloadFail(adInfo, displayModel, "下载请求失败");
                return;
            }
            is = response.body() != null ? response.body().byteStream() : null;
            if (is == null) {
                listener.onDownloadFail(adInfo, displayModel, "获取下载文件流失败");
                return;
            }
            fos = new FileOutputStream(tempFile);
            long lastTime = System.currentTimeMillis();
            byte[] buffer = new byte[BUFFER_SIZE];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer,0,len);

                downloadedSize += len;
                long nowTime = System.currentTimeMillis();
                if ( totalSize > 0 && nowTime - lastTime >= 200 ) {
                    lastTime = nowTime;
                    progress = (int)((downloadedSize * 100) /totalSize);
                    listener.onDownloadProgress(adInfo, displayModel, progress);
                }
            }
            Logger.debug("finishSize:"+downloadedSize);
            fos.flush();
            fos.close();
            tempFile.renameTo(apkFile);
            listener.onDownloaded(adInfo, displayModel, this.apkFilePath);
        } catch (Exception e) {
            Logger.error("download error:"+e.toString());
            listener.onDownloadFail(adInfo, displayModel,"未知下载错误");
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                listener.onDownloadFail(adInfo, displayModel,"关闭下载流失败");
            }
        }
    }

    private long getContentLength(String url) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();

        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                long contentLength = 0;
                contentLength = response.body() != null ? response.body().contentLength() : 0;
                if (response.body() != null) {
                    response.body().close();
                }
                return contentLength;
            }
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

}
