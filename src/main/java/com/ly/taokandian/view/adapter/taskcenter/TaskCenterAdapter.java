/*
 * Lists task-center sections in a RecyclerView, one row per section, where each section's type
 * serves as its view type and as its lookup key. Sections are added at most once per type and kept
 * sorted by the entity's natural ordering. setStatus and removeItem change the list and refresh
 * every row, while addItem changes only the list. Each row's view is a prebuilt View taken from
 * the matching entity's obj, so binding does no work here.
 */
package com.ly.taokandian.view.adapter.taskcenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ly.taokandian.model.taskcenter.TaskCenterSectionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TaskCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    List<TaskCenterSectionEntity> sectionList = new ArrayList<>();

    public TaskCenterAdapter(Context context) {
        mContext = context;
    }

    /**
     * Skips the add when an entry of that type already holds a non-null obj, then re-sorts either
     * way. The RecyclerView sees the change only on a later notifyDataSetChanged, such as the one
     * setStatus or removeItem issues.
     */
    public void addItem(TaskCenterSectionEntity item) {
        if (getItemObject(item.type) == null) {
            sectionList.add(item);
        }
        Collections.sort(sectionList);
    }

    /**
     * Does nothing for an unknown type; otherwise updates the status, re-sorts so row order again
     * follows the entity's ordering, and refreshes every row.
     */
    public void setStatus(int type, int status) {
        TaskCenterSectionEntity entity = getItem(type);
        if(entity==null){
            return;
        }
        entity.status = status;
        Collections.sort(sectionList);
        notifyDataSetChanged();
    }

    private TaskCenterSectionEntity getItem(int type) {
        for (TaskCenterSectionEntity item : sectionList) {
            if (item.type == type) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the obj of the first entry with that type, or null when nothing matches or the match
     * has no obj.
     */
    private Object getItemObject(int type) {
        for (TaskCenterSectionEntity item : sectionList) {
            if (item.type == type) {
                return item.obj;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // each section's view is created up front and stored in the entity
        switch (viewType) {
            // Cases are section types coming from getItemViewType; types 8 and 9 share one holder
            // class, and any other type falls through to the null return.
            case 1:
                return new SignViewHolder((View) getItemObject(viewType));
            case 6:
                return new VajraViewHolder((View) getItemObject(viewType));
            case 7:
                return new WelfareViewHolder((View) getItemObject(viewType));
            case 8:
                return new TaskListViewHolder((View) getItemObject(viewType));
            case 10:
                return new GameViewHolder((View) getItemObject(viewType));
            case 9:
                return new TaskListViewHolder((View) getItemObject(viewType));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return sectionList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the section type as view type lets onCreateViewHolder fetch that section's view by
        // the same number.
        return sectionList.get(position).type;
    }

    public void removeItem(int type) {
        for (TaskCenterSectionEntity item : sectionList) {
            if (item.type == type) {
                // The break right after remove keeps the for-each iterator from advancing over the
                // changed list.
                sectionList.remove(item);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Returns the current index of the first entry with that type, or -1 if absent; the index
     * shifts after any re-sort or removal.
     */
    public int getPos(int type) {
        for (int i = 0; i < sectionList.size(); i++) {
            if (sectionList.get(i).type == type) {
                return i;
            }
        }
        return -1;
    }

    static class GameViewHolder extends RecyclerView.ViewHolder {

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    static class TaskListViewHolder extends RecyclerView.ViewHolder {

        public TaskListViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    static class WelfareViewHolder extends RecyclerView.ViewHolder {

        public WelfareViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    static class VajraViewHolder extends RecyclerView.ViewHolder {

        public VajraViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    static class SignViewHolder extends RecyclerView.ViewHolder {

        public SignViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

}
