/*
 * Shows the user's invited friends as a paged list and lets them collect every pending friend
 * reward at once. Pages come from getFriendsList and fill the StphAdapter, and each successful
 * page advances the shared pageNo and sets totalPage. A collect tap animates coins from the
 * visible rows to the button and marks rows through the adapter. After the animations it calls
 * unionTakeReward, which shows an ad-reward dialog or a coin toast on success and reloads from
 * page 1 on failure. A guide dialog appears on the first visit and again whenever the right title
 * text is tapped.
 */
package com.ly.taokandian.view.activity;

import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ly.taokandian.R;
import com.ly.taokandian.view.activity.shortvideo.BaseLoadMoreActivity;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.listener.DialogClickListener;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.RewardEntity;
import com.ly.taokandian.model.ranklist.FriendEntity;
import com.ly.taokandian.model.ranklist.RankFriendsListEntity;
import com.ly.taokandian.utils.NetworkUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.view.adapter.StphAdapter;
import com.ly.taokandian.view.dialog.CoinRewardsAdViewHolder;
import com.ly.taokandian.view.dialog.CustomDialog;
import com.ly.taokandian.view.dialog.viewholder.TaskRewardViewHolder;
import com.ly.taokandian.view.exception.RequestException;
import com.ly.taokandian.widget.BallView;
import com.ly.taokandian.widget.GoldCoinToast;
import com.ly.taokandian.widget.MultipleStatusView;
import com.ly.taokandian.widget.RLinearLayoutManager;
import com.ly.taokandian.widget.loadrecycleview.RecyclerViewStateUtils;
import com.ly.taokandian.widget.loadrecycleview.widget.LoadingFooter;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFriendsActivity extends BaseLoadMoreActivity {

  public static final String TUDI_TYPE = "TUDI_TYPE";
  StphAdapter adapter;
  MultipleStatusView multipleStatusView;
  RLinearLayoutManager linearLayoutManager;
  TextView tvRight;
  TextView btnReceiveReward;
  /**
   * Guide dialog built by showDialog; each call replaces it with a new dialog.
   */
  private CustomDialog mCustomDialog;
  private TaskRewardViewHolder unionCoinRewardViewHolder;
  private View mTaskRewardView;

  @Override
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  @Override
  public int getContextView() {
    return R.layout.activity_my_friends;
  }

  @Override
  public String setTitle() {
    return getString(R.string.my_friends);
  }

  @Override
  public void initData() {
    btnReceiveReward.setOnClickListener(new NoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        getRewardCoin();
      }
    });
    // Passing true means the guide appears only on the first visit.
    showDialog(true);
  }

  @Override
  public void loadData() {
    getTuDiList();
  }

  /**
   * With isFist true, the guide shows only while the DIALOG_MY_FRIENDS_INIT flag is unset, and the
   * flag is saved before showing, so the guide never comes back on a later visit. With false, as
   * from the title-bar tap, it always shows. Back and outside taps cannot cancel it, so btn_close
   * is its only way out.
   */
  private void showDialog(boolean isFist) {
    if (isFist) {
      // 初次进入显示一次操作向导
      boolean isCompleted = SharedPreferencesUtil.getData(this, "DIALOG_MY_FRIENDS_INIT", false);
      if (isCompleted) {
        return;
      }
      SharedPreferencesUtil.saveData(this, "DIALOG_MY_FRIENDS_INIT", true);
    }
    View view = View.inflate(context, R.layout.dialog_my_friends_init, null);
    mCustomDialog = new CustomDialog(context,view
        , R.style.custom_dialog, 0.72f);
    mCustomDialog.setCancelable(false);
    if (!isFinishing()) {
      mCustomDialog.show();
    }
    final View.OnClickListener closeListen = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!isFinishing()) {
          mCustomDialog.dismiss();
        }
      }
    };
    view.findViewById(R.id.btn_close).setOnClickListener(closeListen);
  }

  public void goInvite() {
    startActivity(InvitationActivity.class);
  }

  @Override
  public void initView() {
    // The layout manager and adapter are set before super.initView(), so anything there that calls
    // getAdapter() gets this adapter rather than null.
    linearLayoutManager = new RLinearLayoutManager(context);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    adapter = new StphAdapter(context);
    super.initView();
    tvRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showDialog(false);
      }
    });
    // The loading state lasts until the first request completes or fails; both paths switch to the
    // content view.
    multipleStatusView.showLoading();
    getTuDiList();
  }


  /**
   * Requests page pageNo of type-1 friends. Without network it shows the no-network state and
   * sends nothing, so pageNo stays the same and the next call retries that page.
   */
  public void getTuDiList() {
    if (!NetworkUtils.isNetAvailable(this)) {
      multipleStatusView.showNoNetwork();
      return;
    }
    Map<String, String> map = new HashMap<>();
    map.put("token", app.getToken());
    map.put("page", String.valueOf(pageNo));
    map.put("type", "1");
    ApiService.getInstance(context).apiInterface.getFriendsList(StringUtil.getMapToString(map))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseEntity<RankFriendsListEntity>>() {
          @Override
          public void onCompleted() {
            multipleStatusView.showContent();
          }

          @Override
          public void onError(Throwable e) {
            multipleStatusView.showContent();
          }

          @Override
          public void onNext(BaseEntity<RankFriendsListEntity> o) {
            // On a non-zero code the footer shows a network error with the retry click, then the
            // throw ends the stream; subscribe's wrapping routes it to onError, which shows the
            // content view.
            if (o.code == 0) {
              // Page 1 replaces the list, as on the reload after a failed collect; later pages
              // append.
              if (pageNo == 1) {
                adapter.clearData();
              }
              adapter.addData(o.data.rankList);
              // A total of 0 is stored as 1, so an empty result still counts as one page.
              totalPage = o.data.total_page == 0 ? 1 : o.data.total_page;
              // The collect button is enabled only while the server reports a pending reward above
              // zero.
              btnReceiveReward.setEnabled(o.data.total_wait_reward > 0);
              // Advancing here makes the next loadData fetch the following page; for example,
              // after page 1 loads, pageNo is 2.
              pageNo++;
              RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
            } else {
              RecyclerViewStateUtils.setFooterViewState(context, MyFriendsActivity.this.mRecyclerView, 20, LoadingFooter.State.NetWorkError,
                  MyFriendsActivity.this.mFooterClick);
              throw new RequestException();
            }
          }
        });
  }

  /**
   * 一键领取
   */
  private void getRewardCoin() {
    // Only rows now on screen are animated, because findViewByPosition returns views only for
    // laid-out positions.
    int targetViewId = R.id.iv_coin;
    int first = linearLayoutManager.findFirstVisibleItemPosition();
    int last = linearLayoutManager.findLastVisibleItemPosition();
    for (int i = first; i <= last; i++) {
      final int position = i - 1;// 添加了余额头部数据
      // Layout position 0 is the header, so i = 0 gives -1 and is skipped. For example, first = 0
      // and last = 5 animates items 0 to 4.
      if (position >= 0) {
        {
          FriendEntity entity = adapter.getItem(position);
          if (entity != null) {
            View view = linearLayoutManager.findViewByPosition(i);
            final ImageView tvCoin = (ImageView) view.findViewById(targetViewId);
            if (entity.wait_coin > 0) { //只有需要领取才刷新
              // Start times are staggered by offset from the first visible row: a row 4 below it
              // starts 200 ms after the tap.
              btnReceiveReward.postDelayed(new Runnable() {
                @Override
                public void run() {
                  BallView ballView = new BallView(MyFriendsActivity.this);

                  int[] startLocation = new int[2];
                  tvCoin.getLocationInWindow(startLocation);

                  // The first ball starts 30 px right of the coin icon's window position.
                  ballView.setStartPosition(new Point(startLocation[0] + 30, startLocation[1]));
                  //将小球view添加到根布局中(这里为了方便,直接添加在根布局中了,可自行修改)
                  ViewGroup rootView = (ViewGroup) MyFriendsActivity.this.getWindow().getDecorView();//this是Activity
                  rootView.addView(ballView);
                  int[] endLocation = new int[2];
                  btnReceiveReward.getLocationInWindow(endLocation);
                  // Both balls end at the horizontal centre of the button's top edge.
                  ballView.setEndPosition(new Point(endLocation[0] + btnReceiveReward.getWidth() / 2, endLocation[1]));
                  ballView.startBeizerAnimation();

                  BallView ballView2 = new BallView(MyFriendsActivity.this);
                  // The second ball is jittered by an x offset from -30 up to just under 10 and a
                  // y offset from 20 up to just under 60, truncated to int. For example, an icon
                  // at (100, 500) with a random value of 0.5 gives (90, 540).
                  ballView2.setStartPosition(new Point(startLocation[0] + (int) (Math.random() * 40 - 30), startLocation[1] + (int) (Math.random() * 40 + 20)));
                  rootView.addView(ballView2);
                  ballView2.setEndPosition(new Point(endLocation[0] + btnReceiveReward.getWidth() / 2, endLocation[1]));
                  ballView2.startBeizerAnimation();

                  //选择刷新即可
                  adapter.getTakeReward(position);
                }
              }, (i - first) * 50);
            }
          }
        }
      }
    }
    //屏幕外的数据也需要刷新
    int cItemCount = adapter.getItemCount();
    // Items from last to the end go to getTakeReward at once, with no animation. The loop runs
    // only when the adapter holds more than last + 1 items.
    if ((cItemCount - 1) > last) {
      for (int i = last; i < cItemCount; i++) {
        adapter.getTakeReward(i);
      }
    }

    //请求接口
    btnReceiveReward.postDelayed(new Runnable() {
      @Override
      public void run() {
        // The server call waits until the last staggered animation has started, plus 800 ms. For
        // example, first = 0 and last = 5 gives 250 + 800 = 1050 ms.
        unionTakeReward();
      }
    }, (last - first) * 50 + 800);
  }

  /**
   * 联合领取奖励
   */
  private void unionTakeReward() {
    StringBuffer str = new StringBuffer();
    str.append("token=" + app.getToken());
    ApiService.getInstance(this).apiInterface.unionTakeReward(str.toString())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseEntity<RewardEntity>>() {

          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // On failure the list reloads from page 1, which clears the adapter. Rows already
            // changed by getTakeReward are replaced with server data.
            Toast.makeText(context, "领取失败，请稍后重试", Toast.LENGTH_SHORT).show();
            pageNo = 1;
            getTuDiList();
          }

          @Override
          public void onNext(BaseEntity<RewardEntity> data) {
            // A non-zero code does nothing, so the button stays enabled.
            if (data.code == 0) {
              String tipText = SharedPreferencesUtil.getData(context, "TIP_TEXT", "0");
              int startTimes = SharedPreferencesUtil.getData(context, "START_TIMES", 0);
              // The ad dialog appears only when TIP_TEXT is "1" and START_TIMES is above 1. For
              // example, "1" with START_TIMES 2 shows the ad dialog, while START_TIMES 1 or any
              // other TIP_TEXT shows the coin toast.
              boolean mOpenAdsReward = tipText.equals(("1")) && startTimes > 1;
              if (mOpenAdsReward) {
                showAdDialog(String.valueOf(data.data.num), "金币");
              } else {
                showTaskRewardDialog(data.data);
              }
              // After a successful claim the button stays disabled until a page load reports
              // pending rewards again.
              btnReceiveReward.setEnabled(false);
            }
          }
        });
  }


  private void showTaskRewardDialog(RewardEntity rewardEntity) {
    // Shows the claimed amount as a coin toast, centred by the setGravity call below.
    GoldCoinToast toast = GoldCoinToast.makeText(this, rewardEntity.num, 1,"邀请奖励");
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }

  /**
   * 激励广告弹框
   */
  public void showAdDialog(String num, String type) {
    View view = null;
    // Any exception while inflating or building the dialog is printed and swallowed, and no dialog
    // appears.
    try {
      view = LayoutInflater.from(this).inflate(R.layout.dialog_ad_iconreward, null, false);
      final CoinRewardsAdViewHolder timeRewardAdViewHolder = new CoinRewardsAdViewHolder(view, MyFriendsActivity.this);
      timeRewardAdViewHolder.setData(num, type);
      // This local dialog shadows the guide-dialog field, so the listener below closes only the ad
      // dialog.
      final CustomDialog mCustomDialog = new CustomDialog(context, view
          , R.style.custom_dialog, 0.8f);
      mCustomDialog.setCancelable(false);
      timeRewardAdViewHolder.setOnDialogClickListener(new DialogClickListener() {

        @Override
        public void onClickSure() {
          mCustomDialog.dismiss();
          timeRewardAdViewHolder.destory();
        }

        @Override
        public void onClickCancel() {
          mCustomDialog.dismiss();
          timeRewardAdViewHolder.destory();
        }

        // An ad click only dismisses the dialog and leaves the view holder alive, while sure and
        // cancel also call destory.
        @Override
        public void onAdClick() {
          mCustomDialog.dismiss();
        }
      });
      // initData and show run only while the activity is not finishing, and the close button is
      // revealed only after the dialog is shown.
      if (!isFinishing()) {
        timeRewardAdViewHolder.initData();
        mCustomDialog.show();
        timeRewardAdViewHolder.isShowCloseAnim(true);// 显示关闭按钮
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
