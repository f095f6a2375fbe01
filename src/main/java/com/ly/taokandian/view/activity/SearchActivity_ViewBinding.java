/*
 * Finds SearchActivity's hot-search RecyclerView in a root view, the decor view by default, and
 * stores it in the activity. The lookup throws if the id is missing or the view is not a
 * RecyclerView. unbind clears the field, and a second call throws because target is already null.
 */
package com.ly.taokandian.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.lv_search_hotsearch = Utils.findRequiredViewAsType(source, R.id.lv_search_hotsearch, "field 'lv_search_hotsearch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_search_hotsearch = null;
  }
}
