package com.ly.taokandian;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * com.dalrevex.sdk.R is hand-written; the resource table must hold the entries its code uses at exactly those ids
 * (res/values/public.xml), or the ad screens look up views and images that are not there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinnedResourceIdsTest {

    private static final String[] USED = {
            "drawable/tortelix_ad_flag2", "drawable/tortelix_btn_close", "drawable/tortelix_btn_novoice",
            "drawable/tortelix_btn_voice",
            "id/btn_back", "id/btn_not_interested", "id/contentView", "id/iv_ad_img", "id/iv_ad_img2", "id/iv_ad_img3",
            "id/iv_ad_logo", "id/iv_close", "id/iv_voice", "id/ll_webview", "id/player_view", "id/progressBar",
            "id/rating_bar", "id/rl_banner", "id/rl_title", "id/tv_ad_title", "id/tv_count_down",
            "id/tv_not_interested_count_down", "id/tv_not_interested_title", "id/tv_option", "id/tv_score",
            "id/tv_skip", "id/tv_title", "id/webview", "id/ygad_framelayout",
            "layout/activity_ad", "layout/fragment_reward_video", "layout/layout_ad_native", "layout/layout_ad_native3",
    };

    @Test
    public void handWrittenIdsNameTheSameResourcesInTheTable() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (String entry : USED) {
            String type = entry.substring(0, entry.indexOf('/'));
            String name = entry.substring(entry.indexOf('/') + 1);
            int fixed = Class.forName("com.dalrevex.sdk.R$" + type).getField(name).getInt(null);
            assertEquals(entry, fixed, res.getIdentifier(name, type, "com.ly.taokandian"));
            assertEquals(entry, fixed, Class.forName("com.ly.taokandian.R$" + type).getField(name).getInt(null));
        }
    }
}
