/*
 * Binds a list of ShareIconEntity items to icon cells, each showing a picture and a title, and
 * marks the first two cells with a recommend label. Clicks go to the listener set through
 * setOnItemClickListener, together with the cell position.
 */
package com.ly.taokandian.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.adapter.BaseRecAdapter;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.ShareIconEntity;
import com.ly.taokandian.utils.LogUtils;

import java.util.List;

public class ShareIconAdapter extends BaseRecAdapter<ShareIconEntity, ShareIconAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private final static String TAG = ShareIconAdapter.class.getSimpleName();

    public ShareIconAdapter(List<ShareIconEntity> list) {
        super(list);
    }



    @Override
    public void onHolder(ViewHolder holder, final ShareIconEntity entity, final int position) {
        // The label depends on position, not on the entity, so whatever items sit in the first two
        // slots show as recommended. The else branch is needed to hide the label on recycled
        // holders.
        if(position==0||position==1){
            holder.tvRecommend.setVisibility(View.VISIBLE);
        }else {
            holder.tvRecommend.setVisibility(View.GONE);
        }
        // getPic is used directly as a drawable resource id.
        holder.icon.setImageResource(entity.getPic());
        // A null title is shown as empty text, so setText never receives null.
        holder.label.setText(entity.getTitle() == null ? "" : entity.getTitle());
        LogUtils.d(TAG,entity.getTitle());
        //点击事件
        holder.rootView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                //注册点击事件，通过回调返回给Activity,可带参数
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getViewByRes(R.layout.item_share_icon));
    }

    //为item设置点击事件方法
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View      rootView;
        public ImageView icon;
        public TextView  tvRecommend;
        public TextView  label;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            icon = (ImageView) itemView.findViewById(R.id.icon);
            label = (TextView) itemView.findViewById(R.id.label);
            tvRecommend = (TextView) itemView.findViewById(R.id.tv_recommend);

        }

    }
}
