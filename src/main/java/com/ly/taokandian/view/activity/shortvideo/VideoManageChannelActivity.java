package com.ly.taokandian.view.activity.shortvideo;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.model.CategoryEntity;
import com.ly.taokandian.utils.database.DBService;
import com.ly.taokandian.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the short-video channels: a tap moves a channel between "my channels" (isChoose 1, at
 * least one kept) and the others. On leaving, the order and choice are stored and the result
 * tells ShortVideoFragment to reload its tabs.
 */
public class VideoManageChannelActivity extends BaseActivity {

    /** ShortVideoFragment.RESULT_VIDEO_CHANNEL */
    private static final int RESULT_VIDEO_CHANNEL = 5;

    private final List<CategoryEntity> myChannels = new ArrayList<>();
    private final List<CategoryEntity> moreChannels = new ArrayList<>();
    private ChannelAdapter myAdapter;
    private ChannelAdapter moreAdapter;

    @Override
    public int getContextView() {
        return R.layout.activity_video_manage_channel;
    }

    @Override
    public String setTitle() {
        return "频道管理";
    }

    @Override
    public void initView() {
        myAdapter = new ChannelAdapter(myChannels, moreChannels);
        moreAdapter = new ChannelAdapter(moreChannels, myChannels);
        RecyclerView rvMy = findViewById(R.id.rv_my_channel);
        RecyclerView rvMore = findViewById(R.id.rv_more_channel);
        rvMy.setLayoutManager(new GridLayoutManager(this, 4));
        rvMore.setLayoutManager(new GridLayoutManager(this, 4));
        rvMy.setAdapter(myAdapter);
        rvMore.setAdapter(moreAdapter);
    }

    @Override
    public void initData() {
        DBService dbService = DBService.getInstance(this);
        myChannels.addAll(dbService.getVideoChannelList(1));
        moreChannels.addAll(dbService.getVideoChannelList(0));
        myAdapter.notifyDataSetChanged();
        moreAdapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        DBService dbService = DBService.getInstance(this);
        dbService.updateVideoChannel(myChannels, 1);
        dbService.updateVideoChannel(moreChannels, 0);
        setResult(RESULT_VIDEO_CHANNEL);
        super.finish();
    }

    private class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<CategoryEntity> from;
        private final List<CategoryEntity> to;

        ChannelAdapter(List<CategoryEntity> from, List<CategoryEntity> to) {
            this.from = from;
            this.to = to;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(0, padding, 0, padding);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(from.get(position).desc);
            holder.itemView.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                // The last of my channels stays, so the video page keeps one tab.
                if (index < 0 || (from == myChannels && from.size() <= 1)) return;
                to.add(from.remove(index));
                myAdapter.notifyDataSetChanged();
                moreAdapter.notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return from.size();
        }
    }
}
