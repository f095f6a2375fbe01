/*
 * Exposes one custom permission name as a static string constant.
 */
package com.ly.taokandian;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.ly.chongwuqukan.openadsdk.permission.TT_PANGOLIN";
    }
}
