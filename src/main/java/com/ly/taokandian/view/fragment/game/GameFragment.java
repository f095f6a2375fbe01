/*
 * Builds the trial-game screen from up to three sections of game entries, each a GameSectionEntity
 * shown in a RecyclerView through GameAdapter. The first show of the fragment merges three request
 * streams. One is a signed participation-record call through ApiService, and the other two are
 * task-list calls through DyAdApi. Each stream emits its sections as its response arrives. The
 * fields isInitData, mGameAdapter and mGameSubscriber hold the load state for the current view,
 * and onFragmentDestroyView resets all three so a rebuilt view loads again. Every show also checks
 * whether the user has a weixin_id_card and, if not, queues a prompt leading to
 * BindWeixinActivity.
 */
package com.ly.taokandian.view.fragment.game;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.duoyou.task.openapi.DyAdApi;
import com.duoyou.task.openapi.OnHttpCallback;
import com.duoyou.task.openapi.TaskListParams;
import com.google.gson.reflect.TypeToken;
import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.game.DyGameBaseEntity;
import com.ly.taokandian.model.game.DyGameEntity;
import com.ly.taokandian.model.game.GameSectionEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.ClickEventUtil;
import com.ly.taokandian.utils.DyGameUtils;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.view.activity.my.BindWeixinActivity;
import com.ly.taokandian.view.activity.taskcash.GameTakeCashRecordActivity;
import com.ly.taokandian.view.adapter.game.GameAdapter;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;
import com.ly.taokandian.view.dialog.viewholder.DefaultWindowHolder;
import com.ly.taokandian.view.fragment.LazyBaseFragment;
import com.ly.taokandian.widget.RLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 试玩游戏
 */
public class GameFragment extends LazyBaseFragment {
    final String TAG = GameFragment.class.getSimpleName();
    /**
     * These are package-visible so GameFragment_ViewBinding can assign statusBar and recyclerView
     * from the inflated layout, and its unbind sets them back to null.
     */
    View statusBar;
    RecyclerView recyclerView;
    RLinearLayoutManager linearLayoutManager;
    /**
     * This is set on the first load so later shows keep the sections already added, and it is
     * cleared in onFragmentDestroyView so a recreated view loads again.
     */
    private boolean isInitData;
    /**
     * The adapter is created when the first section arrives, even an empty one, and is dropped
     * when the view is destroyed.
     */
    private GameAdapter mGameAdapter;
    /**
     * The merged subscriber is kept so onFragmentDestroyView can unsubscribe it.
     */
    private Subscriber<GameSectionEntity> mGameSubscriber;

    @Override
    protected void onInit() {
        initView();
    }

    @Override
    protected void onFragmentShow() {
        // This runs on every show: initData returns at once after the first load, while the
        // binding check repeats each time.
        initData();
        isBindWeixin();
    }

