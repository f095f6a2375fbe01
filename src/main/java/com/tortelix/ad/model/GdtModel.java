package com.tortelix.ad.model;

/**
 * Answer of a GDT "special download" click URL: ret 0 on success, data holds the click id and the
 * real download link.
 */
public class GdtModel {
    public int ret;
    public GdtIndo data;

    public static class GdtIndo {
        public String clickid;
        public String dstlink;
    }
}
