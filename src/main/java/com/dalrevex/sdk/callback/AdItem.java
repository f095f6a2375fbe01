package com.dalrevex.sdk.callback;

import android.view.View;

/**广告列表项目
 */
public abstract class AdItem {
    private View view;
    private LayerConfigListener listener;

    public void setListener(LayerConfigListener listener){
        this.listener = listener;
    }

    protected abstract View createView();

    /**
     * The view is built on first use and cached. createView() runs again only while it keeps
     * returning null.
     */
    public View getView(){
        if(view == null){
            view = createView();
        }
        return view;
    }

    public abstract Object getData();

    protected LayerConfigListener getListener() {
        return listener;
    }



}
