// Stand-in for com.pelmelix.module.coin, a package-renamed Tencent "coin" module that is not served:
// only the members the project (vip.ddmao.soft.fmsdk) calls.
// What is kept about an app an ad got installed (kept as JSON by f, read back through e).
package com.pelmelix.module.coin;

public class AppRetainModel {
    public long a;
    public String b;
    public int c;
    public String d;
    public int e;
    public String f;
    public String g;
    public String h;
    public String i;

    public AppRetainModel(long time, String packageName, int retainDays, String uniqueKey, String path, int state,
                          String title, String cta, String icon) {
        this.a = time;
        this.b = packageName;
        this.c = retainDays;
        this.d = uniqueKey;
        this.f = path;
        this.e = state;
        this.g = title;
        this.h = cta;
        this.i = icon;
    }
}
