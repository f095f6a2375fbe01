/*
 * Links GameFragment to its inflated layout: the constructor assigns the status bar and
 * RecyclerView fields and routes clicks on take_cash_record to jumpTakeCashRecord, and unbind
 * undoes both.
 */
package com.ly.taokandian.view.fragment.game;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class GameFragment_ViewBinding implements Unbinder {
    private GameFragment target;

    /**
     * The clicked view is kept so unbind can remove its listener.
     */
    private View view7f08062d;

    public GameFragment_ViewBinding(final GameFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the string names the
        // field in that error message.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.take_cash_record, "method 'jumpTakeCashRecord'");
        view7f08062d = view;
        // The debouncing listener ignores a click that comes too soon after one it has just
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpTakeCashRecord();
            }
        });
    }

    @Override
    public void unbind() {
        GameFragment target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.recyclerView = null;

        view7f08062d.setOnClickListener(null);
        view7f08062d = null;
    }
}
