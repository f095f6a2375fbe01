package com.tortelix.all.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: subclasses create holders in onCreateHolder (inflating rows
 * with getViewByRes) and fill them in onHolder with the row's item. The list may start null.
 */
public abstract class BaseRecAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    public List<T> list;
    public Context context;

    public BaseRecAdapter(List<T> list) {
        this.list = list;
    }

    public abstract void onHolder(K holder, T entity, int position);

    public abstract K onCreateHolder(ViewGroup parent, int viewType);

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        onHolder(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<T> getData() {
        return list;
    }

    public void setNewData(List<T> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the items already shown.
     */
    public void addNewData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        int start = list.size();
        list.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /**
     * Inflates a row layout with the list as parent, so the row keeps its layout params.
     */
    public View getViewByRes(int res, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(res, parent, false);
    }
}
