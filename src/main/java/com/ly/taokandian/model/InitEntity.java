/*
 * Plain holder for startup configuration groups: video and read settings, the not-logged-in popup
 * image, switches, guest navigation text, home tabs and several lists. It has no behavior, and any
 * field left unset stays null.
 */
package com.ly.taokandian.model;

import com.ly.taokandian.VideoConfigure;
import com.ly.taokandian.model.init.ReadConfigure;
import com.ly.taokandian.model.init.TabConfigure;
import com.ly.taokandian.model.taskcenter.VajraEntity;

import java.util.List;

public class InitEntity {

    public VideoConfigure video_configure;

    public ReadConfigure read_configure;

    public PeriodRedEnvelop period_red_envelop;

    public OpeningAppAdvertisingEntity opening_app_advertising;

    public String notlogin_pop_pic;//未登录弹窗统一图

    public SwitchInfoEntity switch_info;

    public GuestIndexText guest_index_text;//首页导航文案功能（游客模式）

    public List<TabConfigure> tab_configure;//首页Tab配置功能

    public List<VajraEntity> vajra_configure;

    public List<String> share_balance_msg;
}
