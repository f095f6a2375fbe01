/*
 * Connects the back button in the activity's layout to the activity's onBack method and removes
 * that link again on unbind. The one-argument constructor searches the window's decor view. unbind
 * may run only once, and a second call throws.
 */
package com.ly.taokandian.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class SmallVideoDetailActivity_ViewBinding implements Unbinder {
    private SmallVideoDetailActivity target;
    private View viewBtnBack;

    public SmallVideoDetailActivity_ViewBinding(SmallVideoDetailActivity t) {
        this(t, t.getWindow().getDecorView());
    }

    public SmallVideoDetailActivity_ViewBinding(final SmallVideoDetailActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBack'");
        this.viewBtnBack = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a double tap calls onBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        SmallVideoDetailActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.viewBtnBack.setOnClickListener(null);
        this.viewBtnBack = null;
    }
}
