/*
 * Holds a set of on/off switches together with a nullable Long id, one public boolean for each
 * feature, tab, task or guide that the field comments name. Values arrive either all at once
 * through the positional constructor or one at a time through the setters. They are read back
 * through the getters or straight from the public fields. Nothing is computed or checked, so an
 * instance built with the no-argument constructor reads every switch as false and the id as null.
 */
package com.ly.taokandian.model;

public class SwitchInfoEntity {
    /**
     * Package-private and boxed, unlike the public primitive switches, so it stays null until
     * assigned and can be written only through set_id, the full constructor or code in this
     * package.
     */
    Long _id;   //该参数为唯一id
    /**
     * Every switch is a public field, so a getter returns whatever the last setter call or direct
     * assignment stored; the class adds no synchronization around either path.
     */
    public boolean video;
    public boolean short_video;    //短视频信息流
    public boolean small_video;    //小视频信息流

    public boolean period;

    public boolean task;
    public boolean coin_balance;    //金币余额提示
    public boolean friend;

    public boolean cash;

    public boolean sign;    //签到
    public boolean invite;    //邀请
    public boolean input_invite_code;        //填写邀请码
    public boolean binding_mobile;   //绑定手机号

    public boolean first_invite; //首次邀请
    public boolean first_share_video; //首次分享视频
    public boolean newer_watch_short_video;//新手浏览短视频
    public boolean newer_watch_small_video;  //新手浏览小视频
    public boolean day_invite; //每日邀请
    public boolean day_share; //每日分享
    public boolean day_watch_short_video; //每日浏览短视频
    public boolean day_watch_small_video; //每日浏览小视频

    public boolean cash_guide;//提现引导

    public boolean task_banner; //任务Banner

    public boolean sdk_taoqu;

    public boolean automatic_reward; //自动奖励金币

    public boolean scratch_card_tab;//刮刮卡tab

    public boolean cpl_game_tab;//cpl 游戏tab

    public boolean scratch_card_task;//刮刮卡任务

    public boolean vajra_district;//金刚区

    public boolean new_user_welfare_task;//新用户福利任务

    public boolean new_user_cash_withdrawal_task;//新用户提现任务

    public boolean watch_the_news_task;//看新闻任务

    public boolean watch_videos_task;//看视频任务

    public boolean download_application_task;//下载应用任务

    public boolean cpl_cash_withdrawal_task;//cpl提现任务

    public boolean my_tab;//我的tab

    public boolean videos_tab;//视频tab

    public boolean sign_in_guide;//签到引导

    public boolean new_user_guid;//新用户引导

    public boolean cpl_game_guid;//cpl游戏引导

    public boolean wallet_tab;//钱包tab

    /**
     * Takes the id plus all 40 switches by position, in the same order as the field declarations.
     * Because every switch is a plain boolean, swapping two arguments still compiles and silently
     * puts a value on the wrong field. For example, the third argument always lands in short_video
     * and the last in wallet_tab, so callers must follow this order exactly.
     */
    public SwitchInfoEntity(Long _id, boolean video, boolean short_video,
                            boolean small_video, boolean period, boolean task,
                            boolean coin_balance, boolean friend, boolean cash,
                            boolean sign, boolean invite, boolean input_invite_code,
                            boolean binding_mobile, boolean first_invite,
                            boolean first_share_video, boolean newer_watch_short_video,
                            boolean newer_watch_small_video, boolean day_invite,
                            boolean day_share, boolean day_watch_short_video,
                            boolean day_watch_small_video, boolean cash_guide,
                            boolean task_banner, boolean sdk_taoqu,
                            boolean automatic_reward, boolean scratch_card_tab,
                            boolean cpl_game_tab, boolean scratch_card_task,
                            boolean vajra_district, boolean new_user_welfare_task,
                            boolean new_user_cash_withdrawal_task,
                            boolean watch_the_news_task, boolean watch_videos_task,
                            boolean download_application_task,
                            boolean cpl_cash_withdrawal_task, boolean my_tab,
                            boolean videos_tab, boolean sign_in_guide,
                            boolean new_user_guid, boolean cpl_game_guid,
                            boolean wallet_tab) {
        // Each parameter shadows its field, so the this. prefix is what sends the value to the
        // instance instead of reassigning the parameter.
        this._id = _id;
        this.video = video;
        this.short_video = short_video;
        this.small_video = small_video;
        this.period = period;
        this.task = task;
        this.coin_balance = coin_balance;
        this.friend = friend;
        this.cash = cash;
        this.sign = sign;
        this.invite = invite;
        this.input_invite_code = input_invite_code;
        this.binding_mobile = binding_mobile;
        this.first_invite = first_invite;
        this.first_share_video = first_share_video;
        this.newer_watch_short_video = newer_watch_short_video;
        this.newer_watch_small_video = newer_watch_small_video;
        this.day_invite = day_invite;
        this.day_share = day_share;
        this.day_watch_short_video = day_watch_short_video;
        this.day_watch_small_video = day_watch_small_video;
        this.cash_guide = cash_guide;
        this.task_banner = task_banner;
        this.sdk_taoqu = sdk_taoqu;
        this.automatic_reward = automatic_reward;
        this.scratch_card_tab = scratch_card_tab;
        this.cpl_game_tab = cpl_game_tab;
        this.scratch_card_task = scratch_card_task;
        this.vajra_district = vajra_district;
        this.new_user_welfare_task = new_user_welfare_task;
        this.new_user_cash_withdrawal_task = new_user_cash_withdrawal_task;
        this.watch_the_news_task = watch_the_news_task;
        this.watch_videos_task = watch_videos_task;
        this.download_application_task = download_application_task;
        this.cpl_cash_withdrawal_task = cpl_cash_withdrawal_task;
        this.my_tab = my_tab;
        this.videos_tab = videos_tab;
        this.sign_in_guide = sign_in_guide;
        this.new_user_guid = new_user_guid;
        this.cpl_game_guid = cpl_game_guid;
        // The last assignment mirrors the last parameter. A new switch needs its own field,
        // constructor parameter, assignment and accessor pair, added in matching positions so that
        // existing callers' argument order is not shifted onto the wrong fields.
        this.wallet_tab = wallet_tab;
    }

