/*
 * Connects the five report-dialog buttons to ReportDialog. The constructor looks up each view in
 * source, which by default is the dialog's decor view, and wraps its handler in ButterKnife's
 * DebouncingOnClickListener, which ignores rapid repeat clicks. The four reason buttons call
 * onViewClicked(View); cancel calls the no-argument overload. The view references are kept so that
 * unbind can remove every listener.
 */
package com.ly.taokandian.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

/**
 * Description :视频举报Dialog
 */

public class ReportDialog_ViewBinding implements Unbinder {

    private ReportDialog target;

    private View view2131230842;
    private View view2131230845;
    private View view2131230843;
    private View view2131230844;
    private View view2131230841;

    public ReportDialog_ViewBinding(ReportDialog target) {
        // Uses the window's decor view, so the dialog's content must be set before this binding is
        // built.
        this(target, target.getWindow().getDecorView());
    }

    public ReportDialog_ViewBinding(final ReportDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source; the string names the target
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.btn_report_duplication, "method 'onViewClicked'");
        view2131230842 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_report_vivid, "method 'onViewClicked'");
        view2131230845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_report_low, "method 'onViewClicked'");
        view2131230843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_report_violence, "method 'onViewClicked'");
        view2131230844 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cancel button gets the no-argument handler, so it only dismisses.
        view = Utils.findRequiredView(source, R.id.btn_report_cancel, "method 'onViewClicked'");
        view2131230841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding twice throws here, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener and clearing each reference stops the views from keeping the
        // dialog reachable after unbind.
        view2131230842.setOnClickListener(null);
        view2131230842 = null;
        view2131230845.setOnClickListener(null);
        view2131230845 = null;
        view2131230843.setOnClickListener(null);
        view2131230843 = null;
        view2131230844.setOnClickListener(null);
        view2131230844 = null;
        view2131230841.setOnClickListener(null);
        view2131230841 = null;
    }
}
