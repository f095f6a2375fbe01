/*
 * Turns a list of hot-search entries into RecyclerView rows, each showing a 1-based rank, the
 * title and a heat count, shortened to units of 万 above 10000. The constructor keeps the caller's
 * list reference, so later changes to that list show up only after the caller notifies the
 * adapter. Each row view is tagged with its entity and gets the one shared click listener, so that
 * listener reads the clicked entry from the view's tag.
 */
package com.ly.taokandian.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.taokandian.R;
import com.ly.taokandian.model.HotSearchItemEntity;
import com.ly.taokandian.utils.LogUtils;

import java.util.List;
import java.util.Locale;

public class SearchHotsearchAdapter extends RecyclerView.Adapter<SearchHotsearchAdapter.SearchHotsearchHolder> {

    private static final String TAG = "SearchHotsearchAdapter";
    private View.OnClickListener listener;

    public SearchHotsearchAdapter(List<HotSearchItemEntity> data, View.OnClickListener listener) {
        this.data=data;
        this.listener = listener;
    }
    /**
     * Backing list read directly by position; getItemCount throws if it is null.
     */
    List<HotSearchItemEntity> data;

    @Override
    public SearchHotsearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHotsearchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_search_hotsearch_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchHotsearchHolder holder, int position) {
        // Data is looked up by the bind position, the same one the rank label below uses.
        int layoutPos = position;
        HotSearchItemEntity entity = data.get(layoutPos);

        String heat = entity.getHeat();
        try {
            int intHeat = Integer.parseInt(heat);
            // Exactly 10000 is not above the limit and stays "10000". Example: 25300 gives 5300 /
            // 1000 = 5, so "%.1f" of 2.53 prints "2.5万". 30000 gives 0 and prints "3万". 10500
            // gives 500 / 1000 = 0 in integer division, so it prints "1万" and the 500 is dropped.
            if (intHeat > 10000) {
                // 千位不为0时保留一位小数
                if (intHeat % 10000 / 1000 > 0) {
                    heat = String.format(Locale.getDefault(), "%.1f", intHeat / 10000f) + "万";
                } else {
                    heat = intHeat / 10000 + "万";
                }
            }
        } catch (Exception e) {
           LogUtils.e(TAG,e);
        }

        // Rank is the bind position plus one, so the first row reads "1.".
        holder.tvSearchHotsearchNum.setText(String.format(Locale.getDefault(), "%s.", position + 1));
        holder.tvSearchHotsearchTitle.setText(entity.getTitle());
        holder.tvSearchHotsearchHot.setText(String.format(Locale.getDefault(), "%s人在搜", heat));
        holder.itemView.setTag(entity);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class SearchHotsearchHolder extends RecyclerView.ViewHolder {
        TextView tvSearchHotsearchNum;
        TextView tvSearchHotsearchTitle;
        TextView tvSearchHotsearchHot;

        public SearchHotsearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
