package com.ly.taokandian.model;

import java.util.List;

/**
 * 视频源配置：短视频、小视频和短视频推荐，各带取数凭证和广告间隔
 */
public class VideoData {
    public ShortVideo shortVideo;
    public SmallVideo smallVideo;
    public ShortVideo shortrecommend;

    public static class ShortVideo {
        public Common common;
        public List<Source> source_list;
    }

    public static class SmallVideo {
        public Common common;
        public List<Source> source_list;
    }

    public static class Common {
        public int list_count;
    }

    /** 一个视频源：取数凭证、是否插广告、广告间隔、重复播放次数和权重 */
    public static class Source {
        public Access access;
        public int is_add_ad;
        public int ad_distance;
        public int repet_times;
        public int repet_show_weight;

        public int getIs_add_ad() {
            return is_add_ad;
        }

        public int getAd_distance() {
            return ad_distance;
        }

        public int getRepet_times() {
            return repet_times;
        }

        public int getRepet_show_weight() {
            return repet_show_weight;
        }
    }

    public static class Access {
        public String sign;
        public String token;

        public String getSign() {
            return sign;
        }

        public String getToken() {
            return token;
        }
    }
}
