// Stand-in for the Duoyou game-task SDK, com.duoyou.task, which is not served: only the members the
// project calls.
package com.duoyou.task.openapi;

import org.json.JSONArray;

public interface OnHttpCallback {
    void onSuccess(JSONArray data);

    void onFailure(String code, String msg);
}
