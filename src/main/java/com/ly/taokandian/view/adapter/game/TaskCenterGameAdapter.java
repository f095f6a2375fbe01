/*
 * Lists single game offers in a flat RecyclerView, each cell showing an icon, title and price.
 * Tapping a cell opens the game's DyAdApi detail page for the current user, without logging a
 * click event.
 */
package com.ly.taokandian.view.adapter.game;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.duoyou.task.openapi.DyAdApi;
import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.game.DyGameEntity;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * setData replaces this with the caller's list. It must not be null, since getItemCount and
     * onBindViewHolder read it without a check.
     */
    private List<DyGameEntity> mData;
    private RequestOptions requestOptions;

    public TaskCenterGameAdapter(Context context) {
        mData = new ArrayList<>();
        this.mContext = context;
        //对图片进行圆角处理
        RoundedCorners transformation = new RoundedCorners(30);
        requestOptions = new RequestOptions().bitmapTransform(transformation);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses one layout for every position, matching the single view type returned below.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game, parent, false));
    }

    /**
     * Does not notify; call notifyDataSetChanged after it so the list redraws.
     */
    public void setData(List<DyGameEntity> data) {
        mData = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base class, which returns 0 for each position, so every holder comes from
        // the same pool.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DyGameEntity dyGameEntity = mData.get(position);
        if (holder instanceof ViewHolder) {
            ViewHolder itemViewHolder = (ViewHolder) holder;
            Glide.with(mContext)
                    .load(dyGameEntity.getProduct_icon())
                    .apply(requestOptions)
                    .into(itemViewHolder.ivIcon);
            itemViewHolder.tvName.setText(dyGameEntity.getTitle());
            // The price description gets a fixed unit suffix before display.
            itemViewHolder.tvMoney.setText(dyGameEntity.getPrice_desc() + "元");
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The user id is read when the cell is tapped, so it follows whichever user
                    // the application holds at that moment.
                    String user_id = TaoApplication.getInstance().getUser_2().id;
                    DyAdApi.getDyAdApi().jumpAdDetail(mContext, user_id, String.valueOf(dyGameEntity.getAdvert_id()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvMoney;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
