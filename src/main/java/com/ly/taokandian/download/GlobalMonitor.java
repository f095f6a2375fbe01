package com.ly.taokandian.download;

import android.util.Log;

import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.l;
import com.liulishuo.filedownloader.o;

public class GlobalMonitor implements o.a_2 {
    private final static String TAG = "GlobalMonitor";

    // start
    @Override
    public void onRequestStart(int count, boolean serial, l requestHeader) {
        // %B prints the boolean in upper case, as TRUE or FALSE.
        Log.i(TAG, String.format("on request start %d %B", count, serial));
    }

    @Override
    public void onRequestStart(a_2 task) {

    }

    @Override
    public void onTaskBegin(a_2 task) {

    }

    @Override
    public void onTaskStarted(a_2 task) {

    }

    // end
    @Override
    public void onTaskOver(a_2 task) {
        task.B();
    }

    /**
     * The holder class delays construction until the first getImpl call, and JVM class
     * initialization runs it only once.
     */
    public static GlobalMonitor getImpl() {
        return HolderClass.INSTANCE;
    }

    private static final class HolderClass {
        private static final GlobalMonitor INSTANCE = new GlobalMonitor();
    }
}