    /**
     * Leaves every boolean at the Java default of false and _id at null, so a caller filling
     * values through setters starts with all switches off.
     */
    public SwitchInfoEntity() {
    }

    /**
     * Returns the boxed id as stored, which may be null; unboxing it into a long without a null
     * check throws NullPointerException while it is unset.
     */
    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * The boolean getters here use the get prefix rather than is, and each returns its field
     * unchanged.
     */
    public boolean getVideo() {
        return video;
    }

    /**
     * Setters store the value as given, with no check or side effect. Because the fields are
     * public, calling a setter has the same effect as assigning the field directly.
     */
    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean getShort_video() {
        return short_video;
    }

    public void setShort_video(boolean short_video) {
        this.short_video = short_video;
    }
    
    public boolean getSmall_video() {
        return small_video;
    }
    
    public void setSmall_video(boolean small_video) {
        this.small_video = small_video;
    }

    public boolean getPeriod() {
        return period;
    }

    public void setPeriod(boolean period) {
        this.period = period;
    }

    public boolean getTask() {
        return task;
    }

    public void setTask(boolean task) {
        this.task = task;
    }

    public boolean getCoin_balance() {
        return coin_balance;
    }

    public void setCoin_balance(boolean coin_balance) {
        this.coin_balance = coin_balance;
    }

    public boolean getFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public boolean getCash() {
        return cash;
    }

    public void setCash(boolean cash) {
        this.cash = cash;
    }

    public boolean getSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public boolean getInvite() {
        return invite;
    }

    public void setInvite(boolean invite) {
        this.invite = invite;
    }

    public boolean getInput_invite_code() {
        return input_invite_code;
    }

    public void setInput_invite_code(boolean input_invite_code) {
        this.input_invite_code = input_invite_code;
    }

    public boolean getBinding_mobile() {
        return binding_mobile;
    }

    public void setBinding_mobile(boolean binding_mobile) {
        this.binding_mobile = binding_mobile;
    }

    public boolean getFirst_invite() {
        return first_invite;
    }

    public void setFirst_invite(boolean first_invite) {
        this.first_invite = first_invite;
    }

    public boolean getFirst_share_video() {
        return first_share_video;
    }

    public void setFirst_share_video(boolean first_share_video) {
        this.first_share_video = first_share_video;
    }

    public boolean getNewer_watch_short_video() {
        return newer_watch_short_video;
    }

    public void setNewer_watch_short_video(boolean newer_watch_short_video) {
        this.newer_watch_short_video = newer_watch_short_video;
    }
    
    public boolean getNewer_watch_small_video() {
        return newer_watch_small_video;
    }
    
    public void setNewer_watch_small_video(boolean newer_watch_small_video) {
        this.newer_watch_small_video = newer_watch_small_video;
    }

    public boolean getDay_invite() {
        return day_invite;
    }

    public void setDay_invite(boolean day_invite) {
        this.day_invite = day_invite;
    }

