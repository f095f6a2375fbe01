/*
 * Shows an app-update prompt built from an UpdateVersionEntity. The constructor only stores the
 * entity and context; onCreate then inflates the layout and fills in the title, message, button
 * text and the visibility of the close button and reward banner. The upgrade button checks
 * download_url, tells the callback, hands the URL to NewVersionUtil to download and dismisses; a
 * bad URL gives a toast and a dismiss instead. The close button dismisses, tells the callback and
 * logs an analytics event. Every key press goes to the callback before default handling, so
 * setCloseWindowInterface must be called before showing for any of these callbacks to fire.
 */
package com.ly.taokandian.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.model.version.UpdateVersionEntity;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.NetworkUtils;
import com.ly.taokandian.utils.NewVersionUtil;
import com.ly.taokandian.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class NewVersionDialog extends Dialog {

    private Activity context;

    private String appName;
    private final String TAG = NewVersionDialog.class.getSimpleName();
    public static final String TAGS = "NewVersionDialog";
    private static final String DL_ID = "downloadIdsdfs";
    private long id;
    private SharedPreferences prefs;
    private UpdateVersionEntity version;
    CloseVerUpdateInterface closeVerUpdateInterface;
    TextView tvTitle;
    TextView btnUpgrade;
    ImageView btnClose;
    View ivTop; //是否分享有奖


    public NewVersionDialog(Context context, UpdateVersionEntity version, String appName) {
        super(context, R.style.MyDialog);
        // The cast means callers must pass an Activity; any other Context throws
        // ClassCastException here.
        this.context = (Activity) context;
        this.appName = appName;
        this.version = version;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setCloseWindowInterface(CloseVerUpdateInterface closeVerUpdateInterface) {
        this.closeVerUpdateInterface = closeVerUpdateInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View outerView = inflater.
                inflate(R.layout.dialog_new_version_layout, null);
        setContentView(outerView);
        TextView tvMsg = (TextView) outerView.findViewById(R.id.tv_new_version_msg);
        tvTitle = (TextView) outerView.findViewById(R.id.tv_title);
        btnUpgrade = (TextView) outerView.findViewById(R.id.btn_upgrade);
        btnClose = (ImageView) outerView.findViewById(R.id.btn_close_update);
        ivTop = outerView.findViewById(R.id.iv_top);
        // With a null entity the views are found but get no text or listeners, and the return also
        // skips the width setting below.
        if (version == null) return;
        tvMsg.setText(version.content);
        // A tip value of 4 hides the close button, leaving upgrade as the only button.
        btnClose.setVisibility(4 == version.tip ? View.GONE : View.VISIBLE);
        if (version.is_reward == 1){
            ivTop.setVisibility(View.VISIBLE);// 是否分享有奖
        }else {
            ivTop.setVisibility(View.GONE);
        }
        tvTitle.setText(version.title);
        // On a mobile data connection the button shows upgrade_free_flow; otherwise it shows
        // upgrade_immediately.
        btnUpgrade.setText(NetworkUtils.isMobile(context) ? context.getString(R.string.upgrade_free_flow) : context.getString(R.string.upgrade_immediately));
        btnUpgrade.setEnabled(true);
        btnUpgrade.setOnClickListener(clickListener);
        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                if (closeVerUpdateInterface != null) closeVerUpdateInterface.closeVerUpdate();
                MobclickAgent.onEvent(context,"zishengjitanchuangdianjiguanbi");
            }
        });
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Width is 72% of the screen width, truncated: 1080 px gives 777.6, stored as 777.
        p.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.72);
        dialogWindow.setAttributes(p);
    }


    /**
     * Set as a field at construction, so it already exists when init attaches it to the upgrade
     * button.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (version == null) return;
            LogUtils.i("Tag","version.download_url==="+version.download_url);
            if (version.download_url.endsWith(".apk") && (version.download_url.startsWith("http://") || version.download_url.startsWith("https://"))) {
                // The callback hears of the close before the download starts; both branches end in
                // dismiss.
                if (closeVerUpdateInterface != null) closeVerUpdateInterface.closeVerUpdate();
                NewVersionUtil.getInstance().downLoad(version.download_url);
                dismiss();
            } else {
                ToastUtils.showShort(R.string.download_url_error);
                dismiss();
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (closeVerUpdateInterface != null)
            closeVerUpdateInterface.backListener(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }

    //监听窗口关闭事件
    public interface CloseVerUpdateInterface {
        /**
         * Called after dismiss from the close button, and before the download from the upgrade
         * button when the URL is valid.
         */
        public void closeVerUpdate(); //关闭对话框
        /**
         * Receives each key event that reaches onKeyDown.
         */
        public void backListener(int keyCode, KeyEvent event);
    }
}
