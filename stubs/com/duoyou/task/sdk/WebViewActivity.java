// Stand-in for the Duoyou game-task SDK, com.duoyou.task, which is not served: only the members the
// project calls.
// The SDK's task page: a plain screen holding a placeholder that carries the user and the list type
// or task it was opened for (the real page is the SDK's web page, not available here).
package com.duoyou.task.sdk;

import android.app.Activity;
import android.os.Bundle;

import standin.StandIn;

public class WebViewActivity extends Activity {
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_LIST_TYPE = "list_type";
    public static final String EXTRA_ADVERT_ID = "advert_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String target = getIntent().hasExtra(EXTRA_ADVERT_ID)
                ? getIntent().getStringExtra(EXTRA_ADVERT_ID)
                : getIntent().getStringExtra(EXTRA_LIST_TYPE);
        setContentView(StandIn.placeholder(this, getIntent().getStringExtra(EXTRA_USER_ID) + "/" + target));
    }
}
