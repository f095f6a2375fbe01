/*
 * Shows the scratch-card tab. Each time the tab is shown it fetches the card list from the server,
 * flattens the grouped cards into one list for LuckyItemAdapter, and may splice image ads in
 * afterwards. The response also sets a countdown to the next lottery. MHandler runs it one second
 * at a time through a static millisecond counter, which countDownHandle formats and posts, and
 * when the counter runs out the list is fetched again. Hiding the tab drops pending countdown
 * ticks, and destroying the view nulls the handler, which the success callback checks before it
 * touches any view. The winners banner is set up once, on the first successful load.
 */
package com.ly.taokandian.view.fragment.lucky;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.ly.taokandian.R;
import com.ly.taokandian.admanager.AdManager;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.LuckyBannerEntity;
import com.ly.taokandian.model.lucky.LuckyCardEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.ClickEventUtil;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.MoneyUtils;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.view.activity.lucky.LuckyCardActivity;
import com.ly.taokandian.view.activity.my.WChatLoginActivity;
import com.ly.taokandian.view.activity.taskcash.TakeCashActivity;
import com.ly.taokandian.view.adapter.lucky.LuckyItemAdapter;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;
import com.ly.taokandian.view.dialog.viewholder.LuckyCardListWindowHolder;
import com.ly.taokandian.view.fragment.LazyBaseFragment;
import com.ly.taokandian.widget.MultipleStatusView;
import com.ms.banner.Banner;
import com.dalrevex.sdk.callback.AdItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also serves as the adapter's card-click listener, so tapping a card opens its detail screen.
 */
public class LuckyFragment extends LazyBaseFragment implements LuckyItemAdapter.OnCardItemClick {

    /**
     * Used as the login request code and also as the expected result code, so the account labels
     * refresh only when both equal 102.
     */
    public static final int LUCKY_REQUEST = 102;

    private static final String TAG = "LuckyFragment";

    /**
     * MSG_COUNTDOWN carries one formatted countdown tick, MSG_RESET triggers a refetch when the
     * countdown ends, and MSG_YINDAO is posted 10 s after the list loads.
     */
    private static final int MSG_COUNTDOWN = 0x65;

    private static final int MSG_RESET = 0x66;

    private static final int MSG_YINDAO = 0x67;

    /**
     * These view fields are package-private and are not set in this class;
     * LuckyFragment_ViewBinding assigns them from the layout and nulls them on unbind.
     */
    TextView tvFragmentLuckyTitleCoin;

    RecyclerView rcvLuckyList;

    SwipeRefreshLayout refreshView;

    MultipleStatusView multipleStatusView;

    TextView tvLuckyListCountdown;

    View statusBar;

    TextView tvValuation;

    TextView tvMyCoin;

    private LuckyItemAdapter luckyItemAdapter;

    LinearLayout llCountdown;

    Banner banner;

    private UserEntity userEntity;

    private boolean showBanner;

    /**
     * Replaced on each successful fetch with the lottery list from the response.
     */
    private List<LuckyCardEntity.Lottery> lottery_list;

    /**
     * Created in onInit and set to null when the view is destroyed; the success callback treats
     * null as the sign that the views are gone.
     */
    private Handler handler;

    /**
     * Set once the MSG_YINDAO message is scheduled, so later refreshes in this instance never
     * schedule it again.
     */
    private boolean isCallAnim;
    private boolean isScrolled;
    private SimpleDateFormat hourFormat;

    @Override
    public int getContextView() {
        return R.layout.fragment_lucky;
    }

    @Override
    protected void onInit() {
        int statusHeight = ScreenUtils.getStatusHeight(getActivity());
        // Padding the header by the status bar height keeps its content below the status bar.
        statusBar.setPadding(0, statusHeight, 0, 0);
        refreshView.setColorSchemeColors(getResources().getColor(R.color.FF04CE7F));

        //列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvLuckyList.setLayoutManager(linearLayoutManager);
        luckyItemAdapter = new LuckyItemAdapter(activity);
        rcvLuckyList.setAdapter(luckyItemAdapter);
        luckyItemAdapter.setOnClickListener(this);

        // Pull-to-refresh refetches the list, and the response callbacks clear the spinner.
        refreshView.setOnRefreshListener(() -> getScratchList());

        multipleStatusView.setOnRetryClickListener(view -> {
            // A retry does not come from a swipe, so the spinner is turned on by hand before
            // refetching.
            refreshView.setRefreshing(true);
            getScratchList();
        });
        // MHandler is static and reaches the fragment only through msg.obj, which every message
        // sent in this class sets to this fragment.
        handler = new MHandler();
    }

