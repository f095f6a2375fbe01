package com.ly.taokandian.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频：type 1 小视频 2 短视频；本地收藏/历史存 save_type（1 喜欢 2 历史）和 save_time
 */
public class VideoEntity implements Parcelable {
    public Long _id;
    public String id;
    public String type;
    public String title;
    public String cover;
    public String link;
    public String url;
    public int play_count;
    public String channel;
    public int is_coll;
    public int ad_type;
    public int save_type;
    public long save_time;
    /** 本次是否已领过阅读奖励，只在内存里 */
    public boolean isReceiveReward;
    /** 推荐列表里是否点过，只在内存里 */
    public boolean isClick;

    public VideoEntity(Long _id, String id, String type, String title, String cover, String link, String url, int play_count, String channel, int is_coll, int ad_type, int save_type, long save_time) {
        this._id = _id;
        this.id = id;
        this.type = type;
        this.title = title;
        this.cover = cover;
        this.link = link;
        this.url = url;
        this.play_count = play_count;
        this.channel = channel;
        this.is_coll = is_coll;
        this.ad_type = ad_type;
        this.save_type = save_type;
        this.save_time = save_time;
    }

    public VideoEntity() {
    }

    protected VideoEntity(Parcel in) {
        _id = in.readByte() == 0 ? null : in.readLong();
        id = in.readString();
        type = in.readString();
        title = in.readString();
        cover = in.readString();
        link = in.readString();
        url = in.readString();
        play_count = in.readInt();
        channel = in.readString();
        is_coll = in.readInt();
        ad_type = in.readInt();
        save_type = in.readInt();
        save_time = in.readLong();
        isReceiveReward = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(_id);
        }
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(cover);
        dest.writeString(link);
        dest.writeString(url);
        dest.writeInt(play_count);
        dest.writeString(channel);
        dest.writeInt(is_coll);
        dest.writeInt(ad_type);
        dest.writeInt(save_type);
        dest.writeLong(save_time);
        dest.writeByte((byte) (isReceiveReward ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoEntity> CREATOR = new Creator<VideoEntity>() {
        @Override
        public VideoEntity createFromParcel(Parcel in) {
            return new VideoEntity(in);
        }

        @Override
        public VideoEntity[] newArray(int size) {
            return new VideoEntity[size];
        }
    };

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getIs_coll() {
        return is_coll;
    }

    public void setIs_coll(int is_coll) {
        this.is_coll = is_coll;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public int getSave_type() {
        return save_type;
    }

    public void setSave_type(int save_type) {
        this.save_type = save_type;
    }

    public long getSave_time() {
        return save_time;
    }

    public void setSave_time(long save_time) {
        this.save_time = save_time;
    }
}
