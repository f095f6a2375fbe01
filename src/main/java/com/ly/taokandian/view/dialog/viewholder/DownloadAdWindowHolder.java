/*
 * Fills a reward popup from the data map. startAction logs an event and starts a pulsing animation
 * on an optional double-reward button. It writes the reward, balance and title texts when their
 * keys are present. The animator is stored in the button's tag so closeBtnAnim can later find and
 * cancel it. A close tap passes the id to the listener and then stops the pulse. The nested
 * handler, on each COUNTDOWN message, counts a number down on the close text and then restores the
 * close button.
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

public class DownloadAdWindowHolder extends BaseHolder<Integer> {
    TextView tvPopupwindowRewardMycoin;
    TextView tvPopupwindowRewardClose;
    TextView tvPopupwindowReward;
    TextView tvPopupwindowRewardStep;
    TextView tvTitle;

    /**
     * Looked up in startAction rather than by the binding, so it stays null when the layout lacks
     * the button.
     */
    private View btnPopupwindowRewardDouble;

    /**
     * Seconds left on the close text, decremented by MHandler once per message.
     */
    private int countdown;
    private static final int COUNTDOWN = 1001;
    private static final int COUNTDOWN_LENGTH = 3;

    public DownloadAdWindowHolder(Context context, Map<String, Object> data, int tyep) {
        super(context, data, tyep);
    }

    @Override
    public int initView() {
        return R.layout.popupwindow_reward_normal;
    }

    @Override
    public void startAction() {
        ClickEventUtil.event("jltczs");

        // view is the inflated layout root held by BaseHolder.
        btnPopupwindowRewardDouble = view.findViewById(R.id.btn_popupwindow_reward_double);
        if (btnPopupwindowRewardDouble != null) {
            // The highest-reward label is shown only when the double button exists.
            View tvHighest = view.findViewById(R.id.tv_popup_reward_highest);
            if (tvHighest != null) {
                tvHighest.setVisibility(View.VISIBLE);
            }
            setBtnAnim(btnPopupwindowRewardDouble);
        }

        if (getData().containsKey("reward")) {
            int reward = (int) getData().get("reward");
            // With "double" true the reward is wrapped in an orange font tag, e.g. 50 gives
            // "恭喜获得<font ...>50金币</font>"; otherwise it is "+50金币". The "double" value must be a
            // Boolean for the cast.
            String st = String.format((getData().containsKey("double") && (boolean) getData().get("double")) ? "恭喜获得<font color = '#f67f23'>%d金币</font>" : "+%d金币", reward);
            tvPopupwindowReward.setText(Html.fromHtml(st));
        }

        if (getData().containsKey("coin")) {
            int coin = (int) getData().get("coin");
            // Same format as the balance line: 123456 gives "123,456" and 12.3456.
            String st = String.format(getContext().getResources().getString(R.string.popupwindow_getstepcoin_outof_mycoin_right), formatString(coin), coin / 10000f);
            tvPopupwindowRewardMycoin.setText(st);
        }

        if (getData().containsKey("title")) {
            // String.valueOf accepts any value type; a null value shows as "null".
            String title = String.valueOf(getData().get("title"));
            tvTitle.setText(title);
        }

    }

    /**
     * 关闭双倍奖励按钮的动画
     */
    private void closeBtnAnim(View object) {
        if (object == null)
            return;
        // The tag holds the animator set by setBtnAnim; a tag of any other type would make this
        // cast throw.
        ObjectAnimator anim = (ObjectAnimator) object.getTag();
        if (anim != null) {
            if (anim.isRunning()) {
                anim.cancel();
            }
        }
    }

    /**
     * 动画--------缩小
     */
    private void setBtnAnim(View object) {
        if (object == null)
            return;

        // Cancelling any earlier animator first keeps two animators from scaling the same view
        // when startAction runs again.
        closeBtnAnim(object);

        // Each cycle scales from 1.0 to 0.9 and back over 1200 ms and restarts forever, so the
        // pulse runs until closeBtnAnim cancels it.
        PropertyValuesHolder p_scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.9f, 1.0f);
        PropertyValuesHolder p_scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.9f, 1.0f);

        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(object, p_scaleX, p_scaleY);
        anim.setDuration(1200);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.start();

        // Storing the animator on the view lets closeBtnAnim reach it without a field in this
        // class.
        object.setTag(anim);
    }

    private static String formatString(int coin) {
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(coin);
    }

    /**
     * The listener is told first; only the close id then stops the pulse, so a tap on the double
     * button keeps it running.
     */
    public void onViewClicked(View view) {
        if (getListener() != null) {
            getListener().onClick(view.getId());
        }

        if (view.getId() == R.id.tv_popupwindow_reward_close) {
            if (btnPopupwindowRewardDouble != null) {
                closeBtnAnim(btnPopupwindowRewardDouble);
            }
        }
    }

    /**
     * Static, so it holds no implicit reference to an outer instance; the holder arrives in
     * msg.obj. The no-argument Handler constructor uses the current thread's Looper.
     */
    static class MHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case COUNTDOWN: {
                    DownloadAdWindowHolder dialog = (DownloadAdWindowHolder) msg.obj;

                    // Starting from 3, successive messages show "2" and "1". At 0 the text is
                    // cleared, the background is swapped and the close view is enabled.
                    dialog.countdown -= 1;
                    dialog.tvPopupwindowRewardClose.setText(String.valueOf(dialog.countdown));

                    if (dialog.countdown > 0) {
                        // A new Message is built because the one being handled is recycled after
                        // handleMessage returns.
                        Message message = new Message();
                        message.what = COUNTDOWN;
                        message.obj = dialog;
                        sendMessageDelayed(message, 1000);
                    } else {
                        dialog.tvPopupwindowRewardClose.setText("");
                        dialog.tvPopupwindowRewardClose.setBackground(dialog.getContext().getResources().getDrawable(R.mipmap.bg_btn_popupwindow_reward_close));
                        dialog.tvPopupwindowRewardClose.setEnabled(true);
                    }
                }
                break;
                default:
                    break;
            }
        }
    }
}
