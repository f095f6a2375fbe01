/*
 * Runs one action on a background thread and delivers its outcome through a Handler. The
 * builder-style setters store the starter, action, error and result listeners. start calls the
 * starter on the caller's thread and then starts the worker, which runs the action, posts code 500
 * with the exception on failure, and then posts code 200. The handler calls the matching listener,
 * on the Looper of the thread that constructed the task.
 */
package vip.ddmao.soft.fmsdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class FMAsyncTask {

    private Context mContext;

    private Handler mHandler = null;
    private Thread mWork = null;
    private OnStartListener mStarter = null;
    private ActionRunner mAction = null;
    private ErrorListener mErrorListener = null;
    private ResultListener mResultListener = null;
    /**
     * Written on the worker thread and read by the handler when code 200 arrives; it stays null if
     * the action failed or none was set.
     */
    private Object mResult = null;

    public FMAsyncTask(Context context) {
        this.mContext = context;
        this.initHandler();
        this.initWorker();
    }

    /**
     * Returning true marks each message as handled, so Handler.handleMessage is not called.
     */
    private void initHandler() {
        mHandler = new Handler(msg -> {
            switch (msg.what) {
                case 200:
                    if (null != mResultListener) {
                        mResultListener.onAction(mContext, mResult);
                    }
                    break;
                case 500:
                    Exception exception = (Exception) msg.obj;
                    if (null != mErrorListener) {
                        mErrorListener.onError(mContext, exception);
                    }

                    break;

            }
            return true;
        });
    }

    /**
     * The thread is created once, here, so start can succeed only once; a second call throws
     * IllegalThreadStateException from Thread.start.
     */
    private void initWorker() {
        mWork = new Thread(() -> {
            runAction();
        });
    }

    // the result message is sent even after an error
    private void runAction() {
        try {
            if (null != mAction) {
                mResult = mAction.onAction(mContext);
            }
        } catch (Exception e) {
            Message msg = new Message();
            msg.what = 500;
            msg.obj = e;
            mHandler.sendMessage(msg);
        }
        mHandler.sendEmptyMessage(200);
    }

    public interface OnStartListener {
        void onStart(Context context);
    }

    public interface ActionRunner {
        Object onAction(Context context);
    }

    public interface ErrorListener {
        void onError(Context context, Exception exception);
    }

    public interface ResultListener {
        void onAction(Context context, Object result);
    }

    public FMAsyncTask setStarter(OnStartListener listener) {
        mStarter = listener;
        return this;
    }

    public FMAsyncTask setAction(ActionRunner action) {
        mAction = action;
        return this;
    }

    public FMAsyncTask setErrorListener(ErrorListener errorListener) {
        mErrorListener = errorListener;
        return this;
    }

    public FMAsyncTask setResultListener(ResultListener resultListener) {
        mResultListener = resultListener;
        return this;
    }

    public void start() {
        if (null != mStarter) {
            mStarter.onStart(mContext);
        }
        mWork.start();
    }
}
