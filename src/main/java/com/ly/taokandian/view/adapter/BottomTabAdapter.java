/*
 * Feeds a bottom tab bar from a list of TabConfigure entries, one equal-width cell per tab. check
 * stores the selected channel id and redraws every cell. onHolder then gives the matching tab red
 * text and its selected icon through getTabIconRes, and gives the other tabs grey text and plain
 * icons. Clicks go, with the cell position, to the listener set by setOnItemClickListener.
 */
package com.ly.taokandian.view.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.adapter.BaseRecAdapter;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.init.TabConfigure;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.ScreenUtils;

import java.util.List;

public class BottomTabAdapter extends BaseRecAdapter<TabConfigure, BottomTabAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the channel id of the selected tab, not its position. It starts at 0, so no tab is
     * highlighted before check is called unless some tab has channel id 0.
     */
    private int                 channelId;
    private final static String TAG = BottomTabAdapter.class.getSimpleName();

    public BottomTabAdapter(List<TabConfigure> list) {
        super(list);

    }


    public void check(int channelId) {
        this.channelId = channelId;
        // A full refresh is needed because both the old and the new selected cells must be
        // redrawn.
        this.notifyDataSetChanged();
    }

    public int getCheck() {
        return channelId;
    }

    @Override
    public void onHolder(ViewHolder holder, final TabConfigure entity, final int position) {
        //动态设置宽高
        ViewGroup.LayoutParams params = holder.rootView.getLayoutParams();
        // Splits the screen width evenly across the tabs; for example, 1080 px over 5 tabs gives
        // 216 px each. Integer division drops any remainder.
        params.width = ScreenUtils.getScreenWidth(context) / list.size();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        LogUtils.i(TAG, "onHolder->channelId:" + channelId);
        holder.titleText.setText(entity.getTitle());
        // Both branches set the color and the icon because holders are reused; otherwise a
        // recycled cell would keep the previous tab's look.
        if (channelId == entity.getChannelId()) {
            holder.titleText.setTextColor(Color.parseColor("#FF1F1F"));
            holder.titleImg.setImageResource(getTabIconRes(entity.getChannelId(), true));
        } else {
            holder.titleText.setTextColor(Color.parseColor("#9E9D9D"));
            holder.titleImg.setImageResource(getTabIconRes(entity.getChannelId(), false));
        }
        //点击事件
        holder.rootView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                //注册点击事件，通过回调返回给Activity,可带参数
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    private int getTabIconRes(int channelId, boolean isSelected) {
        LogUtils.i(TAG, "getTabIconRes->channelId:" + channelId + " selected:" + isSelected);
        if (channelId == 2) {
            return isSelected ? R.drawable.main_tab_video_selected : R.drawable.main_tab_video;

        } else if (channelId == 12) {
            return isSelected ? R.drawable.main_tab_lucky_selected : R.drawable.main_tab_lucky;
        } else if (channelId == 17) {
            return isSelected ? R.drawable.main_tab_setting_selected : R.drawable.main_tab_setting;
        } else if (channelId == 16) {
            return isSelected ? R.drawable.main_tab_game_selected : R.drawable.main_tab_game;
        } else if (channelId == 3) {
            return isSelected ? R.drawable.main_tab_task_selected : R.drawable.main_tab_task;
        } else {
            // Any channel id outside this table returns 0, so setImageResource leaves the tab
            // without an icon.
            return 0;
        }
    }


    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getViewByRes(R.layout.simple_pager_title_layout));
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
        public ImageView titleImg;
        public TextView  titleText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            titleImg = (ImageView) itemView.findViewById(R.id.title_img);
            titleText = (TextView) itemView.findViewById(R.id.title_text);

        }

    }
}
