/*
 * Connects the three TextView fields of a hot-search row holder to views found by id in the row's
 * root View, and clears them on unbind. The holder's constructor triggers this through
 * ButterKnife.bind, so the fields are set before any onBindViewHolder call uses them.
 */
package com.ly.taokandian.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class SearchHotsearchAdapter$SearchHotsearchHolder_ViewBinding implements Unbinder {
  private SearchHotsearchAdapter.SearchHotsearchHolder target;

  public SearchHotsearchAdapter$SearchHotsearchHolder_ViewBinding(SearchHotsearchAdapter.SearchHotsearchHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in the message, if the id is absent
    // from the row layout or the view is not a TextView.
    target.tvSearchHotsearchNum = Utils.findRequiredViewAsType(source, R.id.tv_search_hotsearch_num, "field 'tvSearchHotsearchNum'", TextView.class);
    target.tvSearchHotsearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_hotsearch_title, "field 'tvSearchHotsearchTitle'", TextView.class);
    target.tvSearchHotsearchHot = Utils.findRequiredViewAsType(source, R.id.tv_search_hotsearch_hot, "field 'tvSearchHotsearchHot'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHotsearchAdapter.SearchHotsearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes a second unbind fail the null check
    // above, not run again.
    this.target = null;

    target.tvSearchHotsearchNum = null;
    target.tvSearchHotsearchTitle = null;
    target.tvSearchHotsearchHot = null;
  }
}