    public boolean getDay_share() {
        return day_share;
    }

    public void setDay_share(boolean day_share) {
        this.day_share = day_share;
    }

    public boolean getDay_watch_short_video() {
        return day_watch_short_video;
    }

    public void setDay_watch_short_video(boolean day_watch_short_video) {
        this.day_watch_short_video = day_watch_short_video;
    }
    
    public boolean getDay_watch_small_video() {
        return day_watch_small_video;
    }
    
    public void setDay_watch_small_video(boolean day_watch_small_video) {
        this.day_watch_small_video = day_watch_small_video;
    }

    public boolean getCash_guide() {
        return cash_guide;
    }

    public void setCash_guide(boolean cash_guide) {
        this.cash_guide = cash_guide;
    }

    public boolean getTask_banner() {
        return task_banner;
    }

    public void setTask_banner(boolean task_banner) {
        this.task_banner = task_banner;
    }

    public boolean getSdk_taoqu() {
        return sdk_taoqu;
    }

    public void setSdk_taoqu(boolean sdk_taoqu) {
        this.sdk_taoqu = sdk_taoqu;
    }

    public boolean getAutomatic_reward() {
        return automatic_reward;
    }

    public void setAutomatic_reward(boolean automatic_reward) {
        this.automatic_reward = automatic_reward;
    }

    public boolean getScratch_card_tab() {
        return scratch_card_tab;
    }

    public void setScratch_card_tab(boolean scratch_card_tab) {
        this.scratch_card_tab = scratch_card_tab;
    }

    public boolean getCpl_game_tab() {
        return cpl_game_tab;
    }

    public void setCpl_game_tab(boolean cpl_game_tab) {
        this.cpl_game_tab = cpl_game_tab;
    }

    public boolean getScratch_card_task() {
        return scratch_card_task;
    }

    public void setScratch_card_task(boolean scratch_card_task) {
        this.scratch_card_task = scratch_card_task;
    }

    public boolean getVajra_district() {
        return vajra_district;
    }

    public void setVajra_district(boolean vajra_district) {
        this.vajra_district = vajra_district;
    }

    public boolean getNew_user_welfare_task() {
        return new_user_welfare_task;
    }

    public void setNew_user_welfare_task(boolean new_user_welfare_task) {
        this.new_user_welfare_task = new_user_welfare_task;
    }

    public boolean getNew_user_cash_withdrawal_task() {
        return new_user_cash_withdrawal_task;
    }

    public void setNew_user_cash_withdrawal_task(boolean new_user_cash_withdrawal_task) {
        this.new_user_cash_withdrawal_task = new_user_cash_withdrawal_task;
    }

    public boolean getWatch_the_news_task() {
        return watch_the_news_task;
    }

    public void setWatch_the_news_task(boolean watch_the_news_task) {
        this.watch_the_news_task = watch_the_news_task;
    }

    public boolean getWatch_videos_task() {
        return watch_videos_task;
    }

    public void setWatch_videos_task(boolean watch_videos_task) {
        this.watch_videos_task = watch_videos_task;
    }

    public boolean getDownload_application_task() {
        return download_application_task;
    }

    public void setDownload_application_task(boolean download_application_task) {
        this.download_application_task = download_application_task;
    }

    public boolean getCpl_cash_withdrawal_task() {
        return cpl_cash_withdrawal_task;
    }

    public void setCpl_cash_withdrawal_task(boolean cpl_cash_withdrawal_task) {
        this.cpl_cash_withdrawal_task = cpl_cash_withdrawal_task;
    }

    public boolean getMy_tab() {
        return my_tab;
    }

    public void setMy_tab(boolean my_tab) {
        this.my_tab = my_tab;
    }

    public boolean getVideos_tab() {
        return videos_tab;
    }

    public void setVideos_tab(boolean videos_tab) {
        this.videos_tab = videos_tab;
    }

    public boolean getSign_in_guide() {
        return sign_in_guide;
    }

    public void setSign_in_guide(boolean sign_in_guide) {
        this.sign_in_guide = sign_in_guide;
    }

    public boolean getNew_user_guid() {
        return new_user_guid;
    }

    public void setNew_user_guid(boolean new_user_guid) {
        this.new_user_guid = new_user_guid;
    }

    public boolean getCpl_game_guid() {
        return cpl_game_guid;
    }

    public void setCpl_game_guid(boolean cpl_game_guid) {
        this.cpl_game_guid = cpl_game_guid;
    }

    public boolean getWallet_tab() {
        return wallet_tab;
    }

    public void setWallet_tab(boolean wallet_tab) {
        this.wallet_tab = wallet_tab;
    }
}
