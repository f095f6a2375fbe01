/*
 * Turns a click on an ad into the action its interaction_type asks for: a bare click report,
 * opening AdActivity with the landing page, downloading or launching an app, or trying a deeplink
 * with the landing page as fallback. handleClick first fills the click macros with the touch
 * coordinates and time, then dispatches. The entity is shared mutable state: its isAdIsClick flag
 * makes only the first reported click count across all paths, its deeplink flags make success and
 * failure each report at most once, and click_url and the report lists are overwritten in place.
 * Deeplink outcomes also go to an AppStateListener looked up by ad_key.
 */
package com.tortelix.ad.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.tortelix.ad.listener.AppStateListener;
import com.tortelix.ad.model.ADEntity;
import com.tortelix.ad.model.GdtModel;
import com.tortelix.ad.module.AdActivity;
import com.tortelix.ad.module.DownUtil;
import com.tortelix.ad.util.download.DownloadHelper;
import com.tortelix.ad.util.download.KeyedCache;
import com.tortelix.ad.util.http.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告点击处理器
 * 统一处理所有类型的广告点击逻辑
 * 支持 上报点击、落地页、下载、deeplink 四种交互类型
 */
public class AdClickHandler {


    /**
     * Once-per-ad report flags the ad pages share: isInitialized = deeplink success reported,
     * isDebugMode = deeplink failure reported, isLogEnabled = video impression reported. Clicks
     * clear the first two, MediaAD.start clears all three.
     */
    public static boolean isInitialized = false;
    public  static boolean isDebugMode = false;
    public  static boolean isLogEnabled = false;

    /**
     * 处理广告点击（带坐标参数）
     * 根据 interaction_type 自动分发到不同的处理方法
     *
     * @param context Context
     * @param entity 广告实体
     * @param x1 按下时的x坐标
     * @param y1 按下时的y坐标
     * @param x2 抬起时的x坐标
     * @param y2 抬起时的y坐标
     */
    public static void handleClick(Context context, ADEntity entity, float x1, float y1, float x2, float y2) {
        // 替换点击上报宏
        replaceClickMacros(entity, x1, y1, x2, y2);

        // 根据 interaction_type 分发点击逻辑
        switch (entity.interaction_type) {
            // A second click on the same entity reports nothing because the flag stays set. A
            // value outside 0 to 3 matches no case, so such a click only rewrites macros.
            case 0: // 上报点击
                if (!entity.isAdIsClick()) {
                    entity.setAdIsClick(true);
                    ReportUtil.report(entity.report_click);
                }
                break;

            case 1: // 落地页（Landing Page）
                openAdActivity(context, entity);
                break;

            case 2: // 下载
                handleDownload(context, entity);
                break;

            // The landing page opens here only when the deeplink can't be started.
            case 3: // DeepLink
                handleDeeplinkInstall(context, entity);
                break;
        }
    }

