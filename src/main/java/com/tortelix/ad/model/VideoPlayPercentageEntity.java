/*
 * Parcelable holder pairing a playback point in seconds with a list of URL strings. writeToParcel
 * writes second, then urls, and the Parcel constructor reads them back in that same order, which
 * both sides must keep.
 */
package com.tortelix.ad.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoPlayPercentageEntity implements Parcelable {

    public int second;
    public List<String> urls;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.second);
        dest.writeStringList(this.urls);
    }

    public VideoPlayPercentageEntity() {
    }

    public static final Creator<VideoPlayPercentageEntity> CREATOR = new Creator<VideoPlayPercentageEntity>() {
        @Override
        public VideoPlayPercentageEntity createFromParcel(Parcel source) {
            return new VideoPlayPercentageEntity(source);
        }

        @Override
        public VideoPlayPercentageEntity[] newArray(int size) {
            return new VideoPlayPercentageEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    protected VideoPlayPercentageEntity(Parcel in) {
        this.second = in.readInt();
        this.urls = in.createStringArrayList();
    }
}
