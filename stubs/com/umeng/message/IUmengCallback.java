// Stand-in for Umeng push (com.umeng.message), which is not served: only the members the project
// calls. Nothing is pushed: enable() answers on the main thread.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