    @Override
    protected void onFragmentShow() {
        visibleLoad();

    }

    @Override
    protected void onFragmentHide() {
        onInvisible();
    }

    @Override
    protected void onFragmentDestroyView() {
        // Drops all pending messages before the handler reference is cleared.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    protected void onFragmentDestroy() {

    }

    private void initBanner() {
        // This guard limits banner setup to the first successful load; later loads change only the
        // coin value that onBind reads.
        if (showBanner) {
            return;
        }
        showBanner = true;
        List<String> bannerData = LuckyBannerEntity.getList();

        banner.f(0);
        banner.a(true)
                .a(bannerData, new CustomViewHolder())
                .a();

    }

    public void jumpTakeCash() {
        // The tap is logged before the login check, so it is counted whether or not the user is
        // signed in.
        ClickEventUtil.event("guagualetabdianjiqutixian");
        if (TaoApplication.getInstance().isLogin()) {
            startActivity(TakeCashActivity.class);
        } else {
            startActivityForResult(WChatLoginActivity.class, LUCKY_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent) {
        super.onActivityResult(i, j, intent);
        if (i == LUCKY_REQUEST && j == LUCKY_REQUEST) {
            updateAccount();
        }
    }

    private void updateAccount() {
        // Skips the label updates once the host activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        userEntity = TaoApplication.getInstance().getUser_2();
        if (userEntity != null) {
            tvMyCoin.setText(String.valueOf(userEntity.coin));
            // The valuation label shows the same coin count converted by MoneyUtils.toMoney.
            tvValuation.setText(MoneyUtils.toMoney(userEntity.coin));
        } else {
            tvMyCoin.setText("0");
            tvValuation.setText("0");
        }
    }

    private void showListWindow() {
        PopUpWindowUtil.Builder builder = new PopUpWindowUtil.Builder(activity);
        Map<String, Object> extraData = new HashMap<>();
        extraData.put("lottery_list", lottery_list);

        LuckyCardListWindowHolder luckyCardListWindowHolder = new LuckyCardListWindowHolder(context, extraData);
        PopUpWindowUtil.PopUpWindow abcListWindow = builder.setCancelable(false)
                .setCover(false)
                .setHasOpenAnim(false)
                .create(luckyCardListWindowHolder, integer -> true);
        PopUpWindowUtil.getInstance().insertPop(abcListWindow, false);

    }

    /**
     * 获取刮刮卡列表
     */
    private void getScratchList() {
        Map<String, String> map = new HashMap<>();
        // The token from the application session goes into a map, which StringUtil.getMapToString
        // turns into the single request argument.
        String token = TaoApplication.getInstance().getToken();
        map.put("token", token);
        // The request runs on the IO scheduler and delivers results on the main thread, so the
        // callbacks can touch views directly.
        ApiService.getInstance(context).apiInterface.scratchList(StringUtil.getMapToString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<LuckyCardEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(TAG, e == null ? "" : e.getMessage());
                        try {
                            // The views may already be unbound when the error arrives, so they are
                            // null-checked and any exception is only logged.
                            if (refreshView != null && multipleStatusView != null) {
                                refreshView.setRefreshing(false);
                                multipleStatusView.showError();
                            }
                        } catch (Exception e1) {
                            LogUtils.e(TAG, e1.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseEntity<LuckyCardEntity> luckyCardEntityBaseEntity) {
                        // Server time is stored before the handler check, so it is kept even when
                        // the view is gone, and startCountDown measures against this response's
                        // time.
                        TaoApplication.getInstance().setServerTime(luckyCardEntityBaseEntity.server_time);
                        if (handler == null) {
                            return;
                        }
                        if (luckyCardEntityBaseEntity.code == 0) {
                            LuckyCardEntity luckyCardEntity = luckyCardEntityBaseEntity.data;
                            if (luckyCardEntity != null) {
                                lottery_list = luckyCardEntity.getLottery_list();
                                int next_lottery = luckyCardEntity.getNext_lottery();
                                // next_lottery is a time in seconds; a value of zero or below
                                // hides the countdown entirely.
                                if (next_lottery <= 0) {
                                    llCountdown.setVisibility(View.GONE);
                                } else {
                                    llCountdown.setVisibility(View.VISIBLE);
                                    startCountDown(next_lottery);
                                }
                                multipleStatusView.showContent();
                                int ad_number = luckyCardEntity.getAd_number();
                                // Cards arrive grouped under string keys that hold group numbers.
                                // They are flattened in the map's iteration order, and each card
                                // records its group, so key "2" gives now_group 2.
                                Map<String, List<LuckyCardEntity.Scratch>> map = luckyCardEntity.getScratch_list();
                                List<LuckyCardEntity.Scratch> total_list = new ArrayList<>();
                                Set<Map.Entry<String, List<LuckyCardEntity.Scratch>>> set = map.entrySet();
                                for (Map.Entry<String, List<LuckyCardEntity.Scratch>> entry : set) {
                                    List<LuckyCardEntity.Scratch> scratch_value = entry.getValue();
                                    if (scratch_value != null) {
                                        for (LuckyCardEntity.Scratch scratch : scratch_value) {
                                            scratch.now_group = Integer.valueOf(entry.getKey());
                                            // Only cards in the current group pass their reward to
                                            // LuckyBannerEntity.addCoin, and the banner later
                                            // reads LuckyBannerEntity.getCoin.
                                            if (scratch.now_group == luckyCardEntity.getNow_group()) {
                                                LuckyBannerEntity.addCoin(scratch.show_reward);
                                            }
                                            total_list.add(scratch);
                                        }
                                    }
                                    System.out.println("key = " + entry.getKey() + ", value = " + (scratch_value == null ? 0 : scratch_value.size()));
                                }
                                // The banner is set up only after parsing, so the current group's
                                // rewards have already been passed on.
                                initBanner();
                                int width = ScreenUtils.getScreenWidth(context);
                                int dpw = SizeUtils.px2dp(width) - 30;
                                // The adapter receives the next lottery time and the current group
                                // before it gets any list data.
                                luckyItemAdapter.setNextLottery(next_lottery);
                                luckyItemAdapter.setNowGroup(luckyCardEntity.getNow_group());
                                // Width passed for ads: the width returned by SizeUtils.px2dp for the screen,
                                // minus 30.
                                insertBigImgAd(total_list, dpw, 0, ad_number, () -> {
                                    refreshView.setRefreshing(false);
                                    luckyItemAdapter.setData(total_list);

                                    if (!isCallAnim) {
                                        UserEntity user = TaoApplication.getInstance().getUser_2();
                                        if (user != null) {
                                            String id = user.getId();
                                            // The shown flag is stored in shared preferences per
                                            // user id and defaults to false.
                                            boolean isYindao = SharedPreferencesUtil.getData(activity, "LUCKY_LIST_YINDAO_SHOWED_" + id, false);
                                            if (!isYindao) {
                                                isCallAnim = true;
                                                Message message = new Message();
                                                message.what = MSG_YINDAO;
                                                message.obj = LuckyFragment.this;
                                                // The 10 s delay starts from when the list is set;
                                                // msg.obj lets the static handler reach this
                                                // fragment.
                                                handler.sendMessageDelayed(message, 10000);
                                            }
                                        }
                                    }
                                });

                            }
                        } else {
                            // A non-zero response code stops the spinner and shows the error view.
                            refreshView.setRefreshing(false);
                            multipleStatusView.showError();
                        }
                    }

                    private void showList(List<LuckyCardEntity.Scratch> total_list) {
                        refreshView.setRefreshing(false);
                        luckyItemAdapter.setData(total_list);
                    }
                });
        // Runs right after subscribing, without waiting for the response, so the account labels
        // show the locally cached user.
        updateAccount();
    }

    interface InsertADCallBack {
        void onCallBack();
    }

    /**
     * 插入大图广告
     */
    private void insertBigImgAd(List<LuckyCardEntity.Scratch> tempList, int adWidth, int adHeight, int ad_number, InsertADCallBack insertADCallBack) {
        // Ads are inserted only when both stored values are non-zero; the second value is the card
        // spacing used below.
        int scratch_information_flow_status = SharedPreferencesUtil.getData(activity, "SP_SCRATCH_INFORMATION_FLOW_STATUS", 0);
        int scratch_information_flow_num = SharedPreferencesUtil.getData(activity, "SP_SCRATCH_INFORMATION_FLOW_NUM", 0);
        if (scratch_information_flow_status == 0 || scratch_information_flow_num == 0) {
            insertADCallBack.onCallBack();
            return;
        }
        // The plain list is shown first; any ads that arrive later are spliced in and the list is
        // set again.
        insertADCallBack.onCallBack();
        final int scratchSize = tempList.size();
        // The number of ads requested is the integer quotient, so 10 cards with spacing 3 asks for
        // 3 ads; nothing is requested unless there are more cards than the spacing.
        final int p = scratchSize / scratch_information_flow_num;
        LogUtils.i(TAG, "ad_number:" + p);

        if (scratchSize > scratch_information_flow_num) {
            AdManager.getInstance().getBigImgTempAd(activity, "AD_SLOT_ID", adWidth, adHeight, p, new AdManager.AdRequestCallBack() {
                @Override
                public void onCallBack(List<AdItem> list) {
                    LogUtils.i(TAG, "adList:" + list.size());
                    for (int i = 0; i < list.size(); i++) {
                        // one ad after every scratch_information_flow_num cards
                        int tag = (i * scratch_information_flow_num) + 1 + i;
                        if (tag < scratchSize) {
                            // The ad's view is wrapped in a Scratch entry so the adapter can hold
                            // it in the same list.
                            tempList.add(tag, new LuckyCardEntity.Scratch(list.get(i).getView()));
                        }
                    }
                    // tempList is the list already handed to the adapter in the callback, now with
                    // the ads added.
                    luckyItemAdapter.setData(tempList);
                }

                @Override
                public void onFaild(String msg) {

                }
            });
        }
    }

    public void visibleLoad() {
        // Starts the "ggtlsc" timed event, which onInvisible finishes.
        ClickEventUtil.startEvent("ggtlsc");
        //更新头部积分数据
        UserEntity userEntity = TaoApplication.getInstance().getUser_2();
        // With no cached user the header keeps its previous text.
        if (userEntity != null) {
            tvFragmentLuckyTitleCoin.setText(String.valueOf(userEntity.getCoin()));
        }

        refreshView.setRefreshing(true);
        getScratchList();
        if (banner != null && banner.b()) {
            if (!banner.c()) {
                banner.d();
            }
        }
    }

    public void onInvisible() {
        ClickEventUtil.finishEvent("ggtlsc");
        if (handler != null) {
            // Each tick schedules the next, so removing the pending tick stops the countdown; the
            // refetch in visibleLoad restarts it through startCountDown.
            handler.removeMessages(MSG_COUNTDOWN);
        }
        if (banner != null && banner.b()) {
            if (banner.c()) {
                banner.e();
            }
        }
    }

    @Override
    public void onCardItemClick(LuckyCardEntity.Scratch scratch) {
        //跳转详情
        jumpDetail(scratch);
    }

    private void jumpDetail(LuckyCardEntity.Scratch scratch) {
        Bundle bundle = new Bundle();
        // The detail activity receives the card's key and game time under "KEY" and "GAME_TIME".
        bundle.putInt("KEY", scratch.key);
        bundle.putInt("GAME_TIME", scratch.game_time);
        ClickEventUtil.event("dianjiguaguaka");
        startActivity(LuckyCardActivity.class, bundle);
    }

    private int getCurrentHour() {
        if (hourFormat == null) {
            hourFormat = new SimpleDateFormat("HH", Locale.getDefault());
        }
        String timeFormat = hourFormat.format(new Date());
        try {
            return Integer.parseInt(timeFormat);
        } catch (NumberFormatException e) {
            LogUtils.e(TAG, e.getMessage());
        }
        return 0;
    }

    /**
     * Being static, it holds no implicit reference to the fragment. It is built with the
     * no-argument constructor, so it uses the looper of the thread that runs onInit.
     */
    static class MHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_COUNTDOWN) {
                try {
                    // If the bundle has no text, "00:00:00" is shown.
                    String timeFormat = msg.getData().getString("timeFormat", "00:00:00");
                    LuckyFragment luckyFragment = (LuckyFragment) msg.obj;
                    luckyFragment.tvLuckyListCountdown.setText(timeFormat);
                    // Each tick takes 1000 ms off the shared counter and posts the next tick 1 s
                    // later. For 2500 ms the label shows 00:00:02, 00:00:01 and 00:00:00 one
                    // second apart, and a reset follows one second after that.
                    if (countTime >= 1000) {
                        countTime = countTime - 1000;
                        luckyFragment.countDownHandle(1000);
                    } else {
                        Message obtain = new Message();
                        // copyFrom keeps msg.obj, so the reset message still reaches the fragment.
                        obtain.copyFrom(msg);
                        obtain.what = MSG_RESET;
                        sendMessageDelayed(obtain, 1000);
                    }
                } catch (Exception e) {
                    // Any failure while ticking leaves the label at 00:00:00 and posts no further
                    // tick.
                    LuckyFragment luckyFragment = (LuckyFragment) msg.obj;
                    if (luckyFragment != null && luckyFragment.tvLuckyListCountdown != null) {
                        luckyFragment.tvLuckyListCountdown.setText("00:00:00");
                    }
                }
            } else if (msg.what == MSG_RESET) {
                LuckyFragment luckyFragment = (LuckyFragment) msg.obj;
                // The reset shows the spinner and refetches; the new response restarts the
                // countdown.
                luckyFragment.refreshView.setRefreshing(true);
                luckyFragment.getScratchList();
            } else if (msg.what == MSG_YINDAO) {

            }
        }
    }

    SimpleDateFormat countDownFormat;
    SimpleDateFormat countDownFormatZero;

    public SimpleDateFormat getCountDownFormat() {
        if (countDownFormat == null) {
            countDownFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        }
        return countDownFormat;
    }

    public SimpleDateFormat getCountDownFormatZero() {
        if (countDownFormatZero == null) {
            countDownFormatZero = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            // TimeZone.getTimeZone returns GMT for IDs it cannot parse, so the offset is zero
            // either way and a millisecond count formats as elapsed time, e.g. 3,723,000 gives
            // 01:02:03; the ENGLISH locale keeps the digits ASCII.
            countDownFormatZero.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
        }
        return countDownFormatZero;
    }

    /**
     * Remaining milliseconds. Being static, it is shared by every instance of this fragment, and
     * it is -1 until the first countdown starts.
     */
    private static int countTime = -1;

    private void startCountDown(int last_lottery) {
        countTime = 0;
        handler.removeMessages(MSG_COUNTDOWN);
        // Both times are in seconds and are converted to milliseconds, so a next_lottery of
        // 1,000,060 against a server time of 1,000,000 gives 60,000 ms.
        long nextTime = (long) last_lottery * 1000;
        try {
            long serverTime = TaoApplication.getInstance().getServerTime();
            countTime = (int) (nextTime - serverTime * 1000);
            LogUtils.i(TAG, "startCountDown->countTime:" + countTime + " nextTime:" + nextTime + " " + TaoApplication.getInstance().getServerTime());
            // A lottery time that has already passed hides the countdown and posts no tick.
            if (countTime < 0) {
                countTime = 0;
                llCountdown.setVisibility(View.GONE);
            } else {
                // The first tick is posted with no delay.
                countDownHandle(0);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
    }

    /**
     * Banner item view. createView inflates the item and keeps its two text views, which onBind
     * then fills.
     */
    class CustomViewHolder implements com.ms.banner.a.a_2<String> {
        private TextView tvTitle;
        private TextView tvCoin;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_lucky_banner, null);
            tvTitle = view.findViewById(R.id.tv_title);
            tvCoin = view.findViewById(R.id.tv_coin);
            return view;
        }

        @Override
        public void onBind(Context context, int i, String s) {
            tvTitle.setText("恭喜 " + s + " 刮中");
            int coin = LuckyBannerEntity.getCoin();
            String coinFormat;
            // Coin totals of 10,000 or more are shown as whole yuan by integer division, so 25,000
            // gives "2元现金" and 500 gives "+500金币"; every item shows the same total.
            if (coin >= 10000) {
                coinFormat = coin / 10000 + "元现金";
            } else {
                coinFormat = "+" + coin + "金币";
            }

            tvCoin.setText(coinFormat);
        }
    }

    /**
     * Formats on a new thread and then posts to the handler, which handles the message on its own
     * looper. countTime is read when that thread runs, after the caller has already taken off 1000
     * ms.
     */
    private void countDownHandle(long delay) {
        new Thread(() -> {
            String timeFormat = getCountDownFormatZero().format(countTime);
            Message obtain = Message.obtain();
            obtain.what = LuckyFragment.MSG_COUNTDOWN;
            obtain.obj = LuckyFragment.this;
            Bundle bundle = new Bundle();
            bundle.putString("timeFormat", timeFormat);
            obtain.setData(bundle);
            handler.sendMessageDelayed(obtain, delay);
        }).start();
    }
}
