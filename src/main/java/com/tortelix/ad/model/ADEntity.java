/*
 * Holds the data of one ad response (text, media, app and video settings, flags and many named
 * string lists) and lets it cross process or component boundaries as an Android Parcelable.
 * writeToParcel writes the fields in one fixed sequence, and the protected Parcel constructor
 * reads them back in exactly that sequence. CREATOR calls that constructor, so together the two
 * method bodies define the parcel layout. Most fields are public and mutable; only adIsShow and
 * adIsClick sit behind accessors, and both still travel through the parcel.
 */
package com.tortelix.ad.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ADEntity implements Parcelable {

    public String adslot_id;
    public String ad_key;
    /**
     * Defaults to 0 when the no-arg constructor is used; it is parcelled as a long, so any long
     * value survives the round trip.
     */
    public long expiration_time = 0;
    public String ad_id;
    public String html_snippet;
    public String mob_adtext;
    public String mob_adlogo;
    public String title;
    public String brand_name;
    public String description;
    public String icon_src;
    /**
     * creative_type and interaction_type default to 0; NativeADEntity.isDownloadApp compares
     * interaction_type with 2.
     */
    public int creative_type = 0;
    public int interaction_type = 0;
    public String click_url;
    public String app_name;
    public String app_package;
    /**
     * Parcelled with writeFloat and readFloat, so the value keeps float precision across the round
     * trip.
     */
    public float app_size = 0;
    public String video_url;
    public String prefetch;
    public long video_duration = 0;
    public long video_skip_time = 0;
    public String deeplink_url;
    public boolean video_clickable;
    public int score;
    public String button_text;
    public boolean special_download;
    public boolean is_download_middle_page;
    public String gdtclickid;
    public int type = 0;
    public int progress = 0;
    /**
     * This and the other List<String> fields are written with writeStringList and rebuilt by
     * createStringArrayList, so after unparcelling they are ArrayList instances; a null list comes
     * back as null and an empty one as empty.
     */
    public List<String> image_src;
    public List<String> report_video_mute;
    public List<String> report_video_unmute;
    public List<String> report_video_close;
    public List<String> report_video_load;
    /**
     * Boolean fields like this one default to false and are parcelled as a single byte, 1 or 0.
     */
    public boolean isReportPlay = false;
    public List<String> report_video_play;
    public List<String> report_video_pause;
    public List<String> report_video_continue;
    public List<String> report_video_fullscreen;
    public List<String> report_video_unfullscreen;
    public boolean isReportComplete = false;
    public List<String> report_video_complete;
    public List<String> report_video_interrupt;
    public List<String> report_video_pageclose;
    public List<String> report_video_skip;
    public List<String> report_video_form_submit;
    public boolean isReportPercentage = false;
    /**
     * Elements are VideoPlayPercentageEntity objects written with writeTypedList, so unparcelling
     * depends on that class's CREATOR rather than plain string handling.
     */
    public List<VideoPlayPercentageEntity> report_video_play_percentage;
    public List<String> report_video_error;
    public List<String> report_click;
    public List<String> report_impress;
    public boolean isDeeplinkSuccess = false;
    public List<String> report_deeplink_success;
    public List<String> report_deeplink_uninstall;
    public List<String> report_deeplink_install;
    public List<String> report_app_exists;
    public boolean isDeeplinkFail = false;
    public List<String> report_deeplink_fail;
    public List<String> report_deeplink_click;
    //下载
    public boolean isStartDown = false;
    public List<String> report_startdown;
    public List<String> report_downsucc;
    public List<String> report_startinstall;
    public List<String> report_installsucc;
    public List<String> report_appactive;
    /**
     * Show and click flags are private with getters and setters, but writeToParcel and the Parcel
     * constructor copy them directly, so a parcelled copy keeps the shown and clicked state.
     */
    private boolean adIsShow = false;
    private boolean adIsClick = false;

    public boolean isAdIsClick() {
        return adIsClick;
    }

    public boolean isAdIsShow() {
        return adIsShow;
    }

    public void setAdIsClick(boolean adIsClick) {
        this.adIsClick = adIsClick;
    }

    public void setAdIsShow(boolean adIsShow) {
        this.adIsShow = adIsShow;
    }

    /**
     * Declared after the accessors but parcelled last, from video_type through guide_title, in
     * this declaration order.
     */
    public int video_type;
    public int video_shrink;
    public int video_size;
    public String js_callback;
    public int video_show;
    public int no_interest_block_time;
    public int no_interest_show_time;
    public String no_interest_button_title;
    public int no_interest_show_position;
    public int form_type;
    public int guide_block_time;
    public int guide_show_time;
    public String guide_title;


    /**
     * Writes fields in a fixed order that forms the parcel layout, and the Parcel constructor must
     * read the same types in the same order. Adding, moving or removing a write without the
     * matching read shifts all later values. For example, dropping the readInt for type would put
     * the value written for type into progress and misalign the rest. The flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.adslot_id);
        dest.writeString(this.ad_key);
        dest.writeLong(this.expiration_time);
        dest.writeString(this.ad_id);
        dest.writeString(this.html_snippet);
        dest.writeString(this.mob_adtext);
        dest.writeString(this.mob_adlogo);
        dest.writeString(this.title);
        dest.writeString(this.brand_name);
        dest.writeString(this.description);
        dest.writeString(this.icon_src);
        dest.writeInt(this.creative_type);
        dest.writeInt(this.interaction_type);
        dest.writeString(this.click_url);
        dest.writeString(this.app_name);
        dest.writeString(this.app_package);
        dest.writeFloat(this.app_size);
        dest.writeString(this.video_url);
        dest.writeString(this.prefetch);
        dest.writeLong(this.video_duration);
        dest.writeLong(this.video_skip_time);
        dest.writeString(this.deeplink_url);
        // Booleans are encoded as one byte, 1 for true and 0 for false; the constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.video_clickable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.score);
        dest.writeString(this.button_text);
        dest.writeByte(this.special_download ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_download_middle_page ? (byte) 1 : (byte) 0);
        dest.writeString(this.gdtclickid);
        dest.writeInt(this.type);
        dest.writeInt(this.progress);
        // image_src is the first list written, right after progress, and the constructor reads it
        // at that same point.
        dest.writeStringList(this.image_src);
        dest.writeStringList(this.report_video_mute);
        dest.writeStringList(this.report_video_unmute);
        dest.writeStringList(this.report_video_close);
        dest.writeStringList(this.report_video_load);
        dest.writeByte(this.isReportPlay ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.report_video_play);
        dest.writeStringList(this.report_video_pause);
        dest.writeStringList(this.report_video_continue);
        dest.writeStringList(this.report_video_fullscreen);
        dest.writeStringList(this.report_video_unfullscreen);
        dest.writeByte(this.isReportComplete ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.report_video_complete);
        dest.writeStringList(this.report_video_interrupt);
        dest.writeStringList(this.report_video_pageclose);
        dest.writeStringList(this.report_video_skip);
        dest.writeStringList(this.report_video_form_submit);
        dest.writeByte(this.isReportPercentage ? (byte) 1 : (byte) 0);
        // Typed list rather than string list: each element writes itself through its own
        // writeToParcel.
        dest.writeTypedList(this.report_video_play_percentage);
        dest.writeStringList(this.report_video_error);
        dest.writeStringList(this.report_click);
        dest.writeStringList(this.report_impress);
        dest.writeByte(this.isDeeplinkSuccess ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.report_deeplink_success);
        dest.writeStringList(this.report_deeplink_uninstall);
        dest.writeStringList(this.report_deeplink_install);
        dest.writeStringList(this.report_app_exists);
        dest.writeByte(this.isDeeplinkFail ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.report_deeplink_fail);
        dest.writeStringList(this.report_deeplink_click);
        dest.writeByte(this.isStartDown ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.report_startdown);
        dest.writeStringList(this.report_downsucc);
        dest.writeStringList(this.report_startinstall);
        dest.writeStringList(this.report_installsucc);
        dest.writeStringList(this.report_appactive);
        // The private flags are written here, right after report_appactive, and read back at the
        // same position.
        dest.writeByte(this.adIsShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.adIsClick ? (byte) 1 : (byte) 0);
        dest.writeInt(this.video_type);
        dest.writeInt(this.video_shrink);
        dest.writeInt(this.video_size);
        dest.writeString(this.js_callback);
        dest.writeInt(this.video_show);
        dest.writeInt(this.no_interest_block_time);
        dest.writeInt(this.no_interest_show_time);
        dest.writeString(this.no_interest_button_title);
        dest.writeInt(this.no_interest_show_position);
        dest.writeInt(this.form_type);
        dest.writeInt(this.guide_block_time);
        dest.writeInt(this.guide_show_time);
        dest.writeString(this.guide_title);
    }

    /**
     * Leaves each field at its declared or Java default: null strings and lists, 0 for numbers and
     * false for booleans.
     */
    public ADEntity() {
    }

    /**
     * Reads fields back in the exact sequence writeToParcel wrote them. Each read must use the
     * Parcel method matching its write (readLong for writeLong, readByte for writeByte, and so
     * on), or later values are misread. Because it is protected, code outside the package and
     * subclasses gets instances through CREATOR.
     */
    protected ADEntity(Parcel in) {
        this.adslot_id = in.readString();
        this.ad_key = in.readString();
        this.expiration_time = in.readLong();
        this.ad_id = in.readString();
        this.html_snippet = in.readString();
        this.mob_adtext = in.readString();
        this.mob_adlogo = in.readString();
        this.title = in.readString();
        this.brand_name = in.readString();
        this.description = in.readString();
        this.icon_src = in.readString();
        this.creative_type = in.readInt();
        this.interaction_type = in.readInt();
        this.click_url = in.readString();
        this.app_name = in.readString();
        this.app_package = in.readString();
        this.app_size = in.readFloat();
        this.video_url = in.readString();
        this.prefetch = in.readString();
        this.video_duration = in.readLong();
        this.video_skip_time = in.readLong();
        this.deeplink_url = in.readString();
        // Example: writeToParcel wrote 1 for a true video_clickable, and 1 != 0 yields true here.
        this.video_clickable = in.readByte() != 0;
        this.score = in.readInt();
        this.button_text = in.readString();
        this.special_download = in.readByte() != 0;
        this.is_download_middle_page = in.readByte() != 0;
        this.gdtclickid = in.readString();
        this.type = in.readInt();
        this.progress = in.readInt();
        // createStringArrayList returns a new ArrayList, or null when a null list was written.
        this.image_src = in.createStringArrayList();
        this.report_video_mute = in.createStringArrayList();
        this.report_video_unmute = in.createStringArrayList();
        this.report_video_close = in.createStringArrayList();
        this.report_video_load = in.createStringArrayList();
        this.isReportPlay = in.readByte() != 0;
        this.report_video_play = in.createStringArrayList();
        this.report_video_pause = in.createStringArrayList();
        this.report_video_continue = in.createStringArrayList();
        this.report_video_fullscreen = in.createStringArrayList();
        this.report_video_unfullscreen = in.createStringArrayList();
        this.isReportComplete = in.readByte() != 0;
        this.report_video_complete = in.createStringArrayList();
        this.report_video_interrupt = in.createStringArrayList();
        this.report_video_pageclose = in.createStringArrayList();
        this.report_video_skip = in.createStringArrayList();
        this.report_video_form_submit = in.createStringArrayList();
        this.isReportPercentage = in.readByte() != 0;
        // Needs VideoPlayPercentageEntity.CREATOR to rebuild each element of the typed list.
        this.report_video_play_percentage = in.createTypedArrayList(VideoPlayPercentageEntity.CREATOR);
        this.report_video_error = in.createStringArrayList();
        this.report_click = in.createStringArrayList();
        this.report_impress = in.createStringArrayList();
        this.isDeeplinkSuccess = in.readByte() != 0;
        this.report_deeplink_success = in.createStringArrayList();
        this.report_deeplink_uninstall = in.createStringArrayList();
        this.report_deeplink_install = in.createStringArrayList();
        this.report_app_exists = in.createStringArrayList();
        this.isDeeplinkFail = in.readByte() != 0;
        this.report_deeplink_fail = in.createStringArrayList();
        this.report_deeplink_click = in.createStringArrayList();
        this.isStartDown = in.readByte() != 0;
        this.report_startdown = in.createStringArrayList();
        this.report_downsucc = in.createStringArrayList();
        this.report_startinstall = in.createStringArrayList();
        this.report_installsucc = in.createStringArrayList();
        this.report_appactive = in.createStringArrayList();
        this.adIsShow = in.readByte() != 0;
        this.adIsClick = in.readByte() != 0;
        this.video_type = in.readInt();
        this.video_shrink = in.readInt();
        this.video_size = in.readInt();
        this.js_callback = in.readString();
        this.video_show = in.readInt();
        this.no_interest_block_time = in.readInt();
        this.no_interest_show_time = in.readInt();
        this.no_interest_button_title = in.readString();
        this.no_interest_show_position = in.readInt();
        this.form_type = in.readInt();
        this.guide_block_time = in.readInt();
        this.guide_show_time = in.readInt();
        this.guide_title = in.readString();
    }

    /**
     * Returns 0, so no contents are flagged for special marshalling such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field when unparcelling an ADEntity;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<ADEntity> CREATOR = new Creator<ADEntity>() {
        @Override
        public ADEntity createFromParcel(Parcel source) {
            return new ADEntity(source);
        }

        @Override
        public ADEntity[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, used when unparcelling
            // arrays of ADEntity.
            return new ADEntity[size];
        }
    };
}
