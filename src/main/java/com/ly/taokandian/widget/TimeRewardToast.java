/*
 * Builds a custom toast from R.layout.toast_time_reward and shows it across the top of the screen
 * through ToastUtils, all inside the private constructor that makeText calls. Tapping the content
 * posts a TimeRewardEvent on the default EventBus and cancels the toast through ToastUtils. After
 * the toast is shown, reflection reaches the Toast's internal mTN object and its mParams window
 * attributes to replace their flags.
 */
package com.ly.taokandian.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ly.taokandian.R;
import com.ly.taokandian.eventbus.TimeRewardEvent;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.utils.ToastUtils;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

public class TimeRewardToast {

    //=====================================================================================================================
    //===================================================== 生命周期 ======================================================

    /**
     * 构造方法
     *
     * @param context
     * @param duration 显示时长
     */
    private TimeRewardToast(Context context, int duration) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.toast_time_reward, null);
        contentView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                EventBus.getDefault().post(new TimeRewardEvent());
                ToastUtils.cancel();
            }
        });

        TextView tipView = (TextView) contentView.findViewById(R.id.tv_app_name);
        tipView.setText(context.getString(R.string.app_name));

        RelativeLayout rlTime = (RelativeLayout) contentView.findViewById(R.id.rl_time);
        // The layout params are replaced outright, so rl_time becomes full width with content
        // height and 10 dp side margins, whatever the layout file set.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = ScreenUtils.dip2px(context, 10f);
        params.rightMargin = ScreenUtils.dip2px(context, 10f);
        rlTime.setLayoutParams(params);

        Toast toast = ToastUtils.show(contentView, duration, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        // 通过反射修改 Toast 窗口的标志位
        try {
            // Both fields are read by name through getField, so a missing field or denied access
            // lands in the catch and the toast keeps its default flags.
            Object oTN = getField(toast, "mTN");
            if (oTN != null) {
                Object oParams = getField(oTN, "mParams");
                if (oParams != null && oParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params2 = (WindowManager.LayoutParams) oParams;
                    // Assigning the flags replaces the existing ones rather than adding to them,
                    // leaving only keep-screen-on and not-focusable set on the toast window.
                    params2.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //=====================================================================================================================
    //======================================================= 方法 =======================================================

    public static TimeRewardToast makeText(Context context, int duration) {
        TimeRewardToast toast = new TimeRewardToast(context, duration);
        return toast;
    }

    /**
     * getDeclaredField looks only at the object's own runtime class, not its superclasses, and
     * throws NoSuchFieldException instead of returning null when the name is absent.
     */
    private static Object getField(Object object, String name) throws NoSuchFieldException, IllegalAccessException {
        Field field = object.getClass().getDeclaredField(name);
        if (field != null) {
            field.setAccessible(true);
            Object o = field.get(object);
            return o;
        }
        return null;
    }

    public void show() {
    }
}
