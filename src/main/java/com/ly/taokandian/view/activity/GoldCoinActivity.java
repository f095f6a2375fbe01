/*
 * Shows the user's coin balance with an estimated cash value, and a paged list of reward-log
 * entries. initData fills the balance from the cached user and then calls loadData, which fetches
 * the current page on an io thread and handles the reply on the main thread. A successful page
 * goes to the adapter and advances pageNo, so each later loadData call, whether from the base
 * class or the retry button, asks for the next page. The status view switches between loading,
 * content, empty, error and no-network states as requests finish.
 */
package com.ly.taokandian.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.view.activity.shortvideo.BaseLoadMoreActivity;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.goldcoin.RewardLogEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.NetworkUtils;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.view.activity.taskcash.TakeCashActivity;
import com.ly.taokandian.view.adapter.goldcoin.GoldCoinAdapter;
import com.ly.taokandian.view.exception.EmptyException;
import com.ly.taokandian.widget.MultipleStatusView;
import com.ly.taokandian.widget.RLinearLayoutManager;
import com.ly.taokandian.widget.loadrecycleview.RecyclerViewStateUtils;
import com.ly.taokandian.widget.loadrecycleview.widget.LoadingFooter;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoldCoinActivity extends BaseLoadMoreActivity {


  TextView tvGoldCoinBalance;
  TextView tvValuation;
  MultipleStatusView mMultipleStatusView;

  GoldCoinAdapter adapter;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void loadData() {
    getRewardLog();
  }

  @Override
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  @Override
  public void initView() {
    // getAdapter() returns null until this line runs, so the adapter and layout manager are set
    // before super.initView() is called.
    adapter = new GoldCoinAdapter(this);
    mRecyclerView.setLayoutManager(new RLinearLayoutManager(this));
    mMultipleStatusView.setOnRetryClickListener(onRetryClickListener);
    super.initView();
  }

  /**
   * Retry puts the status view back into loading and requests the same pageNo again, because
   * pageNo only advances after a successful page.
   */
  private final View.OnClickListener onRetryClickListener = new View.OnClickListener() {
    public void onClick(View v) {
      mMultipleStatusView.showLoading();
      loadData();
    }

  };

  public void getRewardLog() {
    // Without a network no request is sent, and the no-network state appears after a one-second
    // delay.
    if (!NetworkUtils.isNetAvailable(context)) {
      mMultipleStatusView.postDelayed(new Runnable() {
        @Override
        public void run() {
          mMultipleStatusView.showNoNetwork();
        }
      }, 1000);
      return;
    }
    Map<String, String> map = new HashMap<>();
    map.put("token", TaoApplication.getInstance().getToken());
    map.put("page", String.valueOf(pageNo));
    ApiService.getInstance(this).apiInterface.getGoldCoinDetails(StringUtil.getMapToString(map))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseEntity<RewardLogEntity>>() {
          @Override
          public void onCompleted() {
            // showContent is skipped when the status already reads 0.
            if (mMultipleStatusView.getViewStatus() != 0) {
              mMultipleStatusView.showContent();
            }
          }

          @Override
          public void onError(Throwable e) {
            try {
              // An EmptyException thrown in onNext for a missing or empty reward_log is routed
              // here by RxJava. The empty state shows only when the message equals "data empty",
              // and any other failure shows the error state.
              if ("data empty".equals(e.getMessage())) {
                mMultipleStatusView.showEmpty();
              } else {
                mMultipleStatusView.showError();
              }
            } catch (Exception e1) {
              e1.printStackTrace();
            }
          }

          @Override
          public void onNext(BaseEntity<RewardLogEntity> rewardLogEntityBaseEntity) {
            if (rewardLogEntityBaseEntity.code == 0) {
              if (rewardLogEntityBaseEntity.data == null
                  || rewardLogEntityBaseEntity.data.reward_log.size() == 0) {
                throw new EmptyException();
              }
              adapter.setData(rewardLogEntityBaseEntity.data.reward_log);
              // A total_page of 0 is stored as 1, so at least one page is always assumed.
              totalPage =
                  rewardLogEntityBaseEntity.data.total_page == 0 ? 1 : rewardLogEntityBaseEntity.data.total_page;
              pageNo++;
              RecyclerViewStateUtils.setFooterViewState(mRecyclerView,
                  LoadingFooter.State.Normal);
            } else if (rewardLogEntityBaseEntity.code == 142) {
              // Code 142 logs the user out and toasts the server's message without changing the
              // footer.
              TaoApplication.getInstance().logOut();
              ToastUtils.showLong(rewardLogEntityBaseEntity.message);
            } else {
              // Any other non-zero code marks the footer as a network error, with mFooterClick as
              // its retry action.
              RecyclerViewStateUtils.setFooterViewState(GoldCoinActivity.this, mRecyclerView, 20,
                  LoadingFooter.State.NetWorkError, mFooterClick);
            }
          }
        });
  }

  public void jumpActivity() {
    startActivity(TakeCashActivity.class);
    finish();
  }

  @Override
  public void initData() {
    UserEntity userEntity = TaoApplication.getInstance().getUser_2();
    if (userEntity == null) return;
    tvGoldCoinBalance.setText(userEntity.coin + "");
    // Coins are divided by 10000 and shown with two decimals, so 25000 coins gives 2.50.
    tvValuation.setText(String.format(Locale.US, "约%.2f元", userEntity.coin / 10000.0F));
    loadData();
  }

  @Override
  public String setTitle() {
    return getString(R.string.gold_coin);
  }

  @Override
  public int getContextView() {
    return R.layout.activity_gold_coin;
  }
}
