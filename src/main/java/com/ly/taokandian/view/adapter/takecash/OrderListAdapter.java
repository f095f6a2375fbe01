/*
 * Lists withdrawal orders, one row per OrderEntity, with each row's state text coloured by status
 * and a refusal block shown only for status 4. Pages arrive through setData, which appends them
 * and reports the inserted range, while updateDate swaps one entry and redraws that row. The
 * detail button opens the order detail screen for a result through the Activity given to the
 * constructor, passing the entity and its current adapter position as extras.
 */
package com.ly.taokandian.view.adapter.takecash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.taokandian.R;
import com.ly.taokandian.model.takecash.OrderEntity;
import com.ly.taokandian.view.activity.taskcash.OrderDetialActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as an Activity rather than a plain Context, because the detail button calls
     * startActivityForResult on it.
     */
    private Activity mContext;

    /**
     * 数据集合
     */
    private List<OrderEntity> mData = new ArrayList<>();

    public OrderListAdapter(Activity context) {
        this.mContext = context;
    }

    /**
     * Ignores null or empty pages. When nothing is held yet, it adopts the given list itself as
     * backing storage; otherwise it appends to the existing list. Example: with 20 orders held and
     * 10 passed, positions 20 to 29 are reported as inserted.
     */
    public void setData(List<OrderEntity> datas) {
        if(datas == null || datas.size() == 0) {
            return;
        }
        int startPosition = getItemCount();
        if (datas == null) {
            datas = new ArrayList<>();
        }
        if(mData.size() == 0) {
            mData = datas;
        } else {
            mData.addAll(datas);
        }
        notifyItemRangeInserted(startPosition, datas.size());
    }

    /**
     * 局部刷新
     */
    public void updateDate(int position, OrderEntity data) {

        // Positions outside the list are ignored, so a stale position from an earlier screen
        // cannot throw here.
        if(position < 0 || position > mData.size() - 1) {
            return;
        }
        mData.set(position, data);
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof OrderViewHolder) {
            OrderViewHolder orderHolder = (OrderViewHolder) holder;
            OrderEntity orderEntity = mData.get(position);

            orderHolder.tvGoodsName.setText(orderEntity.event_msg);
            orderHolder.tvTxState.setText(orderEntity.status_msg);
            orderHolder.tvTxTime.setText(orderEntity.mtime);
            // These are reset to hidden on every bind because holders are reused; only status 4
            // turns them back on.
            orderHolder.llOrder.setVisibility(View.GONE);
            orderHolder.imgUp.setVisibility(View.GONE);

            // Statuses 1 and 2 share one colour and status 3 has its own. Status 4 shows the
            // refusal block and uses a third colour.
            switch (orderEntity.status) {
                case 1:
                    orderHolder.tvTxState.setTextColor(Color.parseColor("#FFFF8800"));
                    break;
                case 2:
                    orderHolder.tvTxState.setTextColor(Color.parseColor("#FFFF8800"));
                    break;
                case 3:
                    orderHolder.tvTxState.setTextColor(Color.parseColor("#FF00C324"));
                    break;
                case 4:
                    orderHolder.llOrder.setVisibility(View.VISIBLE);
                    orderHolder.imgUp.setVisibility(View.VISIBLE);
                    orderHolder.tvTxState.setTextColor(Color.parseColor("#FFFF0000"));
                    break;
            }

            // The refusal text is filled on every row, even when its block stays hidden.
            orderHolder.tvRefuseText.setText(String.format(Locale.US, "驳回理由：%s", orderEntity.refuse_text));

            orderHolder.btnOrderDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Starts the detail screen with request code 1000. The position is read when
                    // clicked, so it reflects the row's current place rather than the place it had
                    // at bind.
                    Intent intent = new Intent(v.getContext(), OrderDetialActivity.class);
                    intent.putExtra("ORDER_DETIAL", orderEntity);
                    intent.putExtra("ORDER_POSITION", holder.getAdapterPosition());
                    mContext.startActivityForResult(intent, 1000);

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mData == null?0:mData.size();
    }

    /**
     * 数据Item
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {

        TextView tvGoodsName;
        TextView tvTxTime;
        TextView tvTxState;
        ImageView imgUp;
        LinearLayout llOrder;
        Button btnOrderDetail;
        TextView tvRefuseText;

        public OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
