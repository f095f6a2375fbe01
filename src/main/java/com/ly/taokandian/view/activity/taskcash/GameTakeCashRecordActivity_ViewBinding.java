/*
 * Looks up the activity's status view and nickname text in the inflated layout after the base
 * class binds its own views, and clears them again on unbind.
 */
package com.ly.taokandian.view.activity.taskcash;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.view.activity.shortvideo.BaseLoadMoreActivity_ViewBinding;
import com.ly.taokandian.widget.MultipleStatusView;

public class GameTakeCashRecordActivity_ViewBinding extends BaseLoadMoreActivity_ViewBinding {
  private GameTakeCashRecordActivity target;

  public GameTakeCashRecordActivity_ViewBinding(GameTakeCashRecordActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GameTakeCashRecordActivity_ViewBinding(GameTakeCashRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and it
    // names the field in the message.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.mMultiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
  }

  @Override
  public void unbind() {
    GameTakeCashRecordActivity target = this.target;
    // A second unbind throws rather than clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are nulled before super.unbind clears the base class's views.
    target.multipleStatusView = null;
    target.tvNickname = null;

    super.unbind();
  }
}
