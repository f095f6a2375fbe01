// Stand-in for the Baidu Mobads SDK's content page activity (com.baidu.mobads.sdk.api.AppActivity), which the
// news feed (CpuAdView) opens when an item is tapped: a plain page showing the item it was opened for.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AppActivity extends Activity {
    static final String EXTRA_ITEM = "item";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView page = new TextView(this);
        page.setText(getIntent().getStringExtra(EXTRA_ITEM));
        setContentView(page);
    }
}
