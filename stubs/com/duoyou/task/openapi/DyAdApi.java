// Stand-in for the Duoyou game-task SDK, com.duoyou.task, which is not served: only the members the
// project calls.
// There is no task server here: a task-list request of an initialised SDK with a user id answers
// onSuccess on the main thread with the tasks of its type (one page) from the JSON file named by the
// system property duoyou.tasks ({"type": [task, ...]}), an empty list without one; otherwise onFailure. The jump calls open the SDK's
// page (com.duoyou.task.sdk.WebViewActivity) for the user and the list type or task.
package com.duoyou.task.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.duoyou.task.sdk.WebViewActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import standin.StandIn;

public class DyAdApi {
    /** Error code sent when the SDK is not initialised or a parameter is missing. */
    static final String ERROR_PARAMETER = "-1";
    private static final DyAdApi INSTANCE = new DyAdApi();
    private Context context;
    private String appId;
    private String channel;
    private boolean debug;

    private DyAdApi() {
    }

    public static DyAdApi getDyAdApi() {
        return INSTANCE;
    }

    public synchronized void init(Context ctx, String appId, String appSecret, String channel, boolean debug) {
        if (ctx == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret)) {
            return;
        }
        this.context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        this.appId = appId;
        this.channel = channel;
        this.debug = debug;
    }

    public void getTaskList(final String userId, final TaskListParams params, final OnHttpCallback callback) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    callback.onFailure(ERROR_PARAMETER, "sdk not initialised");
                } else if (TextUtils.isEmpty(userId) || params == null) {
                    callback.onFailure(ERROR_PARAMETER, "userId and params are required");
                } else {
                    callback.onSuccess(tasks(params));
                }
            }
        });
    }

    private static JSONArray tasks(TaskListParams params) {
        JSONArray page = new JSONArray();
        String file = System.getProperty("duoyou.tasks");
        if (file == null) {
            return page;
        }
        try {
            JSONArray all = new JSONObject(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file)), "UTF-8"))
                    .optJSONArray(params.type);
            int from = Math.max(0, params.page - 1) * params.size;
            for (int i = from; all != null && i < all.length() && i < from + params.size; i++) {
                page.put(all.get(i));
            }
        } catch (Exception e) {
            android.util.Log.w("DyAdApi", "task file " + file, e);
        }
        return page;
    }

    public void jumpAdList(Context ctx, String userId, int type) {
        open(ctx, userId, WebViewActivity.EXTRA_LIST_TYPE, String.valueOf(type));
    }

    public void jumpAdDetail(Context ctx, String userId, String advertId) {
        open(ctx, userId, WebViewActivity.EXTRA_ADVERT_ID, advertId);
    }

    private void open(Context ctx, String userId, String key, String value) {
        if (ctx == null || TextUtils.isEmpty(userId)) {
            return;
        }
        Intent intent = new Intent(ctx, WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_USER_ID, userId)
                .putExtra(key, value);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
