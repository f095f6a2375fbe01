package com.ly.taokandian.model;

/**
 * 阅读/观看上报的内容：视频 id、类型、分类、时间戳（秒）和来源，以 JSON 放在 data_info 里
 */
public class ReadFlagEntity {
    public String vid;
    public String type;
    public String category;
    public String timestamp;
    public String source;

    public ReadFlagEntity(String vid, String type, String category, String timestamp, String source) {
        this.vid = vid;
        this.type = type;
        this.category = category;
        this.timestamp = timestamp;
        this.source = source;
    }
}
