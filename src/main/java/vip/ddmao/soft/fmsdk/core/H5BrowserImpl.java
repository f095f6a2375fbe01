package vip.ddmao.soft.fmsdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.ep.shanhuad.adpublic.H5BrowserListener;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tencent.qqpim.discovery.AdDisplayModel;
import com.pelmelix.module.coin.ab;

import java.net.URI;

import vip.ddmao.soft.fmsdk.FmSdk;

public class H5BrowserImpl implements H5BrowserListener {

    public static final String FLYME_PACKAGE_ADDED_ACTION = "flyme.intent.action.SUPER_PACKAGE_ADDED";

    private BroadcastReceiver receiver = null;
    private NativeAdItem nativeAd = null;
    private String downloadedApkPath = null;

    @Override
    public void openH5(String url) {
        Logger.debug("open h5 url:"+url);
        PackageUtils.openUri(FmSdk.getAppContext(), url);
    }
    @Override
    public void openAppDetailPage(AdMetaInfo adInfo, AdDisplayModel adDisplayModel) {
        Logger.debug("H5Impl openAppDetailPage: "+adInfo.title+"|jumpUrl="+adDisplayModel.jumpUrl+"|downloadUrl="+adDisplayModel.appDownloadUrl);
        nativeAd = FMAdManager.AdSelection.getClicked();
        FMAdManager.AdSelection.setInstalled(null);
        if (nativeAd == null) {
            return;
        }
        nativeAd.setDisplayModel(adDisplayModel);
        String jumpUrl = adDisplayModel.jumpUrl;
        if (TextUtils.isEmpty(jumpUrl) && adDisplayModel.appDownloadUrl != null) {
            if (PackageUtils.isPackageInstalled(FmSdk.getAppContext(), adDisplayModel.packageName) ) {
                PackageUtils.launchApp(FmSdk.getAppContext(), adDisplayModel.packageName);
                return;
            }

            DownloadTask2 task2 = new DownloadTask2(FmSdk.getAppContext(), adInfo, adDisplayModel );
            task2.setListener(new DownloadTask2.DownloadListener2() {
                @Override
                public void onDownloadFail(AdMetaInfo adMetaInfo, AdDisplayModel adDisplayModel, String message) {
                    Logger.error("onDownloadFail message="+message);
                    Message msg = new Message();
                    msg.what = 8;
                    msg.obj = message;
                    nativeAd.getAdManager().getHandler().sendMessage(msg);
                }

                @Override
                public void onDownloadProgress(AdMetaInfo adMetaInfo, AdDisplayModel adDisplayModel, int progress) {
                    Logger.debug("onDownloadProgress progress="+progress);

                    Message msg = new Message();
                    msg.what = 9;
                    msg.obj = progress;
                    nativeAd.getAdManager().getHandler().sendMessage(msg);
                }

                @Override
                public void onDownloadStart(AdMetaInfo adMetaInfo, AdDisplayModel adDisplayModel) {
                    nativeAd.getAdManager().getHandler().sendEmptyMessage(7);
                    Logger.debug("onDownloadStart...");
                }

                @Override
                public void onInstallStart(AdMetaInfo adMetaInfo, AdDisplayModel adDisplayModel) {

                    nativeAd.getAdManager().getHandler().sendEmptyMessage(11);
                    Logger.debug("onInstallStart...");
                    registerPackageReceiver(adMetaInfo, adDisplayModel);
                }

                @Override
                public void onDownloaded(AdMetaInfo adMetaInfo, AdDisplayModel adDisplayModel, String apkPath) {
                    Logger.debug("onDownloaded...");
                    Message msg = new Message();
                    msg.what = 10;
                    msg.obj = apkPath;
                    downloadedApkPath = apkPath;
                    nativeAd.getAdManager().getHandler().sendMessage(msg);

                }
            } );
            task2.start();
        } else if (!TextUtils.isEmpty(jumpUrl) ) {

            PackageUtils.openUri(FmSdk.getAppContext(), jumpUrl);
        }
    }

    private void registerPackageReceiver(AdMetaInfo adInfo, AdDisplayModel adDisplayModel) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REPLACED");
        filter.addAction(FLYME_PACKAGE_ADDED_ACTION);
        filter.addDataScheme("package");
        filter.addDataScheme("package");
        if (receiver != null) {
            try {
                ab.b().unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            receiver = null;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String packageInstalled = URI.create(intent.getDataString()).getSchemeSpecificPart();
                if (!TextUtils.isEmpty(adDisplayModel.packageName) && !adDisplayModel.packageName.equals(packageInstalled)) {
                    return;
                }
                ab.b().unregisterReceiver(this);
                if (receiver == this) {
                    receiver = null;
                }

                Logger.debug("h5 browser receive package:"+packageInstalled);
                nativeAd.setExtraData(packageInstalled);
                nativeAd.getAdManager().getHandler().sendEmptyMessage(12);
                nativeAd.getAdManager().getHandler().sendEmptyMessage(13);

                Intent intent1 = new Intent("APP_INSTALL_SUCCEED");
                intent1.putExtra("packageName", packageInstalled);
                ab.b().sendBroadcast(intent1);
            }
        };
        try {
            ab.b().registerReceiver(receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
