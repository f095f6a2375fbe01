package com.ly.taokandian.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.model.VideoEntity;
import com.umeng.socialize.UMShareListener;

import butterknife.ButterKnife;

/**
 * The "more" sheet of a video: like (collect), not interested, report. The chosen action goes
 * to the OnMoreClickListener with the video.
 */
public class MoreDialog extends Dialog {

    public interface OnMoreClickListener {
        void onMoreClick(String action, VideoEntity videoEntity);
    }

    private static final String[][] ACTIONS = {{"like", "收藏"}, {"hate", "不感兴趣"}, {"report", "举报"}};

    RecyclerView rvMore;

    private VideoEntity videoEntity;
    private UMShareListener umShareListener;
    private OnMoreClickListener onMoreClickListener;

    public MoreDialog(Activity context) {
        super(context, R.style.custom_dialog);
    }

    public void setVideoEntity(VideoEntity videoEntity) {
        this.videoEntity = videoEntity;
    }

    public void setUmShareListener(UMShareListener listener) {
        this.umShareListener = listener;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        rvMore.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvMore.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
                textView.setPadding(padding, padding, padding, padding);
                return new RecyclerView.ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(ACTIONS[position][1]);
                holder.itemView.setOnClickListener(v -> {
                    dismiss();
                    if (onMoreClickListener != null) {
                        onMoreClickListener.onMoreClick(ACTIONS[position][0], videoEntity);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return ACTIONS.length;
            }
        });
    }

    public void onViewClicked() {
        dismiss();
    }
}
