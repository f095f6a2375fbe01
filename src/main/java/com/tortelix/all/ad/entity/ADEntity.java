/*
 * Holds one ad's data: text and media fields, app and video settings, and lists of reporting URLs
 * for each ad or video event, plus boolean flags beside several of those lists. The object is
 * Parcelable, so it can travel in Intents and Bundles. writeToParcel writes every field in a fixed
 * order, and the Parcel constructor reads them back in exactly that order. Only adIsShow and
 * adIsClick are private and exposed through accessors. Every other field is public and read or set
 * directly.
 */
package com.tortelix.all.ad.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ADEntity implements Parcelable {
    /**
     * Most fields are plain public data copied as-is, and any field added here must also be added
     * at the same position in both writeToParcel and the Parcel constructor.
     */
    public String adslot_id;
    public String ad_key;
    /**
     * The explicit zero defaults match Java's own defaults, so a new ADEntity starts with zero
     * numbers, false flags and null strings and lists.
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
    public int creative_type = 0;
    public int interaction_type = 0;
    public String click_url;
    public String app_name;
    public String app_package;
    /**
     * Sent as a float through writeFloat and readFloat, so any change to its type must be made in
     * both parcel methods.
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
    /**
     * Progress is parcelled like every other int, so it survives being passed between components.
     */
    public int progress = 0;
    /**
     * Each List field holds URL strings and may be null. A null list is written as null by
     * writeStringList and comes back as null from createStringArrayList.
     */
    public List<String> image_src;
    public List<String> report_video_mute;
    public List<String> report_video_unmute;
    public List<String> report_video_close;
    public List<String> report_video_load;
    /**
     * These public booleans sit beside their report lists and are parcelled at exactly those
     * positions, between the lists around them.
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
    public boolean isStartDown = false;
    public List<String> report_startdown;
    public List<String> report_downsucc;
    public List<String> report_startinstall;
    public List<String> report_installsucc;
    public List<String> report_appactive;
    /**
     * The only private state, reached through isAdIsShow/setAdIsShow and isAdIsClick/setAdIsClick.
     * It is still parcelled, so the values survive a trip through a Parcel.
     */
    private boolean adIsShow = false;
    private boolean adIsClick = false;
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

    public boolean isAdIsShow() {
        return adIsShow;
    }

    public void setAdIsShow(boolean adIsShow) {
        this.adIsShow = adIsShow;
    }

    public boolean isAdIsClick() {
        return adIsClick;
    }

    public void setAdIsClick(boolean adIsClick) {
        this.adIsClick = adIsClick;
    }

    /**
     * No-argument constructor for building an entity field by field. Parcel input goes through the
     * protected constructor via CREATOR instead.
     */
    public ADEntity() {
    }

    /**
     * Reads fields strictly in the order writeToParcel wrote them. Parcel has no field names, so
     * one missing, extra or reordered read shifts every later value and corrupts the whole object.
     */
    protected ADEntity(Parcel in) {
        adslot_id = in.readString();
        ad_key = in.readString();
        expiration_time = in.readLong();
        ad_id = in.readString();
        html_snippet = in.readString();
        mob_adtext = in.readString();
        mob_adlogo = in.readString();
        title = in.readString();
        brand_name = in.readString();
        description = in.readString();
        icon_src = in.readString();
        creative_type = in.readInt();
        interaction_type = in.readInt();
        click_url = in.readString();
        app_name = in.readString();
        app_package = in.readString();
        // The readFloat here must pair with writeFloat in writeToParcel, or the next reads from
        // video_url onward come out wrong.
        app_size = in.readFloat();
        video_url = in.readString();
        prefetch = in.readString();
        video_duration = in.readLong();
        video_skip_time = in.readLong();
        deeplink_url = in.readString();
        // Each boolean travels as a single byte, and any nonzero value reads back as true,
        // matching the 1/0 that writeToParcel writes.
        video_clickable = in.readByte() != 0;
        score = in.readInt();
        button_text = in.readString();
        special_download = in.readByte() != 0;
        is_download_middle_page = in.readByte() != 0;
        gdtclickid = in.readString();
        type = in.readInt();
        progress = in.readInt();
        // createStringArrayList builds a new ArrayList from the parcel, so the restored entity
        // does not share list instances with the sender.
        image_src = in.createStringArrayList();
        report_video_mute = in.createStringArrayList();
        report_video_unmute = in.createStringArrayList();
        report_video_close = in.createStringArrayList();
        report_video_load = in.createStringArrayList();
        isReportPlay = in.readByte() != 0;
        report_video_play = in.createStringArrayList();
        report_video_pause = in.createStringArrayList();
        report_video_continue = in.createStringArrayList();
        report_video_fullscreen = in.createStringArrayList();
        report_video_unfullscreen = in.createStringArrayList();
        isReportComplete = in.readByte() != 0;
        report_video_complete = in.createStringArrayList();
        report_video_interrupt = in.createStringArrayList();
        report_video_pageclose = in.createStringArrayList();
        report_video_skip = in.createStringArrayList();
        report_video_form_submit = in.createStringArrayList();
        isReportPercentage = in.readByte() != 0;
        report_video_error = in.createStringArrayList();
        report_click = in.createStringArrayList();
        report_impress = in.createStringArrayList();
        isDeeplinkSuccess = in.readByte() != 0;
        report_deeplink_success = in.createStringArrayList();
        report_deeplink_uninstall = in.createStringArrayList();
        report_deeplink_install = in.createStringArrayList();
        report_app_exists = in.createStringArrayList();
        isDeeplinkFail = in.readByte() != 0;
        report_deeplink_fail = in.createStringArrayList();
        report_deeplink_click = in.createStringArrayList();
        isStartDown = in.readByte() != 0;
        report_startdown = in.createStringArrayList();
        report_downsucc = in.createStringArrayList();
        report_startinstall = in.createStringArrayList();
        report_installsucc = in.createStringArrayList();
        report_appactive = in.createStringArrayList();
        // The private flags are read here, between the report lists and the video settings,
        // matching where writeToParcel puts them.
        adIsShow = in.readByte() != 0;
        adIsClick = in.readByte() != 0;
        video_type = in.readInt();
        video_shrink = in.readInt();
        video_size = in.readInt();
        js_callback = in.readString();
        video_show = in.readInt();
        no_interest_block_time = in.readInt();
        no_interest_show_time = in.readInt();
        no_interest_button_title = in.readString();
        no_interest_show_position = in.readInt();
        form_type = in.readInt();
        guide_block_time = in.readInt();
        guide_show_time = in.readInt();
        // This must stay the last read, just as guide_title is the last write in writeToParcel.
        guide_title = in.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, the private flags included. The order here defines the wire layout the
     * Parcel constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written with writeString, which also accepts null, so unset text fields
        // round-trip as null.
        dest.writeString(adslot_id);
        dest.writeString(ad_key);
        dest.writeLong(expiration_time);
        dest.writeString(ad_id);
        dest.writeString(html_snippet);
        dest.writeString(mob_adtext);
        dest.writeString(mob_adlogo);
        dest.writeString(title);
        dest.writeString(brand_name);
        dest.writeString(description);
        dest.writeString(icon_src);
        dest.writeInt(creative_type);
        dest.writeInt(interaction_type);
        dest.writeString(click_url);
        dest.writeString(app_name);
        dest.writeString(app_package);
        dest.writeFloat(app_size);
        dest.writeString(video_url);
        dest.writeString(prefetch);
        dest.writeLong(video_duration);
        dest.writeLong(video_skip_time);
        dest.writeString(deeplink_url);
        // Booleans are written as 1 or 0 bytes because that is what the constructor's readByte()
        // != 0 expects.
        dest.writeByte((byte) (video_clickable ? 1 : 0));
        dest.writeInt(score);
        dest.writeString(button_text);
        dest.writeByte((byte) (special_download ? 1 : 0));
        dest.writeByte((byte) (is_download_middle_page ? 1 : 0));
        dest.writeString(gdtclickid);
        dest.writeInt(type);
        dest.writeInt(progress);
        // From here the lists and their flags alternate in a fixed pattern that the constructor
        // mirrors line for line.
        dest.writeStringList(image_src);
        dest.writeStringList(report_video_mute);
        dest.writeStringList(report_video_unmute);
        dest.writeStringList(report_video_close);
        dest.writeStringList(report_video_load);
        dest.writeByte((byte) (isReportPlay ? 1 : 0));
        dest.writeStringList(report_video_play);
        dest.writeStringList(report_video_pause);
        dest.writeStringList(report_video_continue);
        dest.writeStringList(report_video_fullscreen);
        dest.writeStringList(report_video_unfullscreen);
        dest.writeByte((byte) (isReportComplete ? 1 : 0));
        dest.writeStringList(report_video_complete);
        dest.writeStringList(report_video_interrupt);
        dest.writeStringList(report_video_pageclose);
        dest.writeStringList(report_video_skip);
        dest.writeStringList(report_video_form_submit);
        dest.writeByte((byte) (isReportPercentage ? 1 : 0));
        dest.writeStringList(report_video_error);
        dest.writeStringList(report_click);
        dest.writeStringList(report_impress);
        dest.writeByte((byte) (isDeeplinkSuccess ? 1 : 0));
        dest.writeStringList(report_deeplink_success);
        dest.writeStringList(report_deeplink_uninstall);
        dest.writeStringList(report_deeplink_install);
        dest.writeStringList(report_app_exists);
        dest.writeByte((byte) (isDeeplinkFail ? 1 : 0));
        dest.writeStringList(report_deeplink_fail);
        dest.writeStringList(report_deeplink_click);
        dest.writeByte((byte) (isStartDown ? 1 : 0));
        dest.writeStringList(report_startdown);
        dest.writeStringList(report_downsucc);
        dest.writeStringList(report_startinstall);
        dest.writeStringList(report_installsucc);
        dest.writeStringList(report_appactive);
        // The private show and click flags travel with the rest of the data, so a rebuilt entity
        // keeps whether the ad was already shown or clicked.
        dest.writeByte((byte) (adIsShow ? 1 : 0));
        dest.writeByte((byte) (adIsClick ? 1 : 0));
        dest.writeInt(video_type);
        dest.writeInt(video_shrink);
        dest.writeInt(video_size);
        dest.writeString(js_callback);
        dest.writeInt(video_show);
        dest.writeInt(no_interest_block_time);
        dest.writeInt(no_interest_show_time);
        dest.writeString(no_interest_button_title);
        dest.writeInt(no_interest_show_position);
        dest.writeInt(form_type);
        dest.writeInt(guide_block_time);
        dest.writeInt(guide_show_time);
        // This is the last field written, and it matches the final read in the Parcel constructor.
        dest.writeString(guide_title);
    }

    /**
     * The Parcelable framework looks up this static CREATOR by name to rebuild instances, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<ADEntity> CREATOR = new Creator<ADEntity>() {
        @Override
        public ADEntity createFromParcel(Parcel in) {
            // Hands the parcel to the protected constructor, which does all the reading.
            return new ADEntity(in);
        }

        @Override
        public ADEntity[] newArray(int size) {
            // Returns an array of nulls with the requested length, which the framework uses when
            // unparcelling arrays of ADEntity.
            return new ADEntity[size];
        }
    };
}
