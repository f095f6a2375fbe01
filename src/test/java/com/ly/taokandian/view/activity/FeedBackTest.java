package com.ly.taokandian.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.SocialSupport;
import com.ly.taokandian.view.activity.my.FeedBackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Feedback counts characters against 200, refuses blank text and sends the rest. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void countsRefusesBlankAndSends() throws Exception {
        server = SocialSupport.startServer();
        SocialSupport.signIn(server);
        FeedBackActivity activity = Robolectric.setupActivity(FeedBackActivity.class);
        EditText content = activity.findViewById(R.id.et_feedback_content);
        TextView submit = activity.findViewById(R.id.btn_feedback_submit);

        content.setText("   ");
        assertEquals("3/200", ((TextView) activity.findViewById(R.id.tv_feedback_wordcount)).getText().toString());
        submit.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        content.setText(" 视频卡顿 ");
        Thread.sleep(600); // NoDoubleClickListener drops a second click too soon after the first
        submit.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("反馈提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.getRequests("member/center/feedback").size());
        assertEquals("视频卡顿", server.getRequests("member/center/feedback").get(0).params.get("content"));
    }
}
