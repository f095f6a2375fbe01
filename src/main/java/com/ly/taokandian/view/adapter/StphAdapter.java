/*
 * Shows a friends list with one extra row at position 0. That row is an invite empty-state when
 * there is no data and a top banner above the friend rows otherwise. Adapter position p above 0
 * shows mData entry p - 1, so the item count, binding and reward refresh all shift by one.
 * getTakeReward moves a friend's waiting coins into the total and makes the next bind animate the
 * ticker.
 */
package com.ly.taokandian.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.taokandian.R;
import com.ly.taokandian.model.ranklist.FriendEntity;
import com.ly.taokandian.view.activity.InvitationActivity;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.List;

public class StphAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public static final int TOP_BANNER = 0;
    public static final int ITEM       = 1;
    public static final int EMPTY      = 2;


    Context mContext;
    private List<FriendEntity> mData;

    /**
     * Set by getTakeReward and cleared by the next friend-row bind, so only that one bind animates
     * the TickerView.
     */
    private boolean isScroll = false;


    public StphAdapter(Context context) {

        this.mContext = context;
        this.mData = new ArrayList<>();
    }


    public void addData(List<FriendEntity> data) {

        try {
            // Null or empty input is ignored, and an empty list keeps showing the empty row.
            if (data == null || data.size() == 0) {
                return;
            }
            // Taken before adding, so it is the adapter position of the first new row.
            int count = getItemCount();
            // When exactly one entry is held, the list is replaced by a copy of data instead of
            // being appended to, and every row is redrawn.
            if (this.mData.size() == 1) {
                this.mData = new ArrayList<>(data);
                notifyDataSetChanged();
            } else {
                boolean wasEmpty = this.mData.size() == 0;
                this.mData.addAll(data);
                // Row 0 switches from EMPTY to TOP_BANNER when the first data arrives, so it must
                // be rebound. For example, adding 3 entries to an empty list changes row 0 and
                // inserts rows 1 to 3.
                if (wasEmpty) {
                    notifyItemChanged(0);
                }
                notifyItemRangeInserted(count, data.size());
            }
        } catch (Exception e) {
            // Exceptions are only printed and are not passed on to the caller.
            e.printStackTrace();
        }


    }

    public void clearData() {
        if (mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        switch (viewType) {

            case ITEM:
                return new TuDiViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_stph, parent,
                        false));

            case EMPTY:
                return new EmptyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.empty_my_friends, parent,
                        false), mContext);

            case TOP_BANNER:
                return new TopBannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_st_top, parent,
                        false));


            default:
                // Unknown view types get no holder; onBindViewHolder skips a null holder.
                return null;
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder == null) {
            return;
        }

        if (holder instanceof TuDiViewHolder) {

            TuDiViewHolder myHolder = (TuDiViewHolder) holder;
            // Subtracts one for the header row.
            FriendEntity friendEntity = mData.get(position - 1);

            // Zero coins show as "--". The second argument tells the TickerView whether to animate
            // to the new text.
            myHolder.tvTotalCoin.setText(
                    0 == friendEntity.total_coin ? "--" : String.valueOf((int) friendEntity.total_coin),
                    isScroll);
            isScroll = false;
            myHolder.tvNickName.setText(friendEntity.nick_name);
            if (friendEntity.wait_coin == 0) {
                myHolder.ivCoin.setVisibility(View.GONE);
            } else {
                myHolder.ivCoin.setVisibility(View.VISIBLE);
            }
            // Values above 99999 are capped in the text: 123456 shows "99999+", while 500 shows
            // "500".
            myHolder.tvTotalWaitCoin.setText(friendEntity.wait_coin > 99999 ? "99999+" :
                    String.valueOf((int) friendEntity.wait_coin));


        } else if (holder instanceof EmptyViewHolder) {


        } else if (holder instanceof TopBannerViewHolder) {


        }

    }


    /**
     * Takes an index into mData, not an adapter position, and returns null past the end of the
     * list.
     */
    public FriendEntity getItem(int position) {

        if (mData != null && position <= mData.size() - 1) {

            return mData.get(position);

        }
        return null;
    }

    public void getTakeReward(int position) {
        if (mData == null || mData.size() == 0 || position > mData.size() - 1) {
            return;
        }
        FriendEntity friendEntity = mData.get(position);
        friendEntity.total_coin += friendEntity.wait_coin;
        friendEntity.wait_coin = 0;
        isScroll = true;

        // The header shifts rows by one, so data index 2 is refreshed as adapter row 3. For
        // example, a total of 100 with 30 waiting becomes a total of 130 with 0 waiting.
        notifyItemChanged(position + 1);
    }


    @Override
    public int getItemViewType(int position) {

        //因为有个header 需要像下标移动一位
        if (position == 0) {
            if (mData.size() == 0) {
                return EMPTY;
            } else {
                return TOP_BANNER;
            }
        }
        return ITEM;
    }

    @Override
    public int getItemCount() {

        // An empty list still has one row, for the empty-state view.
        if (this.mData.size() == 0) {

            return 1;
        } else {
            return mData == null ? 0 : mData.size() + 1;


        }
    }


    class EmptyViewHolder extends RecyclerView.ViewHolder {

        TextView tvData;

        Context mContext;

        /**
         * onCreateViewHolder uses this constructor, which binds tvData and keeps the context that
         * goInvite needs to start InvitationActivity.
         */
        public EmptyViewHolder(View itemView, Context mContext) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mContext = mContext;

        }

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

        public void goInvite() {


            mContext.startActivity(new Intent(mContext, InvitationActivity.class));
        }


    }


    class TopBannerViewHolder extends RecyclerView.ViewHolder {


        public TopBannerViewHolder(View itemView) {
            super(itemView);

        }


    }


    class TuDiViewHolder extends RecyclerView.ViewHolder {
        TextView     tvNickName;
        TickerView   tvTotalCoin;
        ImageView    ivCoin;
        TextView     tvTotalWaitCoin;


        public TuDiViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // Must run after ButterKnife.bind, which fills tvTotalCoin. The ticker rolls through
            // digits, and each change animates for one second.
            tvTotalCoin.setCharacterList(TickerUtils.getDefaultNumberList());
            tvTotalCoin.setAnimationDuration(1000L);
        }
    }


}
