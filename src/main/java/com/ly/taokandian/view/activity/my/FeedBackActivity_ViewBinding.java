/*
 * Finds FeedBackActivity's content field, word-count label and submit button by id, assigns them,
 * and nulls them out again in unbind.
 */
package com.ly.taokandian.view.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches the window's decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etFeedbackContent'", EditText.class);
    target.tvFeedbackWordcount = Utils.findRequiredViewAsType(source, R.id.tv_feedback_wordcount, "field 'tvFeedbackWordcount'", TextView.class);
    target.btnFeedbackSubmit = Utils.findRequiredViewAsType(source, R.id.btn_feedback_submit, "field 'btnFeedbackSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedbackContent = null;
    target.tvFeedbackWordcount = null;
    target.btnFeedbackSubmit = null;
  }
}
