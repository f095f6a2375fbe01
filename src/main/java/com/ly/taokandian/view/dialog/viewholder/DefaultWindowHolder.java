/*
 * Builds a two-button confirmation popup whose texts come from the parameter map. startAction,
 * which runs inside the base constructor, sets the message and the confirm label, and shows the
 * cancel button and its divider only when a cancel text is given. Confirm reports true to the
 * listener and cancel reports false.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.listener.MOnClickListener;

import java.util.Map;

public class DefaultWindowHolder extends BaseHolder<Boolean> {

  /**
   * Keys that startAction reads from the parameter map.
   */
  public static final String PARAM_CONTENT = "content";

  public static final String PARAM_CANCEL_TEXT = "cancel_text";

  public static final String PARAM_CONFIRM_TEXT = "confirm_text";

  public static final String PARAM_CONFIRM_TEXT_COLOR = "confirm_text_color";


  TextView tvContent;

  TextView btnCancel;

  TextView btnConfirm;

  View vLine;


  /**
   * The explicit layout id passed here is inflated instead of the one initView returns.
   */
  public DefaultWindowHolder(Context context, Map<String, Object> params, int id) {
    super(context, params, id);
  }

  @Override
  public void startAction() {
    // String.valueOf turns a missing entry into the literal text null, so an absent content or
    // confirm_text key shows null on screen.
    String content = String.valueOf(this.getData().get(PARAM_CONTENT));
    tvContent.setText(content);
    Object cancelText = this.getData().get(PARAM_CANCEL_TEXT);
    if (cancelText != null) {
      btnCancel.setText(String.valueOf(cancelText));
      btnCancel.setVisibility(View.VISIBLE);
      vLine.setVisibility(View.VISIBLE);

      btnCancel.setOnClickListener(new MOnClickListener() {
        @Override
        public void onViewClick(View v) {
          // getListener is read at click time, so a listener set after construction still gets the
          // result.
          if (getListener() != null) {
            getListener().onClick(false);
          }
        }
      });
    }

    String confirmText = String.valueOf(this.getData().get(PARAM_CONFIRM_TEXT));
    btnConfirm.setText(confirmText);

    if (this.getData().get(PARAM_CONFIRM_TEXT_COLOR) != null) {
      // The unboxing cast requires the stored value to be an Integer colour; any other type throws
      // ClassCastException here.
      int textColor = (int) this.getData().get(PARAM_CONFIRM_TEXT_COLOR);
      btnConfirm.setTextColor(textColor);
    }

    btnConfirm.setOnClickListener(new MOnClickListener() {
      @Override
      public void onViewClick(View v) {
        if (getListener() != null) {
          getListener().onClick(true);
        }
      }
    });


  }

  @Override
  public int initView() {
    return R.layout.popupwindow_default;
  }

}
