/*
 * Shows a paged list of cash-out records from the cplLog endpoint and puts a balance summary row
 * above the first page. The inherited pageNo and totalPage carry the paging: orderList requests
 * the current pageNo, and each successful response advances pageNo and stores totalPage. Both
 * initData (first load and retry) and loadData (further pages) go through orderList. Empty and
 * error outcomes reach the status view through the subscriber's onError. On open, a user with no
 * weixin_id_card gets a popup that leads to binding a WeChat account.
 */
package com.ly.taokandian.view.activity.taskcash;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.takecash.GameTakeCashRecordEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.NetworkUtils;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.view.activity.my.BindWeixinActivity;
import com.ly.taokandian.view.activity.shortvideo.BaseLoadMoreActivity;
import com.ly.taokandian.view.adapter.takecash.GameTakeCashRecordAdapter;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;
import com.ly.taokandian.view.dialog.viewholder.DefaultWindowHolder;
import com.ly.taokandian.view.exception.EmptyException;
import com.ly.taokandian.widget.MultipleStatusView;
import com.ly.taokandian.widget.RLinearLayoutManager;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GameTakeCashRecordActivity extends BaseLoadMoreActivity {
    /**
     * These view fields are assigned by GameTakeCashRecordActivity_ViewBinding and nulled on
     * unbind; the adapter is created in initView.
     */
    MultipleStatusView multipleStatusView;
    GameTakeCashRecordAdapter mGameTakeCashRecordAdapter;
    TextView tvNickname;

    @Override
    public int getContextView() {
        return R.layout.activity_game_take_cash_record;
    }

    @Override
    public void loadData() {
        orderList();
    }

    @Override
    public String setTitle() {
        return "即赚即提-打款记录";
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return mGameTakeCashRecordAdapter;
    }

    @Override
    public void initView() {
        // The adapter and layout manager are set before super.initView, because getAdapter returns
        // the field, which stays null until this method creates it.
        multipleStatusView.showLoading();
        mGameTakeCashRecordAdapter = new GameTakeCashRecordAdapter(GameTakeCashRecordActivity.this);
        mRecyclerView.setLayoutManager(new RLinearLayoutManager(GameTakeCashRecordActivity.this));
        super.initView();

        // With no user, neither the nickname nor the binding prompt is shown.
        UserEntity user = TaoApplication.getInstance().getUser_2();
        if (user != null) {
            tvNickname.setText(user.getNick_name());
            // The prompt appears every time the screen opens while weixin_id_card is still empty.
            if (StringUtils.isEmpty((CharSequence) user.weixin_id_card)) {
                jumpBindWeixin();
            }
        }
        // Result code 103 is set up front, so the caller receives it however the screen is closed.
        setResult(103);
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes through initData, so the network check runs again and the request
                // reuses the current pageNo.
                multipleStatusView.showLoading();
                initData();
            }
        });
    }

    public void jumpBindWeixin() {
        // The popup is only built while the activity is not finishing, so it is never attached to
        // a closing window.
        if (!isFinishing()) {
            PopUpWindowUtil.Builder builder = new PopUpWindowUtil.Builder(this);
            Map<String, Object> map = new HashMap<>();
            // DefaultWindowHolder reads the "content" and "confirm_text" keys from this map for
            // the popup's text.
            map.put("content", "提现需要实名认证，你当前还未实名认证，请去填写信息");
            map.put("confirm_text", "前往");
            PopUpWindowUtil.PopUpWindow simpleTipOncall = builder.setCancelable(true)
                    .setCover(false)
                    .create(new DefaultWindowHolder(this, map, R.layout.popupwindow_default), v -> {
                        startActivity(BindWeixinActivity.class);
                        return true;
                    });
            PopUpWindowUtil.getInstance().insertPop(simpleTipOncall, false);
        }
    }

    @Override
    public void initData() {
        // Without a network no request is sent, and the status view stays on its no-network state
        // until retry.
        if (!NetworkUtils.isNetAvailable(this)) {
            multipleStatusView.showNoNetwork();
            return;
        }
        orderList();
    }

    private void orderList() {
        // The token and page are flattened into one string by StringUtil.getMapToString, and that
        // string is the only argument of cashCplLog.
        Map<String, String> map = new HashMap<>();
        map.put("token", TaoApplication.getInstance().getToken());
        map.put("page", String.valueOf(pageNo));
        ApiService.getInstance(GameTakeCashRecordActivity.this)
                .apiInterface
                .cashCplLog(StringUtil.getMapToString(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseEntity<GameTakeCashRecordEntity>>() {
                    @Override
                    public void onCompleted() {
                        // The content view is shown only when the status view is not already in
                        // state 0, and this happens after any response, including a nonzero code.
                        if (multipleStatusView.getViewStatus() != 0) {
                            multipleStatusView.showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // An exception thrown in onNext reaches this method through RxJava's
                        // subscribe, so a first page with no rows ends here. Only a message of
                        // exactly "data empty" selects the empty view; any other failure shows the
                        // error view.
                        if ("data empty".equals(e.getMessage())) {
                            multipleStatusView.showEmpty("暂无提现记录");
                        } else {
                            multipleStatusView.showError();
                        }
                    }

                    @Override
                    public void onNext(BaseEntity<GameTakeCashRecordEntity> listEntity) {
                        if (listEntity.code == 0) {
                            // Only page 1 counts as empty. A later page with no rows goes on to
                            // setData with an empty list.
                            if (pageNo == 1 && (listEntity.data.getList() == null || listEntity.data.getList().size() == 0)) {
                                throw new EmptyException();
                            }
                            // The flag is taken before pageNo is incremented; after the increment,
                            // page 1 would read as 2.
                            boolean firstPage = pageNo == 1;
                            pageNo++;
                            // A summary row goes in at index 0, holding cplBalance followed by
                            // "元". For example, a balance of 12.5 shows "12.5元". Later pages are
                            // appended after the rows already shown.
                            if (firstPage) {
                                GameTakeCashRecordEntity.ListDTO dto = new GameTakeCashRecordEntity.ListDTO();
                                dto.setMoney(listEntity.data.getCplBalance() + "元");
                                listEntity.data.getList().add(0, dto);
                            }
                            mGameTakeCashRecordAdapter.setData(listEntity.data.getList());
                            // totalPage is replaced by the server's value on every successful
                            // page.
                            totalPage = listEntity.data.getTotalPage();
                        }
                    }
                });
    }
}
