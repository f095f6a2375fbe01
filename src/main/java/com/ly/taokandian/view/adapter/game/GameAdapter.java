/*
 * Shows game offers grouped into sections: the outer adapter makes one row per GameSectionEntity,
 * and each row holds a nested four-column grid whose own adapter draws that section's DyGameEntity
 * items. Binding a row hands its item list and type to the row holder, which refreshes the grid.
 * Type 1 sections use a compact icon-and-name cell and hide the more link and red-envelope label,
 * while other types show icon, name and price. Taps log a click event for types 2 to 4, then open
 * the DyAdApi list or a game's detail page for the current user id.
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
import com.ly.taokandian.model.game.GameSectionEntity;
import com.ly.taokandian.utils.ClickEventUtil;
import com.ly.taokandian.widget.NoScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * setData stores the caller's list itself, so later changes to that list show here only after
     * a notify call.
     */
    private List<GameSectionEntity> mData;
    private RequestOptions requestOptions;

    public GameAdapter(Context context) {
        mData = new ArrayList<>();
        this.mContext = context;
        //对图片进行圆角处理
        RoundedCorners transformation = new RoundedCorners(30);
        requestOptions = new RequestOptions().bitmapTransform(transformation);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every outer row uses item_section_game, so the instanceof check in
        // onBindViewHolder always passes for holders created here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_game, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final GameSectionEntity gameSectionEntity = mData.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // setData swaps the nested list and the type together and refreshes the grid, so a
            // recycled row redraws with this section's games.
            viewHolder.setData(gameSectionEntity.getList(),gameSectionEntity.getType());
            // Visibility is set in both branches because holders are recycled; a row last used for
            // type 1 would otherwise keep the link hidden.
            if (gameSectionEntity.getType() == 1){
                viewHolder.tvMore.setVisibility(View.GONE);
                viewHolder.tvRedEnvelope.setVisibility(View.GONE);
            } else {
                viewHolder.tvMore.setVisibility(View.VISIBLE);
                viewHolder.tvRedEnvelope.setVisibility(View.VISIBLE);
            }
            viewHolder.tvTitle.setText(gameSectionEntity.getTitle());
            viewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (gameSectionEntity.getType()){
                        case 2:
                            ClickEventUtil.event("youxitabdianjijingxuan");
                            break;
                        case 3:
                            ClickEventUtil.event("youxitabdianjigaoe");
                            break;
                        case 4:
                            ClickEventUtil.event("youxitabdianjiremen");
                            break;
                    }
                    String user_id = TaoApplication.getInstance().getUser_2().id;
                    DyAdApi.getDyAdApi().jumpAdList(mContext, user_id, 0);
                }
            });
        }
    }

    /**
     * There is no notify call here, so the caller must call notifyDataSetChanged after replacing
     * the list. The list must not be null when a row is bound, since onBindViewHolder reads it
     * without a check.
     */
    public void setData(List<GameSectionEntity> data) {
        mData = data;
    }

    /**
     * Recreates the list if setData left it null, appends the entity, then redraws every row. For
     * example, with two sections, adding a third gives getItemCount 3 and rebinds all three rows.
     */
    public void addItem(GameSectionEntity entity){
        if (mData == null){
            mData = new ArrayList<>();
        }
        mData.add(entity);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        RecyclerView rvChild;
        TextView tvMore;
        TextView tvRedEnvelope;
        /**
         * Holds the items for the nested grid. setData replaces it wholesale and HorizontalAdapter
         * reads it, so it must not be null when the grid lays out.
         */
        private List<DyGameEntity> mChildData;
        /**
         * Section type from the last bind; it decides both the cell layout and the logged event in
         * the nested adapter.
         */
        private int mType;

        public ViewHolder(View itemView) {
            super(itemView);
            mChildData = new ArrayList<>();
            // Binding must come first, because rvChild stays null until ButterKnife fills it and
            // the next two lines use it.
            ButterKnife.bind(this, itemView);
            rvChild.setLayoutManager(new NoScrollGridLayoutManager(mContext, 4));
            rvChild.setAdapter(new HorizontalAdapter());
        }

        public void setData(List<DyGameEntity> childData, int type) {
            mChildData = childData;
            mType = type;
            // Only the nested adapter is refreshed. Because its getItemViewType follows mType,
            // switching a recycled row from type 2 to type 1 makes the grid create compact cells
            // instead of reusing price cells.
            rvChild.getAdapter().notifyDataSetChanged();
        }

        private class HorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The layout is chosen from mType, not from viewType. The two agree because
                // getItemViewType maps type 1 to 1 and every other type to 0.
                if (mType == 1) {
                    return new ItemCyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cy_game, parent, false));
                } else {
                    return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game, parent, false));
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Type 1 rows get their own view type, so holders of the two layouts are not mixed.
                return mType == 1 ? 1 : 0;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final DyGameEntity dyGameEntity = mChildData.get(position);
                // Type 0 holders are ItemViewHolder and type 1 holders are ItemCyViewHolder, so
                // the cast in the else branch always matches the compact layout.
                if (holder instanceof ItemViewHolder) {
                    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                    Glide.with(mContext)
                            .load(dyGameEntity.getProduct_icon())
                            .apply(requestOptions)
                            .into(itemViewHolder.ivIcon);
                    itemViewHolder.tvName.setText(dyGameEntity.getTitle());
                    itemViewHolder.tvMoney.setText(dyGameEntity.getPrice_desc() + "元");
                    itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // mType is read when the cell is tapped, not when it was bound, so it
                            // reflects the section this row holds at click time.
                            switch (mType){
                                case 2:
                                    ClickEventUtil.event("youxitabdianjijingxuan");
                                    break;
                                case 3:
                                    ClickEventUtil.event("youxitabdianjigaoe");
                                    break;
                                case 4:
                                    ClickEventUtil.event("youxitabdianjiremen");
                                    break;
                            }
                            String user_id = TaoApplication.getInstance().getUser_2().id;
                            DyAdApi.getDyAdApi().jumpAdDetail(mContext,user_id,String.valueOf(dyGameEntity.getAdvert_id()));
                        }
                    });
                } else {
                    // Compact cells have no price view, so only the icon and name are filled.
                    ItemCyViewHolder itemViewHolder = (ItemCyViewHolder) holder;
                    Glide.with(mContext)
                            .load(dyGameEntity.getProduct_icon())
                            .apply(requestOptions)
                            .into(itemViewHolder.ivIcon);
                    itemViewHolder.tvName.setText(dyGameEntity.getTitle());
                    itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            switch (mType){
                                case 2:
                                    ClickEventUtil.event("youxitabdianjijingxuan");
                                    break;
                                case 3:
                                    ClickEventUtil.event("youxitabdianjigaoe");
                                    break;
                                case 4:
                                    ClickEventUtil.event("youxitabdianjiremen");
                                    break;
                            }
                            String user_id = TaoApplication.getInstance().getUser_2().id;
                            DyAdApi.getDyAdApi().jumpAdDetail(mContext,user_id,String.valueOf(dyGameEntity.getAdvert_id()));
                        }
                    });
                }
            }

            @Override
            public int getItemCount() {
                // Reads the size directly, so each section's item list has to be non-null.
                return mChildData.size();
            }
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvMoney;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Compact cell holder, used only for type 1 sections; it has no price field.
     */
    static class ItemCyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;

        public ItemCyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
