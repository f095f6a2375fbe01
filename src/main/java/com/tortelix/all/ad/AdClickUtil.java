/*
 * Handles a click on an ad. It reports the click with its touch coordinates, then acts on the
 * first ad info's operation type. Type 1 starts an app download service unless the app is
 * installed, and type 2 opens the H5 page in AdActivity. Any other type is only reported.
 */
package com.tortelix.all.ad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortelix.all.ad.entity.ADEntity;
import com.tortelix.all.ad.util.DownUtil;
import com.tortelix.all.entity.ImpAdInfoEntity;
import com.tortelix.all.presenter.ReportAdPresenter;
import com.tortelix.all.utils.DeviceUtils;

public class AdClickUtil {
    private static final String TAG = "AdClickUtil";

    public static void onAdClick(Context context, ImpAdInfoEntity entity, int downX, int downY, float x, float y, float rawDownX, float rawDownY) {
        // Only the first element of getAdInfo() is used, so an empty list throws
        // IndexOutOfBoundsException before the click is reported.
        ReportAdPresenter.getInstance().reprotClick(entity.getAdInfo().get(0).getAdBaseInfo().getClickUrl(), downX, downY, x, y, rawDownX, rawDownY);
        switch (entity.getAdInfo().get(0).getAdBaseInfo().getAdOperationType()) {
            case 1:
                //下载
                clickDownload(context, entity);
                break;
            case 2:
                //打开网页
                clickOpenWebPage(context, entity);
                break;
        }
    }


    /**
     * 内部打开网页
     */
    private static void clickOpenWebPage(Context context, ImpAdInfoEntity entity) {
        //内部打开AdActivity
        Intent intent = new Intent(context, AdActivity.class);
        intent.putExtra("URL",
                entity.getAdInfo().get(0).getAdConversionInfo().getH5Url());
        // NEW_TASK is required when the context is not an Activity, such as an application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void clickDownload(Context context, ImpAdInfoEntity entity) {
        // If the package is already installed, the click does nothing beyond the report.
        if (!DeviceUtils.isInstalled(context, entity.getAdInfo().get(0).getAdBaseInfo().getAppPackageName())) {
            ADEntity mAdEntity = new ADEntity();
            // The creative id is used for both ad_id and ad_key, and appending "" turns the number
            // into a string. AppReceiver later looks up the download listener by ad_key.
            mAdEntity.ad_id = entity.getAdInfo().get(0).getAdBaseInfo().getCreativeId() + "";
            mAdEntity.ad_key = entity.getAdInfo().get(0).getAdBaseInfo().getCreativeId() + "";
            mAdEntity.click_url = entity.getAdInfo().get(0).getAdConversionInfo().getAppDownloadUrl();

            //直接启动下载服务
            Intent intent = new Intent(context, DownUtil.class);
            // The entity travels as a Parcelable under "AD_ENTITY" inside a bundle stored under
            // the extra "test", and the service must read the same keys.
            Bundle mBundle = new Bundle();
            mBundle.putParcelable("AD_ENTITY", mAdEntity);
            intent.putExtra("test", mBundle);
            context.startService(intent);
        }
    }
}
