// Stand-in for the Tencent ShanHu ad SDK, com.tencent.ep.shanhuad, which is not served: only the
// members the project calls; loads answer on the main thread.
// init keeps the host's browser listener; the report calls have no server to go to and are kept in
// a list a run can read.
package com.tencent.ep.shanhuad.adpublic;

import android.content.Context;

import com.pelmelix.module.coin.a_2;
import com.tencent.qqpim.discovery.AdDisplayModel;

import java.util.ArrayList;
import java.util.List;

public final class ShanHuAD {
    private static Context context;
    private static H5BrowserListener browserListener;
    private static a_2 coinContext;
    private static final List<String> REPORTS = new ArrayList<>();

    private ShanHuAD() {
    }

    public static synchronized void init(Context ctx, H5BrowserListener listener, a_2 coin) {
        if (ctx == null) {
            throw new IllegalArgumentException("context is null");
        }
        context = ctx;
        browserListener = listener;
        coinContext = coin;
    }

    /** The host browser given to init (used by ADDownLoad when an ad is clicked). */
    public static synchronized H5BrowserListener getBrowserListener() {
        return browserListener;
    }

    public static void reportStartDownload(AdDisplayModel model) {
        report("startDownload", model);
    }

    public static void reportDownloadFinish(AdDisplayModel model) {
        report("downloadFinish", model);
    }

    public static void reportInstalled(AdDisplayModel model) {
        report("installed", model);
    }

    public static void reportActive(AdDisplayModel model) {
        report("active", model);
    }

    private static synchronized void report(String event, AdDisplayModel model) {
        REPORTS.add(event + ":" + (model == null ? null : model.uniqueKey));
    }

    /** The events reported so far, as "event:uniqueKey". */
    public static synchronized List<String> getReports() {
        return new ArrayList<>(REPORTS);
    }
}
