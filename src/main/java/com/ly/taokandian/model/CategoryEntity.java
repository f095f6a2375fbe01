/*
 * Parcelable channel entry that holds an id, a label, a display order and a recommended flag, plus
 * a built-in default channel list. The fields are public and are also exposed through getters and
 * setters. Writing to and reading from a Parcel use the same field order, so a change on one side
 * needs the same change on the other. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.ly.taokandian.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoryEntity implements Parcelable {
    /**
     * 频道id
     */
    public Long id;

    /**
     * 频道标题
     */
    public String desc;

    /**
     * 频道顺序
     */
    public int position;
    /**
     * 是否推荐
     */
    public int isChoose;

    /**
     * Reads id, desc, position and isChoose in the same order writeToParcel writes them. id may
     * be null.
     */
    protected CategoryEntity(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        desc = in.readString();
        position = in.readInt();
        isChoose = in.readInt();
    }

    public CategoryEntity(Long id, String desc, int position, int isChoose) {
        this.id = id;
        this.desc = desc;
        this.position = position;
        this.isChoose = isChoose;
    }

    /**
     * Leaves id and desc null and both ints 0.
     */
    public CategoryEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    /**
     * Parcelable requires this static field; the framework uses it to recreate single instances
     * and arrays.
     */
    public static final Creator<CategoryEntity> CREATOR = new Creator<CategoryEntity>() {
        @Override
        public CategoryEntity createFromParcel(Parcel in) {
            return new CategoryEntity(in);
        }

        @Override
        public CategoryEntity[] newArray(int size) {
            return new CategoryEntity[size];
        }
    };

    /**
     * Builds new entities in a new mutable ArrayList on each call, so callers may add, remove or
     * reorder entries without affecting later calls. The first eight entries have isChoose 1 and
     * the last six have 0. Positions run from 0 to 13 in list order.
     */
    public static List<CategoryEntity> getDefaultChannels() {
        return new ArrayList<CategoryEntity>(Arrays.asList(
                new CategoryEntity(5001L, "推荐", 0, 1),
                new CategoryEntity(5002L, "娱乐", 1, 1),
                new CategoryEntity(5003L, "影视", 2, 1),
                new CategoryEntity(5004L, "音乐", 3, 1),
                new CategoryEntity(5005L, "搞笑", 4, 1),
                new CategoryEntity(5006L, "美食", 5, 1),
                new CategoryEntity(5007L, "生活", 6, 1),
                new CategoryEntity(5008L, "热点", 7, 1),

                new CategoryEntity(5009L, "科技", 8, 0),
                new CategoryEntity(5010L, "广场舞", 9, 0),
                new CategoryEntity(5011L, "体育", 10, 0),
                new CategoryEntity(5012L, "游戏", 11, 0),
                new CategoryEntity(5013L, "社会", 12, 0),
                new CategoryEntity(5014L, "汽车", 13, 0)
        ));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the type along with the value, which lets a null id round-trip.
        dest.writeValue(id);
        dest.writeString(desc);
        dest.writeInt(position);
        dest.writeInt(isChoose);

    }
}