    /**
     * 处理下载
     */
    private static void handleDownload(Context context, ADEntity entity) {
        // 如果是下载中间页，打开落地页
        if (entity.is_download_middle_page) {
            // A middle page skips the install check entirely; openAdActivity does the click
            // report.
            openAdActivity(context, entity);
            return;
        }

        // 上报点击
        if (!entity.isAdIsClick()) {
            // The click is reported before the install check, so both starting a download and
            // launching an installed app count as a click.
            entity.setAdIsClick(true);
            ReportUtil.report(entity.report_click);
        }

        // 检查应用是否已安装
        if (!DeviceInfo.isInstalled(context, entity.app_package)) {
            // 应用未安装，进行下载
            if (entity.special_download) {
                // 广点通特殊下载
                if (TextUtils.isEmpty(entity.gdtclickid)) {
                    // This request runs only while gdtclickid is empty; with one already set, this
                    // branch starts no download. The GET on click_url returns JSON whose dstlink
                    // becomes the download URL and whose clickid fills __CLICKID__ in the start,
                    // download-success and install-success reports.
                    HttpUtils.getAsync(entity.click_url, null, new HttpUtils.ResultCallback() {
                        @Override
                        public void onResult(String result) {
                            GdtModel gdtModel = AdJsonParser.parseGdtModel(result);
                            // When parsing fails or ret is non-zero, nothing happens: no service
                            // starts and click_url keeps its value.
                            if (gdtModel != null && gdtModel.ret == 0) {
                                // 更新下载地址
                                entity.click_url = gdtModel.data.dstlink;

                                // 更新上报链接
                                if (entity.report_startdown != null && entity.report_startdown.size() > 0) {
                                    // The lists are edited in place with set, so anything holding
                                    // these same list objects sees the filled clickid.
                                    for (int i = 0; i < entity.report_startdown.size(); i++) {
                                        String report = entity.report_startdown.get(i);
                                        report = report.replace("__CLICKID__", gdtModel.data.clickid);
                                        entity.report_startdown.set(i, report);
                                    }
                                }
                                if (entity.report_downsucc != null && entity.report_downsucc.size() > 0) {
                                    for (int i = 0; i < entity.report_downsucc.size(); i++) {
                                        String report = entity.report_downsucc.get(i);
                                        report = report.replace("__CLICKID__", gdtModel.data.clickid);
                                        entity.report_downsucc.set(i, report);
                                    }
                                }
                                if (entity.report_installsucc != null && entity.report_installsucc.size() > 0) {
                                    for (int i = 0; i < entity.report_installsucc.size(); i++) {
                                        String report = entity.report_installsucc.get(i);
                                        report = report.replace("__CLICKID__", gdtModel.data.clickid);
                                        entity.report_installsucc.set(i, report);
                                    }
                                }

                                // 启动下载服务
                                Intent intent = new Intent(context, DownUtil.class);
                                // The entity is parceled here, after the updates, inside a Bundle
                                // under extra "test" with entry "AD_ENTITY", the same packing the
                                // plain download branch uses.
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("AD_ENTITY", entity);
                                intent.putExtra("test", bundle);
                                context.startService(intent);
                            }
                        }
                    });
                }
            } else {
                // 普通下载
                Intent intent = new Intent(context, DownUtil.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("AD_ENTITY", entity);
                intent.putExtra("test", bundle);
                context.startService(intent);
            }
        } else {
            // 应用已安装，启动应用
            try {
                // If launching throws, the empty catch below swallows it and the activation report
                // is skipped.
                DownloadHelper.launchApp(context, entity.app_package);

                // 上报应用激活
                if (entity.report_appactive != null && entity.report_appactive.size() > 0) {
                    // 从缓存中更新 appactive 上报
                    if (DownUtil.completedTasks != null && DownUtil.completedTasks.containsKey(entity.click_url)) {
                        // completedTasks is keyed by click_url; its list is taken only when ad_id
                        // also matches, so two ads sharing a URL with ids A and B each keep their
                        // own reports.
                        ADEntity cachedEntity = DownUtil.completedTasks.get(entity.click_url).getAdEntity();
                        if (TextUtils.equals(entity.ad_id, cachedEntity.ad_id)) {
                            entity.report_appactive = cachedEntity.report_appactive;
                        }
                    }
                    ReportUtil.report(entity.report_appactive);
                    // Nulling the list makes activation report at most once per entity; later
                    // clicks still launch the app but skip this block.
                    entity.report_appactive = null;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 打开落地页
     */
    private static void openAdActivity(Context context, ADEntity entity) {
        // 上报点击
        if (!entity.isAdIsClick()) {
            entity.setAdIsClick(true);
            ReportUtil.report(entity.report_click);
        }

        // 跳转到落地页
        Intent intent = new Intent(context, AdActivity.class);
        if (entity.is_download_middle_page) {
            // A middle page passes html_snippet in the same URL extra, falling back to click_url
            // when the snippet is empty.
            String url = TextUtils.isEmpty(entity.html_snippet) ? entity.click_url : entity.html_snippet;
            intent.putExtra("URL", url);
        } else {
            intent.putExtra("URL", entity.click_url);
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("ADENTITY", entity);
        intent.putExtra("ADENTITY", bundle);
        // NEW_TASK lets the activity start from a non-Activity context such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 尝试打开 DeepLink
     */
    private static boolean tryOpenDeeplink(Context context, ADEntity entity) {
        String deeplink = entity.deeplink_url;
        if (context == null || TextUtils.isEmpty(deeplink)) {
            // This return comes before the click flag is touched, so the landing-page fallback
            // still reports report_click. Past this point the deeplink click report takes the
            // shared flag and the fallback reports no click.
            return false;
        }

        // 上报 DeepLink 点击
        if (!entity.isAdIsClick()) {
            entity.setAdIsClick(true);
            ReportUtil.report(entity.report_deeplink_click);
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
            // True is returned only when some installed activity resolves the ACTION_VIEW intent
            // and startActivity returns without throwing.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

                // 上报 DeepLink 成功
                if (!entity.isDeeplinkSuccess) {
                    // The success report and onDeeplinkSuccess fire only for the first success on
                    // this entity.
                    entity.isDeeplinkSuccess = true;
                    ReportUtil.report(entity.report_deeplink_success);

                    // 监听器回调
                    AppStateListener ygDownloadListener = KeyedCache.get2(entity.ad_key);
                    if (ygDownloadListener != null) {
                        LogUtils2.logInfo(entity.ad_key + " ygDownloadListener not null onDeeplinkSuccess");
                        ygDownloadListener.onDeeplinkSuccess();
                    } else {
                        LogUtils2.logInfo(entity.ad_key + " ygDownloadListener = null onDeeplinkSuccess");
                    }
                }
                return true;
            } else {
                // No resolving activity counts as failure, reported once per entity along with
                // onDeeplinkFail; the method then reaches return false.
                if (!entity.isDeeplinkFail) {
                    entity.isDeeplinkFail = true;
                    ReportUtil.report(entity.report_deeplink_fail);
                    AppStateListener ygDownloadListener = KeyedCache.get2(entity.ad_key);
                    if (ygDownloadListener != null) {
                        ygDownloadListener.onDeeplinkFail();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as startActivity failing, takes the same once-only failure path.
            if (!entity.isDeeplinkFail) {
                entity.isDeeplinkFail = true;
                ReportUtil.report(entity.report_deeplink_fail);
                AppStateListener ygDownloadListener = KeyedCache.get2(entity.ad_key);
                if (ygDownloadListener != null) {
                    LogUtils2.logInfo(entity.ad_key + " ygDownloadListener not null onDeeplinkFail");
                    ygDownloadListener.onDeeplinkFail();
                } else {
                    LogUtils2.logInfo(entity.ad_key + " ygDownloadListener = null onDeeplinkFail");
                }
            }
        }
        return false;
    }

    /**
     * 处理 DeepLink 安装
     */
    private static void handleDeeplinkInstall(Context context, ADEntity entity) {
        // 检查应用是否已安装
        if (DeviceInfo.isInstalled(context, entity.app_package)) {
            // These install-state reports carry no flag, so they fire on every deeplink click,
            // before the deeplink is tried.
            ReportUtil.report(entity.report_deeplink_install);
            ReportUtil.report(entity.report_app_exists);
        } else {
            ReportUtil.report(entity.report_deeplink_uninstall);
        }

        // 尝试打开 DeepLink，失败则跳转落地页
        if (!tryOpenDeeplink(context, entity)) {
            // Runs on any false result: empty link, no resolving activity or an exception.
            openAdActivity(context, entity);
        }
    }

    /**
     * 替换点击上报宏
     * 将坐标、时间等宏替换为实际值
     *
     * @param entity 广告实体
     * @param x1 按下时的x坐标
     * @param y1 按下时的y坐标
     * @param x2 抬起时的x坐标
     * @param y2 抬起时的y坐标
     */
    private static void replaceClickMacros(ADEntity entity, float x1, float y1, float x2, float y2) {
        // 替换 report_click 中的宏（返回新列表）
        if (entity.report_click != null && entity.report_click.size() > 0) {
            // A fresh list replaces report_click, so the list object held before is not modified.
            // Example: x1 = 123.456f gives __DOWN_X__ "123.46" and __DOWN_X_INT__ "123"; the int
            // cast truncates toward zero, so -1.7f gives "-1". Locale.US keeps the decimal
            // separator a dot on devices whose locale uses a comma.
            List<String> newList = new ArrayList<>();
            for (int i = 0; i < entity.report_click.size(); i++) {
                String report = entity.report_click.get(i);
                // "__DOWN_X__" never occurs inside "__DOWN_X_INT__", so the order of the replace
                // calls doesn't change results. The time is read per string, so two URLs from one
                // click can differ by a millisecond. Once replaced, placeholders are gone, so
                // later clicks on the same entity keep the first click's values.
                String replaced = report.replace("__CLICK_TIME__", String.valueOf(System.currentTimeMillis()))
                        .replace("__DOWN_X__", String.format(java.util.Locale.US, "%.2f", x1))
                        .replace("__DOWN_Y__", String.format(java.util.Locale.US, "%.2f", y1))
                        .replace("__UP_X__", String.format(java.util.Locale.US, "%.2f", x2))
                        .replace("__UP_Y__", String.format(java.util.Locale.US, "%.2f", y2))
                        .replace("__DOWN_X_INT__", String.valueOf((int) x1))
                        .replace("__DOWN_Y_INT__", String.valueOf((int) y1))
                        .replace("__UP_X_INT__", String.valueOf((int) x2))
                        .replace("__UP_Y_INT__", String.valueOf((int) y2));
                newList.add(replaced);
            }
            entity.report_click = newList;
        }

        // 替换 report_deeplink_click 中的宏（返回新列表）
        if (entity.report_deeplink_click != null && entity.report_deeplink_click.size() > 0) {
            List<String> newList = new ArrayList<>();
            for (int i = 0; i < entity.report_deeplink_click.size(); i++) {
                String report = entity.report_deeplink_click.get(i);
                String replaced = report.replace("__CLICK_TIME__", String.valueOf(System.currentTimeMillis()))
                        .replace("__DOWN_X__", String.format(java.util.Locale.US, "%.2f", x1))
                        .replace("__DOWN_Y__", String.format(java.util.Locale.US, "%.2f", y1))
                        .replace("__UP_X__", String.format(java.util.Locale.US, "%.2f", x2))
                        .replace("__UP_Y__", String.format(java.util.Locale.US, "%.2f", y2))
                        .replace("__DOWN_X_INT__", String.valueOf((int) x1))
                        .replace("__DOWN_Y_INT__", String.valueOf((int) y1))
                        .replace("__UP_X_INT__", String.valueOf((int) x2))
                        .replace("__UP_Y_INT__", String.valueOf((int) y2));
                newList.add(replaced);
            }
            entity.report_deeplink_click = newList;
        }

        // 替换 click_url 中的宏
        if (!TextUtils.isEmpty(entity.click_url)) {
            // Rewriting click_url before dispatch means the landing page, the download service,
            // the GDT request and the completedTasks lookup all use the filled URL.
            entity.click_url = entity.click_url.replace("__CLICK_TIME__", String.valueOf(System.currentTimeMillis()))
                    .replace("__DOWN_X__", String.format(java.util.Locale.US, "%.2f", x1))
                    .replace("__DOWN_Y__", String.format(java.util.Locale.US, "%.2f", y1))
                    .replace("__UP_X__", String.format(java.util.Locale.US, "%.2f", x2))
                    .replace("__UP_Y__", String.format(java.util.Locale.US, "%.2f", y2))
                    .replace("__DOWN_X_INT__", String.valueOf((int) x1))
                    .replace("__DOWN_Y_INT__", String.valueOf((int) y1))
                    .replace("__UP_X_INT__", String.valueOf((int) x2))
                    .replace("__UP_Y_INT__", String.valueOf((int) y2));
        }
    }
}
