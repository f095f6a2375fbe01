// Stand-in for the JiaoZi video player (cn.jzvd, the app's modified 6.4 build; the served 6.4.1 lacks members the code
// overrides): a data source that also carries a second URL (the app's own class, named by its callers).
package cn.jzvd;

public class DoubleJZDataSource extends JZDataSource {
    public String url2;

    public DoubleJZDataSource(String url, String url2, String title) {
        super(url, title);
        this.url2 = url2;
    }
}
