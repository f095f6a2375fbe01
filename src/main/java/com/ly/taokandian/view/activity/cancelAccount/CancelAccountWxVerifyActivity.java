/*
 * Second cancellation step. It shows the user's avatar as a circle and, when the continue button
 * is pressed, asks for confirmation in a popup that cannot be dismissed. A yes answer posts a
 * logOff request carrying the session token and type "2". A successful reply shows a completion
 * popup whose confirm button logs out and opens WChatLoginActivity. A failed request or a
 * non-success reply only shows a toast.
 */
package com.ly.taokandian.view.activity.cancelAccount;

import android.app.Activity;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.activity.my.WChatLoginActivity;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;
import com.ly.taokandian.view.dialog.viewholder.DefaultWindowHolder;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CancelAccountWxVerifyActivity extends BaseActivity {

    ImageView ivWxHead;

    @Override
    public int getContextView() {
        return R.layout.activity_cancel_account_wx_verify;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // With no user, the image view keeps whatever the layout gives it. A failed load shows the
        // default error head.
        UserEntity userEntity = TaoApplication.getInstance().getUser_2();
        if (userEntity != null) {
            Glide.with((Activity) this)
                    .load(userEntity.getIcon())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.img_my_default_head_error))
                    .into(ivWxHead);
        }
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.cancel_account);
    }

    /**
     * Runs from the binding's click listener. The isFinishing check avoids building a popup on an
     * activity that is closing.
     */
    public void confirmCancelWindow() {
        if(!isFinishing()) {
            PopUpWindowUtil.Builder builder = new PopUpWindowUtil.Builder(this);
            PopUpWindowUtil.PopUpWindow popUpWindow;
            Map<String, Object> content = new HashMap<>();
            content.put("content", "是否注销");
            content.put("cancel_text", "否");
            content.put("confirm_text", "是");
            content.put("confirm_text_color", R.color.FF2D2C2C);
            // The popup cannot be cancelled, so the user must answer. cancelAccount runs only when
            // the callback's result is true.
            popUpWindow =  builder.setCancelable(false)
                    .setCover(false)
                    .create(new DefaultWindowHolder(this, content, R.layout.popupwindow_default_icon), (result) -> {
                        if (result) {
                            cancelAccount();
                        }
                        return true;
                    });
            // The popup is handed to the shared PopUpWindowUtil instance instead of being shown
            // directly.
            PopUpWindowUtil.getInstance().insertPop(popUpWindow, false);
        }
    }

    /**
     * Reached only after a successful logOff reply. Like the confirm popup, it cannot be
     * cancelled.
     */
    private void cancelSuccWindow() {
        if(!isFinishing()) {
            PopUpWindowUtil.Builder builder = new PopUpWindowUtil.Builder(this);
            PopUpWindowUtil.PopUpWindow popUpWindow;
            Map<String, Object> content = new HashMap<>();
            content.put("content", "注销完成 即将跳转到登陆页");
            content.put("confirm_text", "确定");
            content.put("confirm_text_color", R.color.FF2D2C2C);
            popUpWindow =  builder.setCancelable(false)
                    .setCover(false)
                    .create(new DefaultWindowHolder(this, content, R.layout.popupwindow_default), (result) -> {
                        if (result) {
                            logout();
                        }
                        return true;
                    });
            PopUpWindowUtil.getInstance().insertPop(popUpWindow, false);
        }
    }

    private void logout() {
        // The session is cleared before the login screen starts. Finishing is then delayed 500 ms
        // through the image view's message queue.
        app.logOut();
        startActivity(WChatLoginActivity.class);
        ivWxHead.postDelayed(() -> finish(), 500);
    }

    private void cancelAccount() {
        // The progress dialog shown here is dismissed in both onNext and onError.
        showProgressDialog();
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("token", app.getToken());
        bodyMap.put("type", "2");
        // The map is flattened to a single string body. The request runs on the IO scheduler, and
        // results come back on the main thread, so the callbacks can touch views and dialogs.
        ApiService.getInstance(context).apiInterface.logOff(StringUtil.getMapToString(bodyMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is closed and the user is told the request failed.
                        dimissProgressDialog();
                        ToastUtils.showLong("注销失败，请稍后重试");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        dimissProgressDialog();

                        // Success needs a non-null entity, code 0 and non-null data. For example,
                        // code 0 with null data falls through to the message toast. A null entity
                        // shows nothing beyond closing the dialog.
                        if(baseEntity != null && baseEntity.code == 0 && baseEntity.data != null) {
                            cancelSuccWindow();
                        }else if (baseEntity != null) {
                            ToastUtils.showLong(baseEntity.message);
                        }
                    }
                });
    }
}
