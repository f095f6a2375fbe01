package com.ly.taokandian.model;

import java.util.List;

/**
 * 视频频道配置：短视频、小视频频道和短视频推荐频道
 */
public class VideoData {
    public List<ShortVideo> shortVideo;
    public List<SmallVideo> smallVideo;
    public List<ShortVideo> shortrecommend;

    public static class ShortVideo {
        public long id;
        public String desc;
    }

    public static class SmallVideo {
        public long id;
        public String desc;
    }
}