    public void initView() {
        int statusBarHeight1 = ScreenUtils.getStatusHeight(getActivity());
        // The top padding equals the status bar height, which keeps this view's content below the
        // system status bar.
        statusBar.setPadding(0, statusBarHeight1, 0, 0);

        linearLayoutManager = new RLinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public void initData() {
        // This guard turns repeated shows into no-ops until onFragmentDestroyView clears the flag.
        if (isInitData) {
            return;
        }
        isInitData = true;

        // merge subscribes to all three sources together and forwards each section as it is
        // emitted, so the order of sections in the list follows response timing, not the argument
        // order.
        Observable.merge(getCyGameList(), getNewGameList(), getSyGameList()).subscribe(mGameSubscriber = new Subscriber<GameSectionEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GameSectionEntity item) {
                // The adapter is attached lazily, so the RecyclerView gets one only once data
                // starts arriving.
                if (mGameAdapter == null) {
                    mGameAdapter = new GameAdapter(activity);
                    recyclerView.setAdapter(mGameAdapter);
                }
                // Sections with an empty list are skipped, and every other section is appended to
                // the adapter.
                if (item.getList().size() > 0){
                    mGameAdapter.addItem(item);
                }
            }
        });
    }



    /**
     * 跳转领取记录页面
     */
    public void jumpTakeCashRecord() {
        // The click is recorded under this event key before the record screen opens.
        ClickEventUtil.event("youxitabdianjidakuanjilu");
        startActivity(GameTakeCashRecordActivity.class);
    }

    //参与记录
    private Observable<GameSectionEntity> getCyGameList() {
        // The request is sent only when merge subscribes, which happens from initData.
        return Observable.create((Observable.OnSubscribe<GameSectionEntity>) emitter -> {
            final Map<String, String> hashMap = new HashMap<>();
            hashMap.put("media_id", "YOUR_MEDIA_ID");
            hashMap.put("user_id", TaoApplication.getInstance().getUser_2().id);
            // The signature covers only media_id and user_id, because page and size are put into
            // the map after it is computed. If signing throws, the stack trace is printed and a
            // null sign is put into the map.
            String sign = null;
            try {
                sign = DyGameUtils.generateSignature(hashMap, "YOUR_APP_SECRET");
            } catch (Exception e) {
                e.printStackTrace();
            }
            hashMap.put("sign", sign);
            hashMap.put("page", "1");
            hashMap.put("size", "4");
            // The call runs on the io scheduler, and its callbacks run on the main thread.
            ApiService.getInstance(context).apiInterface.getCyGameList(hashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<DyGameBaseEntity<List<DyGameEntity>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e(TAG, e.getMessage());
                            // Completing here instead of passing the error on keeps merge from
                            // ending with an error, so the other sources can still deliver their
                            // sections.
                            emitter.onCompleted();
                        }

                        @Override
                        public void onNext(DyGameBaseEntity<List<DyGameEntity>> response) {
                            LogUtils.i(TAG, "---------status:" + response.status_code + " " + response.message);
                            // Only status 200 yields a section, of type 1, and the response items
                            // are copied into a new list in their original order.
                            if (response.status_code == 200) {
                                GameSectionEntity item = new GameSectionEntity();
                                item.setType(1);
                                item.setTitle("参与记录");
                                List<DyGameEntity> list = new ArrayList<>();
                                for (int i = 0; i < response.data.size(); i++) {
                                    list.add(response.data.get(i));
                                }
                                item.setList(list);
                                emitter.onNext(item);
                                emitter.onCompleted();
                            }
                        }
                    });
        });
    }

    //精选游戏试玩(最近玩过)
    private Observable<GameSectionEntity> getNewGameList() {
        // One request for 40 "tj" tasks feeds two sections, type 2 and type 3, both picked from
        // the same list by keywords in the titles.
        return Observable.create((Observable.OnSubscribe<GameSectionEntity>) emitter -> {
            final TaskListParams taskListParams = new TaskListParams();
            taskListParams.type = "tj";
            taskListParams.page = 1;
            taskListParams.size = 40;
            String userId = TaoApplication.getInstance().getUser_2().id;

            DyAdApi.getDyAdApi().getTaskList(userId, taskListParams, new OnHttpCallback() {
                @Override
                public void onSuccess(JSONArray response) {
                    // An empty array emits nothing from this source.
                    if (response.length() > 0) {
                        LogUtils.i(TAG, response.toString());
                        List<DyGameEntity> list = GsonUtils.fromJson(response.toString(), new TypeToken<List<DyGameEntity>>() {}.getType());

                        GameSectionEntity item = new GameSectionEntity();
                        item.setType(2);
                        item.setTitle("精选游戏试玩(最近玩过)");
                        List<DyGameEntity> list_selected = new ArrayList<>();
                        // num counts picks across all the passes below, so each later pass only
                        // fills up toward a total of 4.
                        int num = 0;
                        // The first pass takes at most 2 titles containing 斗地主, scanning from the
                        // front.
                        for (int i = 0; i < list.size(); i++) {
                            DyGameEntity dyGameEntity = list.get(i);
                            if (dyGameEntity.getTitle().indexOf("斗地主") != -1) {
                                list_selected.add(dyGameEntity);
                                num++;
                            }
                            if (num >= 2) {
                                break;
                            }
                        }
                        // The second pass adds titles containing 麻将 until the running total
                        // reaches 4, so after two picks from the first pass it adds at most two
                        // more.
                        for (int i = 0; i < list.size(); i++) {
                            DyGameEntity dyGameEntity = list.get(i);
                            if (dyGameEntity.getTitle().indexOf("麻将") != -1) {
                                list_selected.add(dyGameEntity);
                                num++;
                            }
                            if (num >= 4) {
                                break;
                            }
                        }
                        // The third pass scans backward for further 斗地主 titles and skips any whose
                        // title equals one already picked.
                        if (num < 4) {
                            for (int i = list.size() - 1; i >= 0; i--) {
                                DyGameEntity dyGameEntity = list.get(i);
                                if (dyGameEntity.getTitle().indexOf("斗地主") != -1) {
                                    boolean isHaving = false;
                                    for (DyGameEntity item_gameEntity : list_selected) {
                                        if (dyGameEntity.getTitle().equals(item_gameEntity.getTitle())){
                                            isHaving = true;
                                            break;
                                        }
                                    }
                                    if (isHaving){
                                        continue;
                                    }
                                    list_selected.add(dyGameEntity);
                                    num++;
                                }
                                if (num >= 4) {
                                    break;
                                }
                            }
                        }

                        //兜底
                        if (num < 4) {
                            // n is fixed before the loop, so exactly 4 - num random entries are
                            // added, and the list is non-empty here because the array was. For
                            // example, a list with one 斗地主 and one 麻将 title leaves num at 2, the
                            // backward pass finds only the already-picked 斗地主 game, and two random
                            // entries bring the total to 4.
                            for (int i = 0, n = 4 - num; i < n; i++) {
                                int index = new Random().nextInt(list.size());
                                if (index >= list.size()){
                                    index = list.size() - 1;
                                }
                                list_selected.add(list.get(index));
                                num++;
                            }
                        }

                        item.setList(list_selected);
                        // The type 2 section is emitted first, and the type 3 section built from
                        // the same list follows before completion.
                        emitter.onNext(item);


                        //----------------高额
                        GameSectionEntity item_higher = new GameSectionEntity();
                        item_higher.setType(3);
                        item_higher.setTitle("高额游戏试玩");
                        List<DyGameEntity> list_higher = new ArrayList<>();
                        int num_higher = 0;

                        // The high-reward pass first takes up to 4 titles containing 捕鱼, scanning
                        // from the front.
                        for (int i = 0; i < list.size(); i++) {
                            DyGameEntity dyGameEntity = list.get(i);
                            if (dyGameEntity.getTitle().indexOf("捕鱼") != -1) {
                                list_higher.add(dyGameEntity);
                                num_higher++;
                            }
                            if (num_higher >= 4) {
                                break;
                            }
                        }
                        // It then takes titles with 鱼 but without 捕鱼, so entries from the first
                        // pass are not matched again.
                        if (num_higher < 4) {
                            for (int i = 0; i < list.size(); i++) {
                                DyGameEntity dyGameEntity = list.get(i);
                                if (dyGameEntity.getTitle().indexOf("鱼") != -1 && dyGameEntity.getTitle().indexOf("捕鱼") == -1) {
                                    list_higher.add(dyGameEntity);
                                    num_higher++;
                                }
                                if (num_higher >= 4) {
                                    break;
                                }
                            }
                        }
                        // As a last resort it appends entries from the end of the list, whatever
                        // their titles, until the count reaches 4. For example, one 捕鱼 title plus
                        // one other 鱼 title leaves num_higher at 2, so the last two list entries
                        // are appended.
                        if (num_higher < 4) {
                            for (int i = list.size() - 1; i >= 0; i--) {
                                list_higher.add(list.get(i));
                                num_higher++;
                                if (num_higher >= 4) {
                                    break;
                                }
                            }
                        }
                        item_higher.setList(list_higher);
                        emitter.onNext(item_higher);
                        emitter.onCompleted();
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    // A failure only shows the message as a short toast, and no section is emitted
                    // for it.
                    ToastUtils.showShort(errorMsg);
                }
            });
        });
    }

    //高额游戏试玩
    private Observable<GameSectionEntity> getYzGameList() {
        // This follows the same request pattern with type "yz" and size 4, and every returned
        // entry goes into a type 3 section whose title matches the high-reward section above.
        return Observable.create((Observable.OnSubscribe<GameSectionEntity>) emitter -> {
            TaskListParams taskListParams = new TaskListParams();
            taskListParams.type = "yz";
            taskListParams.page = 1;
            taskListParams.size = 4;
            String userId = TaoApplication.getInstance().getUser_2().id;

            DyAdApi.getDyAdApi().getTaskList(userId, taskListParams, new OnHttpCallback() {
                @Override
                public void onSuccess(JSONArray response) {
                    if (response.length() > 0) {
                        LogUtils.i(TAG, response.toString());
                        List<DyGameEntity> list = GsonUtils.fromJson(response.toString(), new TypeToken<List<DyGameEntity>>() {}.getType());
                        GameSectionEntity item = new GameSectionEntity();
                        item.setType(3);
                        item.setTitle("高额游戏试玩");
                        List<DyGameEntity> list_selected = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            list_selected.add(list.get(i));
                        }
                        item.setList(list_selected);
                        emitter.onNext(item);
                        emitter.onCompleted();
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    ToastUtils.showShort(errorMsg);
                }
            });
        });
    }


    //热门游戏试玩(最近玩过)
    private Observable<GameSectionEntity> getSyGameList() {
        return Observable.create((Observable.OnSubscribe<GameSectionEntity>) emitter -> {
            TaskListParams taskListParams = new TaskListParams();
            // Type "sy" with size 4: every returned entry becomes part of the type 4 section in
            // the order the API returned it.
            taskListParams.type = "sy";
            taskListParams.page = 1;
            taskListParams.size = 4;
            String userId = TaoApplication.getInstance().getUser_2().id;

            DyAdApi.getDyAdApi().getTaskList(userId, taskListParams, new OnHttpCallback() {
                @Override
                public void onSuccess(JSONArray response) {
                    if (response.length() > 0) {
                        LogUtils.i(TAG, response.toString());
                        List<DyGameEntity> list = GsonUtils.fromJson(response.toString(), new TypeToken<List<DyGameEntity>>() {}.getType());
                        GameSectionEntity item = new GameSectionEntity();
                        item.setType(4);
                        item.setTitle("热门游戏试玩(最近玩过)");
                        List<DyGameEntity> list_selected = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            list_selected.add(list.get(i));
                        }
                        item.setList(list_selected);
                        emitter.onNext(item);
                        emitter.onCompleted();
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    ToastUtils.showShort(errorMsg);
                }
            });
        });
    }

    /**
     * 判断是否绑定微信
     */
    private void isBindWeixin() {
        UserEntity user = TaoApplication.getInstance().getUser_2();
        // With no user nothing happens. An empty or null weixin_id_card triggers the prompt, which
        // is queued again on each show until the field is filled.
        if (user != null) {
            if (StringUtils.isEmpty((CharSequence) user.weixin_id_card)) {
                jumpBindWeixin();
            }
        }
    }

    /**
     * 跳转绑定微信
     */
    public void jumpBindWeixin() {
        // The prompt is skipped when the host activity is already finishing.
        if (!activity.isFinishing()) {
            PopUpWindowUtil.Builder windowBuilder = new PopUpWindowUtil.Builder(activity);
            Map<String, Object> map = new HashMap<>();
            map.put("content", "提现需要实名认证，你当前还未实名认证，请去填写信息");
            map.put("confirm_text", "前往");
            // The popup is built from the default layout with the content and confirm_text values
            // from the map, and its confirm handler opens BindWeixinActivity.
            PopUpWindowUtil.PopUpWindow window = windowBuilder
                    .setCancelable(true)
                    .setCover(false)
                    .create(new DefaultWindowHolder(activity, map, R.layout.popupwindow_default),
                            view -> {
                                startActivity(BindWeixinActivity.class);
                                return true;
                            });
            PopUpWindowUtil.getInstance().insertPop(window, false);
        }
    }

    @Override
    protected void onFragmentDestroyView() {
        // The merged stream is unsubscribed and the flag and adapter are reset, so the next show
        // after the view is rebuilt loads every section into a new adapter.
        if (mGameSubscriber != null) {
            mGameSubscriber.unsubscribe();
            mGameSubscriber = null;
        }
        isInitData = false;
        mGameAdapter = null;
    }

    @Override
    protected void onFragmentHide() {
    }

    @Override
    protected void onFragmentDestroy() {
    }

    @Override
    public int getContextView() {
        // This layout must contain the status_bar, recyclerView and take_cash_record ids that the
        // binding class looks up.
        return R.layout.fragment_game;
    }
}
