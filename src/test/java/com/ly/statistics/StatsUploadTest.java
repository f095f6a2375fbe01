package com.ly.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ly.statistics.database.StatisticsDbHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.StatsServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatsUploadTest {

    private Application app;
    private StatsServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StatisticsDbHelper.getInstance(app).getWritableDatabase().delete("t_click", null, null);
        server = new StatsServer(0);
        System.setProperty("stats.base.url", server.url());
    }

    @After
    public void tearDown() {
        server.stop(); // the property stays on loopback for the workers left running
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    private List<String> eids() throws Exception {
        List<String> out = new ArrayList<>();
        for (JSONObject e : server.events()) {
            out.add(e.getString("eid"));
        }
        return out;
    }

    @Test
    public void eventsGoUpInABatchAndLeaveTClick() throws Exception {
        Tracker.init(app, "com.ly.taokandian", "ch1");
        Tracker.onEvent("a");
        Tracker.onEvent("b", 7);

        // no later event: the 3 s heartbeat alone uploads them
        await(() -> eids().contains("b"));
        JSONObject a = null, b = null;
        for (JSONObject e : server.events()) {
            if (e.getString("eid").equals("a")) a = e;
            if (e.getString("eid").equals("b")) b = e;
        }
        assertTrue(eids().toString(), eids().containsAll(List.of("startup", "a")));
        assertEquals("com.ly.taokandian", a.getString("bundleid"));
        assertEquals("ch1", a.getString("channel"));
        assertEquals("android", a.getString("os"));
        assertTrue(a.getString("atime").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue("no value, no var1", !a.has("var1"));
        assertEquals("7", b.getString("var1"));
        // uploaded rows are deleted once the server answers 200
        await(() -> TrackerTest.rows(app).isEmpty());
    }

    @Test
    public void eventsStayQueuedWhileServerIsDown() throws Exception {
        server.stop();
        Tracker.init(app, "com.ly.taokandian", "ch1");
        Tracker.onEvent("a");
        Thread.sleep(3300); // the heartbeat's upload fails
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TrackerTest.rows(app).containsAll(List.of("startup|-1", "a|-1")));

        server = new StatsServer(0);
        System.setProperty("stats.base.url", server.url());
        await(() -> eids().containsAll(List.of("startup", "a")));
        await(() -> TrackerTest.rows(app).isEmpty());
    }

    @Test
    public void sessionStartAndEndAreRecordedOnce() throws Exception {
        Tracker.init(app, "com.ly.taokandian", "ch1");
        Tracker.onEvent("a");
        Thread.sleep(1100); // action_time has whole seconds: the logout must be the latest row
        Tracker.flush();
        // next start: the previous session is uploaded; it already ends with its logout
        Tracker.init(app, "com.ly.taokandian", "ch1");
        await(() -> eids().contains("logout"));
        for (JSONObject batch : server.batches()) {
            String events = batch.getJSONArray("events").toString();
            if (events.contains("\"logout\"")) {
                assertEquals(events, 1, events.split("\"startup\"", -1).length - 1);
                assertEquals(events, 1, events.split("\"logout\"", -1).length - 1);
            }
        }
    }
}
