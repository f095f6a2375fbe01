/*
 * Shows a withdrawal help page with a feedback entry and a button that opens a guide dialog for
 * launching the com.tencent.mm app. After binding, initView fills the help text and initData
 * attaches one shared listener to both views. That listener picks its action by view id and also
 * logs an analytics event through MobclickAgent. showWeiXinGlideDialog builds the dialog and its
 * view holder; the holder's callbacks launch the app or show a toast, then close the dialog.
 */
package com.ly.taokandian.view.activity.taskcash;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.ly.taokandian.R;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.utils.ClipboardUtils;
import com.ly.taokandian.utils.WeiXinShareUtil;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.activity.my.FeedBackActivity;
import com.ly.taokandian.view.dialog.CustomDialog;
import com.ly.taokandian.view.dialog.viewholder.OpenWeixinGuideVideHolder;
import com.umeng.analytics.MobclickAgent;

public class TiXianHelpActivity extends BaseActivity {
    TextView tvFeedBack;
    TextView tvOpenWeixinDilog;

    TextView tvContext;


    @Override
    public int getContextView() {
        return R.layout.activity_tixian_help;
    }

    @Override
    public String setTitle() {
        return "提现帮助";
    }

    @Override
    public void initView() {
        // Html.fromHtml is used so the text can carry markup; the escaped pair in the string is a
        // single non-BMP character.
        tvContext.setText(Html.fromHtml("或者在微信右上角\uD83D\uDD0D 输入“服务通知”，在搜索结果中点击“服务通知”。"));
    }

    @Override
    public void initData() {
        // Both views share one listener; it tells the buttons apart by view id.
        tvFeedBack.setOnClickListener(onClickListener);
        tvOpenWeixinDilog.setOnClickListener(onClickListener);
    }

    NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.im_item_back:
                    TiXianHelpActivity.this.onBackPressed();
                    break;
                case R.id.tv_feed_back:
                    TiXianHelpActivity.this.startActivity(FeedBackActivity.class);
                    MobclickAgent.onEvent(TiXianHelpActivity.this, "tixianbangzhudianjiwoyaofankui");
                    break;
                case R.id.tv_open_weixin:
                    // The fixed text is copied to the clipboard before the guide dialog opens, so
                    // it is ready to paste when the other app is launched.
                    ClipboardUtils.copyText("淘看点极速版");
                    showWeiXinGlideDialog();
                    MobclickAgent.onEvent(TiXianHelpActivity.this, "tixianbangzhudianjiweixinkefu");
                    break;
                default:
                    break;

            }
        }
    };

    public void showWeiXinGlideDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_openweixin_guide, null, false);
        OpenWeixinGuideVideHolder holder = new OpenWeixinGuideVideHolder(contentView, this);
        // The dialog wraps the inflated guide layout; the holder was built from the same
        // contentView, so its buttons drive this dialog.
        final CustomDialog mCustomDialog = new CustomDialog(context, contentView, R.style.custom_dialog, 0.8f);

        holder.setClickWeiXinGuildListener(new OpenWeixinGuideVideHolder.ClickWeiXinGuildListener() {
            @Override
            public void onCancel() {
                // The isFinishing check avoids dismissing a dialog whose window belongs to an
                // activity that is already closing.
                if (!isFinishing())
                    mCustomDialog.dismiss();
            }

            @Override
            public void openWeiXin() {

                // Going by the code, a true result from uninstallSoftware launches com.tencent.mm
                // through AppUtils.launchApp. A false result shows the not-installed toast.
                if (WeiXinShareUtil.uninstallSoftware(TiXianHelpActivity.this, "com.tencent.mm")) {
                    AppUtils.launchApp("com.tencent.mm");
                } else {
                    Toast.makeText(context, "微信没有安装！", Toast.LENGTH_SHORT).show();
                }
                // The dialog closes whether the launch succeeded or the toast was shown.
                if (!isFinishing())
                    mCustomDialog.dismiss();
            }
        });
        // The holder is initialised before show so its content is ready when the dialog appears.
        holder.initDate();
        if (!isFinishing())
            mCustomDialog.show();
    }
}
