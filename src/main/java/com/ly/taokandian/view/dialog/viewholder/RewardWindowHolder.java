/*
 * Fills the reward popup from the holder's data map. startAction logs a click event, shows the
 * reward amount, the user's coin total and an optional title, and pulses the double-reward button
 * when the layout has one. onViewClicked passes each tap id to the BaseHolder listener and stops
 * the pulse when close is tapped. The animator lives in the button's tag, which is how setBtnAnim
 * and closeBtnAnim find it. MHandler counts down once per second on the close view and then turns
 * it into an enabled close button.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.utils.ClickEventUtil;

import java.text.DecimalFormat;
import java.util.Map;

public class RewardWindowHolder extends BaseHolder<Integer> {
    private static final int COUNTDOWN = 1001;
    private static final int COUNTDOWN_LENGTH = 3;
    TextView tvPopupwindowRewardMycoin;
    TextView tvPopupwindowRewardClose;
    TextView tvPopupwindowReward;
    TextView tvPopupwindowRewardStep;
    TextView tvTitle;

    /**
     * Seconds left on the close countdown, decremented by MHandler.
     */
    private int countdown;// 倒计时

    private View btnPopupwindowRewardDouble;

    /**
     * Static, so it holds no implicit reference to a holder; the holder travels in each message's
     * obj.
     */
    static class MHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == COUNTDOWN) {
                RewardWindowHolder holder = (RewardWindowHolder) msg.obj;
                // Example: with countdown at 3, a message shows "2" and posts another after 1000
                // ms, the next shows "1", and at 0 the text is cleared, the close background is
                // set and the view is enabled.
                holder.countdown--;
                holder.tvPopupwindowRewardClose.setText(String.valueOf(holder.countdown));
                if (holder.countdown > 0) {
                    Message m = new Message();
                    m.what = COUNTDOWN;
                    m.obj = holder;
                    sendMessageDelayed(m, 1 * 1000);
                } else {
                    holder.tvPopupwindowRewardClose.setText("");
                    holder.tvPopupwindowRewardClose.setBackground(holder.getContext().getResources().getDrawable(R.mipmap.bg_btn_popupwindow_reward_close));
                    holder.tvPopupwindowRewardClose.setEnabled(true);
                }
            }
        }
    }

    public RewardWindowHolder(Context context, Map<String, Object> data, int resId) {
        super(context, data, resId);
    }

    @Override
    public int initView() {
        return R.layout.popupwindow_reward_normal;
    }

    @Override
    public void startAction() {
        ClickEventUtil.event("jltczs");

        // Looked up directly rather than bound because only some layouts have this button; when it
        // is absent, the highest-reward label and the animation are skipped.
        btnPopupwindowRewardDouble = view.findViewById(R.id.btn_popupwindow_reward_double);
        if (null != btnPopupwindowRewardDouble) {
            View tv = view.findViewById(R.id.tv_popup_reward_highest);
            if (null != tv) {
                tv.setVisibility(View.VISIBLE);
            }
            setBtnAnim(btnPopupwindowRewardDouble);
        }

        if (getData().containsKey("reward")) {
            // The cast unboxes, so a value that is not an Integer throws ClassCastException and a
            // null value throws NullPointerException.
            int reward = (int) getData().get("reward");
            // When "double" is present and true, the amount sits inside a colored congratulation
            // phrase; otherwise it shows as "+N金币". Both forms are read as HTML.
            String str = String.format(getData().containsKey("double") && ((boolean) getData().get("double")) ? "恭喜获得<font color = '#f67f23'>%d金币</font>" : "+%d金币", reward);
            tvPopupwindowReward.setText(Html.fromHtml(str));
        }
        if (getData().containsKey("coin")) {
            int coin = (int) getData().get("coin");
            // Example: coin 12345 gives "12,345" as the first argument and 1.2345 as the second,
            // which the resource string formats.
            String str = String.format(getContext().getResources().getString(R.string.popupwindow_getstepcoin_outof_mycoin_right),
                    formatString(coin), (float) coin / 10000f);
            tvPopupwindowRewardMycoin.setText(str);
        }
        if (getData().containsKey("title")) {
            String msg = String.valueOf(getData().get("title"));
            tvTitle.setText(msg);
        }
    }

    private void closeBtnAnim(View target) {
        if (null == target) return;
        // The tag holds the animator stored by setBtnAnim; a view that was never animated has a
        // null tag and nothing happens.
        ObjectAnimator ani = (ObjectAnimator) target.getTag();
        if (null != ani && ani.isRunning()) {
            ani.cancel();
        }
    }

    private void setBtnAnim(View target) {
        if (null == target) return;
        // Cancelling any running animator first keeps two endless animators from scaling the same
        // view.
        closeBtnAnim(target);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.9f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.9f, 1.0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY);
        // Each 1200 ms cycle shrinks the view to 90% and back, and it repeats until closeBtnAnim
        // cancels it.
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
        target.setTag(animator);
    }

    private static String formatString(int value) {
        // Groups digits in thousands with the default locale's separator, so 1234567 becomes
        // "1,234,567" where that separator is a comma.
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(value);
    }

    public void onViewClicked(View view) {
        if (getListener() != null) {
            // The listener is called for every tapped view, before the close case is handled.
            getListener().onClick(view.getId());
        }
        switch (view.getId()) {
            case R.id.tv_popupwindow_reward_close:
                if (null != btnPopupwindowRewardDouble) {
                    closeBtnAnim(btnPopupwindowRewardDouble);
                }
                break;
            default:
                break;
        }
    }
}
