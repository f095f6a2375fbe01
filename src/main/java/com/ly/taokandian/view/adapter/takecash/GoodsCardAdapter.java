/*
 * Renders withdrawal goods cards and tracks the chosen card through choosePosition and each
 * entity's isChoose flag. setGoods and choose set those flags and then rebind every card. Binding
 * a chosen card is what reports it to the GoodsClickListener, so the listener learns of a
 * selection through binding rather than directly from the click. Each card also gets a hint tag
 * chosen from its task_id and price.
 */
package com.ly.taokandian.view.adapter.takecash;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.ly.taokandian.R;
import com.ly.taokandian.model.takecash.GoodsEntity;

import java.util.List;
import java.util.Locale;

public class GoodsCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 数据集合
     */
    private List<GoodsEntity> mData;

    /**
     * Index of the last chosen card. It is kept across setGoods calls, so a refreshed list keeps
     * the same selection when the list is long enough.
     */
    private int choosePosition = 0;

    /**
     * Stores the given list itself and re-marks the remembered index as chosen. An index past the
     * new end falls back to 0; for example, index 4 with a 3-item list becomes 0. Only that
     * entry's flag is set here, and flags already true on other entries are left unchanged.
     */
    public void setGoods(List<GoodsEntity> goods) {
        this.mData = goods;
        if(mData != null && !mData.isEmpty()) {
            if(choosePosition > mData.size() - 1) {
                choosePosition = 0;
            }
            mData.get(choosePosition).isChoose = true;
        }
        notifyDataSetChanged();
    }

    GoodsClickListener goodsClickListener;

    public void setGoodsClickListener(GoodsClickListener listener) {
        this.goodsClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_takecash_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsCardViewHolder goodsCardViewHolder = (GoodsCardViewHolder) holder;
        GoodsEntity goods = mData.get(position);
        goodsCardViewHolder.tvGoodsCard.setEnabled(goods.isChoose);
        if(goods.isChoose) {
            // With button_status 6 the card shows the name alone. Any other status adds a coin
            // line filled from price with %d.
            if(goods.button_status == 6) {
                goodsCardViewHolder.tvGoodsCard.setText(Html.fromHtml(String.format(Locale.US, "<big><big>%s</big></big>", goods.good_name)));
            } else {
                goodsCardViewHolder.tvGoodsCard.setText(Html.fromHtml(String.format(Locale.US, "<big><big>%s</big></big><br/>需%d金币", goods.good_name, goods.price)));
            }
            // This runs on every bind of a chosen card, including rebinds after scrolling or
            // notifyDataSetChanged, so the listener can receive the same goods more than once.
            if(goodsClickListener != null) {
                goodsClickListener.onChooseGoods(goods, position);
            }
        } else {
            if(goods.button_status == 6) {
                // Unchosen cards use the same two layouts as chosen ones, but with fixed font
                // colours for the name and the price line.
                goodsCardViewHolder.tvGoodsCard.setText(Html.fromHtml(String.format(Locale.US, "<big><big><font color='#3A3A3A'>%s</font></big></big>", goods.good_name)));
            } else {
                goodsCardViewHolder.tvGoodsCard.setText(Html.fromHtml(String.format(Locale.US, "<big><big><font color='#3A3A3A'>%s</font></big></big><br/><font color='#8B8B8B'>需%d金币</font>", goods.good_name, goods.price)));
            }
        }

        ((GoodsCardViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind, so the choice matches
                // the card's current place in the list.
                choose(holder.getAdapterPosition());
            }
        });

        // Hint precedence: a task_id other than empty or "0" wins first, then price thresholds
        // from highest to lowest. Example: price 20000 with task_id "0" fails the first two tests
        // and gets "活动提现". Price 3000 with an empty task_id gets "天天提现".
        if(!StringUtils.isEmpty((CharSequence) goods.task_id) && !goods.task_id.equals("0")) {
            goodsCardViewHolder.tvHint.setVisibility(View.VISIBLE);
            goodsCardViewHolder.tvHint.setText("再次提现");
            goodsCardViewHolder.tvHint.setBackgroundResource(R.drawable.bg_take_cash_good_item_hint);
        } else if(goods.price >= 500000){
            goodsCardViewHolder.tvHint.setVisibility(View.VISIBLE);
            goodsCardViewHolder.tvHint.setText("无门槛");
            goodsCardViewHolder.tvHint.setBackgroundResource(R.drawable.bg_take_cash_good_item_hint3);
        } else if(goods.price >= 10000){
            goodsCardViewHolder.tvHint.setVisibility(View.VISIBLE);
            goodsCardViewHolder.tvHint.setText("活动提现");
            goodsCardViewHolder.tvHint.setBackgroundResource(R.drawable.bg_take_cash_good_item_hint2);
        } else if(goods.price < 10000 && (StringUtils.isEmpty((CharSequence) goods.task_id) || goods.task_id.equals("0"))) {
            goodsCardViewHolder.tvHint.setVisibility(View.VISIBLE);
            goodsCardViewHolder.tvHint.setText("天天提现");
            goodsCardViewHolder.tvHint.setBackgroundResource(R.drawable.bg_take_cash_good_item_hint);
        }else {
            goodsCardViewHolder.tvHint.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mData == null?0:mData.size();
    }

    /**
     * Goods
     */
    static class GoodsCardViewHolder extends RecyclerView.ViewHolder {
        TextView tvGoodsCard;
        TextView tvHint;

        public GoodsCardViewHolder(View itemView) {
            super(itemView);
            tvGoodsCard = (TextView) itemView.findViewById(R.id.tv_goods_card);
            tvHint = (TextView) itemView.findViewById(R.id.tv_hint);
        }
    }

    /**
     * 选择商品
     */
    public void choose(int position) {

        if(mData == null) {
            return;
        }

        // Sets the flag on the matching index and clears it on every other entry, then rebinds all
        // cards. A position outside the list clears every flag and leaves choosePosition
        // unchanged.
        for(int i = 0;i < mData.size(); i++) {
            if(i == position) {
                mData.get(i).isChoose = true;
                choosePosition = position;
            } else {
                mData.get(i).isChoose = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Called from binding with the chosen entity and its adapter position.
     */
    public interface GoodsClickListener {
        /**
         * 选择提现商品
         */
        void onChooseGoods(GoodsEntity goodsEntity, int position);
    }
}
