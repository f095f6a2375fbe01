/*
 * Shows the steps of a try-play task as a list whose entries are read once, in the constructor,
 * from a JSON asset. Each step carries a format string, an icon name and a status.
 * updateTaskStatus marks a leading run of steps as done and redraws, and binding turns the status
 * into text color, highlight color, icon and line color.
 */
package com.ly.taokandian.view.adapter.taskcenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.ly.taokandian.R;
import com.ly.taokandian.model.taskcenter.TryPlayProgressEntity;
import com.ly.taokandian.utils.AssetsUtils;
import com.ly.taokandian.utils.GsonUtils;

import java.util.List;
import java.util.Locale;

public class TryPlayTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<TryPlayProgressEntity> entities;

    public TryPlayTaskAdapter(Context context) {
        mContext = context;
        // If entities ends up null, getItemCount reports zero rows and updateTaskStatus does
        // nothing.
        entities = GsonUtils.convertList(AssetsUtils.openFile(context, "try_play_task_progress.json"), new TypeToken<List<TryPlayProgressEntity>>() {
        });
    }

    /**
     * Marks the first count steps as done (status 1) without resetting the others, so a call with
     * 3 and then one with 1 still leaves three done. count must not exceed the number of steps, or
     * get throws.
     */
    public void updateTaskStatus(int count) {
        if (entities != null) {
            for (int i = 0; i < count; i++) {
                entities.get(i).status = 1;
            }
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TryPlayStepViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tryplay_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TryPlayStepViewHolder) {
            TryPlayStepViewHolder stepViewHolder = (TryPlayStepViewHolder) holder;
            TryPlayProgressEntity step = entities.get(position);
            // taskDesc is a format string whose placeholder receives a color, #ff0000 when status
            // is 1 and #7d7d7d otherwise; the filled-in text is then parsed as HTML.
            stepViewHolder.tvPlayText.setText(Html.fromHtml(String.format(Locale.US, step.taskDesc, step.status == 1 ? "#ff0000" : "#7d7d7d")));

            Drawable drawable;
            if (step.status == 0) {
                // Pending steps look up their icon by name among the app's mipmaps; taskIcon must
                // name an existing one, since getIdentifier yields 0 for unknown names and
                // getDrawable then throws.
                int resourceId = mContext.getResources().getIdentifier(step.taskIcon, "mipmap", mContext.getPackageName());
                drawable = mContext.getResources().getDrawable(resourceId);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.img_tryplay_taskok);
            }
            stepViewHolder.tvPlayText.setTextColor(Color.parseColor(step.status == 0 ? "#2D2C2C" : "#9E9D9D"));
            stepViewHolder.imgTryplayTaskstatu.setImageDrawable(drawable);
            stepViewHolder.viewLine.setBackgroundColor(mContext.getResources().getColor(step.status == 1 ? R.color.color_ffc294 : R.color.color_d8d8d8));
            // The first step hides its line; every other row sets VISIBLE explicitly because a
            // recycled holder may come from row 0.
            if (position == 0) {
                stepViewHolder.viewLine.setVisibility(View.GONE);
            } else {
                stepViewHolder.viewLine.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    class TryPlayStepViewHolder extends RecyclerView.ViewHolder {
        ImageView imgTryplayTaskstatu;
        TextView tvPlayText;
        View viewLine;

        public TryPlayStepViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
