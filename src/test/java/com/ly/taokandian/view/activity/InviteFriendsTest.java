package com.ly.taokandian.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.SocialSupport;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Account;
import backend.BackendServer;

/** The invite page is posted the token; its taokandian:// links share, open my friends and copy the code; face to face shows the QR code. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InviteFriendsTest.PostingWebView.class)
public class InviteFriendsTest {
    /** Robolectric's WebView keeps no record of postUrl. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        String postedUrl;
        byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    private BackendServer server;

    @After
    public void stop() {
        server.stop();
        System.clearProperty("tkd.web.invite");
    }

    private Account me;
    private String inviteUrl;

    @Before
    public void signIn() throws Exception {
        server = SocialSupport.startServer();
        System.setProperty("tkd.web.invite", server.getUrl());
        me = SocialSupport.signIn(server);
        inviteUrl = server.getUrl() + "/invite/register?code=" + me.invite_code;
        TaoApplication.getInstance().saveInviteUrl(inviteUrl);
        for (String app : new String[]{"com.tencent.mobileqq", "com.tencent.mm"}) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = app;
            shadowOf(TaoApplication.getInstance().getPackageManager()).installPackage(installed);
        }
    }

    @Test
    public void qqTextModeShowsTheCopyTip() {
        SharedPreferencesUtil.saveData(TaoApplication.getInstance(), "QQ_SHATE", 3);
        SharedPreferencesUtil.saveData(TaoApplication.getInstance(), "share_balance_msg", "[\"邀请码【code】，一起赚金币\"]");
        InvitationActivity activity = Robolectric.setupActivity(InvitationActivity.class);
        WebView web = activity.findViewById(R.id.web_view);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "taokandian://com.ly/active_invite");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("邀请码" + me.invite_code + "，一起赚金币", tip.getText().toString());
    }

    @Test
    public void invitePageLinksWork() throws Exception {
        TaoApplication.getInstance().initConfig(); // the start-up requests bring the share modes
        for (int i = 0; i < 100 && SharedPreferencesUtil.getData(TaoApplication.getInstance(), "WEIXIN_SHARE", 0) == 0; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        InvitationActivity activity = Robolectric.setupActivity(InvitationActivity.class);
        WebView web = activity.findViewById(R.id.web_view);
        PostingWebView posted = Shadow.extract(web);
        assertTrue(posted.postedUrl, posted.postedUrl.startsWith(server.getUrl() + "/invite/index?"));
        assertEquals("token=" + me.token, new String(posted.postedData, StandardCharsets.UTF_8));
        List<String> links = new ArrayList<>();
        try (InputStream in = new URL(posted.postedUrl).openStream()) {
            Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            while (m.find()) links.add(m.group(1));
        }
        WebViewClient client = shadowOf(web).getWebViewClient();

        client.shouldOverrideUrlLoading(web, links.get(0)); // 立即邀请 -> share dialog -> QQ link
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_qq).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mobileqq", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(inviteUrl));
        client.shouldOverrideUrlLoading(web, links.get(0)); // 立即邀请 -> WeChat link
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wchat).performClick();
        share = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("看视频就能赚零花钱\n"));

        client.shouldOverrideUrlLoading(web, links.get(1)); // 我的好友
        assertEquals(MyFriendsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        client.shouldOverrideUrlLoading(web, links.get(2)); // 复制邀请码
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(me.invite_code, clip.getPrimaryClip().getItemAt(0).getText().toString());

        client.shouldOverrideUrlLoading(web, links.get(0)); // 面对面邀请
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_face_to_face).performClick();
        Intent face = shadowOf(activity).getNextStartedActivity();
        FaceToFaceActivity faceActivity = Robolectric.buildActivity(FaceToFaceActivity.class, face).setup().get();
        assertNotNull(((BitmapDrawable) ((ImageView) faceActivity.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap());
        assertEquals("邀请码：" + me.invite_code, ((TextView) faceActivity.findViewById(R.id.tv_qr_code)).getText().toString());
    }
}
