package com.ly.taokandian.view.activity.lucky;

import static com.ly.taokandian.view.WalletTestSupport.login;
import static com.ly.taokandian.view.WalletTestSupport.requests;
import static com.ly.taokandian.view.WalletTestSupport.tabs;
import static com.ly.taokandian.view.WalletTestSupport.texts;
import static com.ly.taokandian.view.WalletTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.view.WalletTestSupport;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.Account;

/** Today's scratch cards on the scratch-card tab, and scratching one for its coins. */
@RunWith(RobolectricTestRunner.class)
public class LuckyCardActivityTest {

    @After
    public void cleanUp() throws Exception {
        WalletTestSupport.cleanUp();
    }

    @Test
    public void todaysCardsListAndOpenOne() throws Exception {
        Account a = login("lucky-list");
        tabs(3, 12);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Another screen sends the user to the scratch-card tab, as LuckyCard/TakeCash screens do.
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("MAIN_POSIITON_TEXT", 12));
        RecyclerView list = activity.findViewById(R.id.rcv_lucky_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 6 && list.getChildCount() > 0);

        assertEquals(1, requests("scratch/scratch/index", a).size());
        assertTrue(texts(list).toString(), texts(list).contains("100金币"));
        list.getChildAt(0).performClick();
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(LuckyCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(1, card.getIntExtra(LuckyCardActivity.KEY, -1));
    }

    @Test
    public void scratchBothCardsCollectsTheCoins() throws Exception {
        Account a = login("lucky-card");
        int before = a.coin;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LuckyCardActivity.class)
                .putExtra(LuckyCardActivity.KEY, 1).putExtra(LuckyCardActivity.GAME_TIME, 1);
        LuckyCardActivity activity = Robolectric.buildActivity(LuckyCardActivity.class, intent).setup().get();
        waitFor(() -> requests("scratch/scratch/detail", a).size() == 1
                && ((TextView) activity.findViewById(R.id.tv_reward_coin)).getText().length() > 0);

        activity.onBackPressed(); // cards not scratched yet: the screen stays with its prompt
        assertTrue(PopUpWindowUtil.getInstance().getShowing() != null);
        assertTrue(!activity.isFinishing());
        PopUpWindowUtil.getInstance().getShowing().dismiss();

        scratch(activity.findViewById(R.id.scratch_view));
        scratch(activity.findViewById(R.id.scratch_view2));
        assertTrue(activity.scratchView.isRevealed() && activity.scratchView2.isRevealed());
        waitFor(() -> requests("scratch/scratch/reward", a).size() == 1 && a.coin > before);

        assertTrue(a.coin > before);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        waitFor(() -> SharedPreferencesUtil.getData(activity, "SCRATCH_NUM_" + day + "_" + a.id, 0) == 1);
        assertEquals(1, (int) SharedPreferencesUtil.getData(activity, "SCRATCH_NUM_" + day + "_" + a.id, 0));
    }

    /** A finger rubbing the card's cover, row by row. */
    private static void scratch(View card) {
        long t = SystemClock.uptimeMillis();
        float w = card.getWidth();
        float h = card.getHeight();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, h / 6, 0));
        int n = 0;
        for (int row = 0; row < 3; row++) {
            float y = h * (2 * row + 1) / 6;
            for (int i = 0; i <= 10; i++) {
                float x = row % 2 == 0 ? w * i / 10 : w * (10 - i) / 10;
                card.dispatchTouchEvent(MotionEvent.obtain(t, t + ++n * 20, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + ++n * 20, MotionEvent.ACTION_UP, w, h * 5 / 6, 0));
    }
}
