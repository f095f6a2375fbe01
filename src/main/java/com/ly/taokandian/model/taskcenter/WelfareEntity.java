/*
 * Holds the welfare-center block, which Gson fills from the JSON keys title, desc, list,
 * is_reserve and days through @SerializedName, with a plain getter and setter for each private
 * field.
 */
package com.ly.taokandian.model.taskcenter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WelfareEntity {
    @SerializedName("title")
    private String title;

    @SerializedName("desc")
    private String desc;

    @SerializedName("list")
    private List<WelfareItemEntity> list;
    @SerializedName("is_reserve")
    private Integer isReserve;

    public Integer getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(Integer isReserve) {
        this.isReserve = isReserve;
    }
    @SerializedName("days")
    private  Integer days;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<WelfareItemEntity> getList() {
        return list;
    }

    public void setList(List<WelfareItemEntity> list) {
        this.list = list;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }
}
