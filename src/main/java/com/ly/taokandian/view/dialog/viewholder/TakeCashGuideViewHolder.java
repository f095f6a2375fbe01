/*
 * Shows a take-cash guide image with a close button and lets the caller attach a click handler to
 * each. Binding runs first so ivImg exists before Glide loads the guide image, and the same image
 * serves as the placeholder until the load finishes.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ly.taokandian.R;

public class TakeCashGuideViewHolder {
    ImageView ivImg;
    ImageView btnClose;

    public TakeCashGuideViewHolder(View view) {
        ButterKnife.bind(this, view);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.img_takecash_guide);
        Glide.with(view.getContext())
                .load(R.mipmap.img_takecash_guide)
                .apply(options)
                .into(ivImg);
    }

    public void takeCash(View.OnClickListener listener) {
        // Tapping the image calls only the given listener; the holder adds no handling of its own.
        ivImg.setOnClickListener(listener);
    }

    public void setBtnCloseListener(View.OnClickListener listener) {
        btnClose.setOnClickListener(listener);
    }
}
