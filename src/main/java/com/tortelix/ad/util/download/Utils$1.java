/*
 * Polls the running process list until a process whose name matches the ad's package appears, then
 * sets the ad entity's type to 2. adEntity and context must be set before run, and it blocks the
 * thread it runs on.
 */
package com.tortelix.ad.util.download;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.tortelix.ad.model.ADEntity;

import java.util.List;

final class Utils$1 implements Runnable
{
    ADEntity adEntity;
    Context context;

    Utils$1()
    {
    }

    @Override
    public void run() {
        ActivityManager localActivityManager = (ActivityManager)context.getSystemService("activity");
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = localActivityManager
                .getRunningAppProcesses();
        // If the first query returns null, no polling happens at all.
        if (null != runningAppProcesses)
            // 间隔逐次翻倍，检查应用进程是否存在
            for (int i = 1;i<300;) {
                try {
                    Thread.sleep(1000 * i);
                    i *= 2;
                    runningAppProcesses = localActivityManager.getRunningAppProcesses();
                    if (null == runningAppProcesses)
                        continue;
                    for (int j = 0;j < runningAppProcesses.size(); j++) {
                        // app_package is used as a regular expression, so a "." in it matches any
                        // character in the process name.
                        if (adEntity.app_package.matches(runningAppProcesses.get(j).processName)) {
                            Log.i("test Ok!", "founded!!");
                            adEntity.type = 2;
                            // Setting i to 300 ends the outer loop after the current scan.
                            i = 300;
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt skips the doubling, so the same interval is slept again.
                    e.printStackTrace();
                }

            }
    }
}
