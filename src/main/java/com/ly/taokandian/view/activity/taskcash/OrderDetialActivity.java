/*
 * Shows a single cash-out order passed in through the intent and lets the user change a payment
 * binding or resubmit the order when its status is 4. Resubmitting asks for confirmation in a
 * dialog, calls restoreOrder and, on code 0, sets the local order to status 1 and draws it again.
 * Pressing back always returns the order and its list position under result code 1001, which
 * OrderListActivity uses to update that row.
 */
package com.ly.taokandian.view.activity.taskcash;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.takecash.OrderEntity;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.activity.my.BindAlipayActivity;
import com.ly.taokandian.view.activity.my.BindWeixinActivity;
import com.ly.taokandian.view.dialog.CustomDialog;
import com.ly.taokandian.view.dialog.viewholder.OrderReSubmitViewHolder;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetialActivity extends BaseActivity {
    /**
     * Intent extra keys shared with OrderListActivity for both the incoming order and the returned
     * result.
     */
    public static final String ORDER_POSITION = "ORDER_POSITION";
    public static final String ORDER_DETIAL = "ORDER_DETIAL";
    TextView tvOrderName;
    TextView tvOrderState;
    LinearLayout llReason;
    TextView tvOrderReason;
    RelativeLayout btnUpdateInfo;
    Button btnSubmit;
    OrderEntity orderEntity;
    /**
     * Holds -1 when the caller passed no position, and goes back to the caller unchanged.
     */
    private int position;

    @Override
    public int getContextView() {
        return R.layout.activity_order_detial;
    }

    @Override
    public String setTitle() {
        return "订单信息";
    }

    @Override
    public void initView() {
        btnUpdateInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pay_type 2 opens WeChat binding and 1 opens Alipay binding. Any other value does
                // nothing, and setData already hides this button for pay_type 3.
                if (orderEntity.pay_type == 2) {
                    Intent intent = new Intent(OrderDetialActivity.this, BindWeixinActivity.class);
                    startActivity(intent);
                } else if (orderEntity.pay_type == 1) {
                    Intent intent = new Intent(OrderDetialActivity.this, BindAlipayActivity.class);
                    startActivity(intent);
                }
            }
        });
        btnSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A new dialog and view holder are built on each click, so no dialog state carries
                // over between clicks.
                View orderReMindView = View.inflate(OrderDetialActivity.this, R.layout.dialog_order_remind_layout, null);
                OrderReSubmitViewHolder orderReSubmitViewHolder = new OrderReSubmitViewHolder(orderReMindView);
                CustomDialog mCustomDialog = new CustomDialog(OrderDetialActivity.this, orderReMindView, R.style.custom_dialog, 0.8f);

                orderReSubmitViewHolder.setTitle("温馨提示")
                        .setMessage("点击确认，订单将会重新提交审核\n请确保信息修改无误。")
                        .setBtnCancelListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCustomDialog.dismiss();
                            }
                        })
                        .setBtnSurelListener("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCustomDialog.dismiss();
                                // The dialog is dismissed before the request starts, so it never
                                // sits over the progress dialog.
                                tryAgainOrder();
                            }
                        });

                // Showing a dialog on a finishing activity can fail, so it is skipped then.
                if (!isFinishing()) {
                    mCustomDialog.show();
                }
            }
        });

    }

    @Override
    public void initData() {
        // setData reads orderEntity without a null check, so this extra must be present.
        orderEntity = getIntent().getParcelableExtra(ORDER_DETIAL);
        position = getIntent().getIntExtra(ORDER_POSITION, -1);
        setData();
    }

    private void setData() {
        tvOrderName.setText(orderEntity.event_msg);
        tvOrderState.setText(orderEntity.status_msg);
        tvOrderReason.setText(orderEntity.refuse_text);

        // For example, status 4 with pay_type 1 shows the update button, status 4 with pay_type 3
        // hides it, and any other status hides it whatever the pay_type.
        btnUpdateInfo.setVisibility(orderEntity.status == 4 && orderEntity.pay_type != 3 ? View.VISIBLE : View.GONE);
        btnSubmit.setEnabled(orderEntity.status == 4);//审核失败才能 重新申请
        llReason.setVisibility(orderEntity.status == 4 ? View.VISIBLE : View.GONE);
    }

    private void tryAgainOrder() {
        // Guards the request only. setData still needs a non-null order.
        if (orderEntity == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", app.getToken());
        map.put("orderId", orderEntity.order_id);

        // The progress dialog is dismissed in both onCompleted and onError, so it closes on
        // success and on failure.
        showProgressDialog();
        ApiService.getInstance(this)
                .apiInterface
                .restoreOrder(StringUtil.getMapToString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                        dimissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissProgressDialog();
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.code == 0) {
                            // The status changes only locally. Calling setData again disables
                            // submit and hides the reason and update views, because status is no
                            // longer 4.
                            orderEntity.status = 1;
                            orderEntity.status_msg = "待审核";
                            setData();
                        }
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // The result is set even if nothing changed, so the list always gets the current copy of
        // the order back.
        Intent intent = new Intent();
        intent.putExtra(ORDER_POSITION, position);
        intent.putExtra(ORDER_DETIAL, orderEntity);
        setResult(1001, intent);
        finish();
    }
}
