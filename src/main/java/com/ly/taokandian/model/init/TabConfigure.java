/*
 * Describes one configurable tab as Gson parses it from JSON, with each field bound to a
 * snake_case key through its SerializedName annotation. The integer codes for redirect, channel,
 * show and hide rules and the deletion flag are only stored here. Nothing in the class checks
 * their range or acts on them, so callers decide what each value means. An object is filled either
 * field by field through the no-argument constructor and setters, or all at once through the full
 * constructor.
 */
package com.ly.taokandian.model.init;

import com.google.gson.annotations.SerializedName;

public class TabConfigure {
    /**
     * The id is held as text, unlike sort and the rule codes, which are ints.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    /**
     * 平台类型 0 == app，
     * 1 == 工具，
     * 2 == 快应用，
     * 3 == 小程序
     */
    @SerializedName("platform_type")
    private String platformType;

    /**
     * 跳转类型 0 == 不处理，并取消低频 所有tab 都会调用这个接口，再请求一次h5
     * 1 == 只支持系统微信跳转，浏览器走四种0  直接显示h5
     * 2 == 各大浏览器都支持跳转，包括系统微信跳转，浏览器 走四种0  直接显示h5
     * 3 == 浏览器充起，走特殊通知，点击 tab 走正常低频打开 同1，2 但是不用取消低频 打开h5，后台运营回调一次
     * 4 == 不走系统浏览器，走特殊通知 点击 tab 走正常低频打开 同1，2 但是不用取消低频 和3 区分开来，调两个回调
     */
    @SerializedName("redirect_type")
    private int redirectType;
    /**
     * 渠道 0：通用 1：微信 2：支付宝 3：导流
     */
    @SerializedName("channel_id")
    private int channelId;
    /**
     * 显示条件
     * 0 一直显示
     * 1 首次出现的时间，未做限制条件
     * 2 心跳广告状态
     */
    @SerializedName("show_rule_id")
    private int showRuleId;
    /**
     * 隐藏条件
     * 0,1: 不隐藏
     * 2:心跳广告状态
     * 3:通用渠道（因分不清是什么渠道，只通过渠道字段判断）
     * 4:fubui渠道
     */
    @SerializedName("hide_rule_id")
    private int hideRuleId;
    /**
     * 链接
     */
    @SerializedName("url")
    private String url;
    /**
     * 版本信息
     */
    @SerializedName("version")
    private String version;
    /**
     * 选中icon
     */
    @SerializedName("file_select")
    private String fileSelect;
    /**
     * 未选中icon
     */
    @SerializedName("file_unselect")
    private String fileUnselect;
    /**
     * tab排序
     */
    @SerializedName("sort")
    private int sort;
    /**
     * 创建时间
     */
    @SerializedName("atime")
    private String atime;
    /**
     * 0:未删除，1:删除
     */
    @SerializedName("is_delete")
    private int isDelete;
    /**
     * Takes all fourteen fields by position in declaration order. Several neighbours share a type
     * (showRuleId and hideRuleId, fileSelect and fileUnselect), so swapped arguments still
     * compile.
     */
    public TabConfigure(String id, String title, String platformType, int redirectType, int channelId, int showRuleId, int hideRuleId, String url, String version, String fileSelect, String fileUnselect, int sort, String atime, int isDelete) {
        this.id = id;
        this.title = title;
        this.platformType = platformType;
        this.redirectType = redirectType;
        this.channelId = channelId;
        this.showRuleId = showRuleId;
        this.hideRuleId = hideRuleId;
        this.url = url;
        this.version = version;
        this.fileSelect = fileSelect;
        this.fileUnselect = fileUnselect;
        this.sort = sort;
        this.atime = atime;
        this.isDelete = isDelete;
    }

    /**
     * Leaves every field at its default, null for strings and zero for ints. Gson then overwrites
     * only the keys present in the JSON, so any absent key keeps that default.
     */
    public TabConfigure() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unlike the other codes, the platform code is a string, so compare it as text and not as an
     * int.
     */
    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    /**
     * No check limits this to the codes listed on the field; any int from the JSON comes back
     * unchanged.
     */
    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getShowRuleId() {
        return showRuleId;
    }

    public void setShowRuleId(int showRuleId) {
        this.showRuleId = showRuleId;
    }

    public int getHideRuleId() {
        return hideRuleId;
    }

    public void setHideRuleId(int hideRuleId) {
        this.hideRuleId = hideRuleId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFileSelect() {
        return fileSelect;
    }

    public void setFileSelect(String fileSelect) {
        this.fileSelect = fileSelect;
    }

    public String getFileUnselect() {
        return fileUnselect;
    }

    public void setFileUnselect(String fileUnselect) {
        this.fileUnselect = fileUnselect;
    }

    /**
     * Returned as stored; this class does no ordering, so sorting tabs by this value is up to the
     * caller.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * The creation time stays an unparsed string, and any date handling is up to the caller.
     */
    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }
}
