package com.ly.statistics;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.ly.statistics.database.StatisticsDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.StatsServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackerTest {

    /** Rows of t_click as "event_id|var1", oldest first. */
    static List<String> rows(Application app) {
        List<String> out = new ArrayList<>();
        Cursor c = StatisticsDbHelper.getInstance(app).getReadableDatabase()
                .rawQuery("select event_id, action_time, var1 from t_click order by id", null);
        while (c.moveToNext()) {
            assertTrue(c.getString(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
            out.add(c.getString(0) + "|" + c.getString(2));
        }
        c.close();
        return out;
    }

    @Test
    public void eventFromClickEventUtilLandsInTClick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StatisticsDbHelper.getInstance(app).getWritableDatabase().delete("t_click", null, null);
        StatsServer server = new StatsServer(0);
        System.setProperty("stats.base.url", server.url()); // uploads go to loopback only
        Tracker.init(app, app.getPackageName(), "test");
        Tracker.onEvent("video_click"); // the call ClickEventUtil.event(id) makes

        // the worker thread stores the events
        List<String> rows = rows(app);
        for (int i = 0; i < 50 && !rows.contains("video_click|-1"); i++) {
            Thread.sleep(100);
            rows = rows(app);
        }
        assertTrue(rows.toString(), rows.contains("startup|-1"));
        assertTrue(rows.toString(), rows.contains("video_click|-1"));
        server.stop();
    }
}
