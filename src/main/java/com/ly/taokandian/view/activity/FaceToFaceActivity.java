package com.ly.taokandian.view.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.BitmapUtils;
import com.ly.taokandian.utils.ScreenUtils;

/**
 * Face-to-face invitation: a QR code of the user's invite link, with the invite code under it.
 */
public class FaceToFaceActivity extends BaseActivity {

    ImageView ivQrCode;
    TextView tvQrCode;

    @Override
    public int getContextView() {
        return R.layout.activity_face_to_face;
    }

    @Override
    public String setTitle() {
        return "面对面邀请";
    }

    @Override
    public void initView() {
        int size = (int) (ScreenUtils.getScreenWidth(this) * 0.6f);
        Bitmap qrCode = BitmapUtils.createQRCodeBitmap(app.getInviteUrl(), size, "UTF-8", "H", "1", Color.BLACK, Color.WHITE, null);
        if (qrCode != null) {
            ivQrCode.setImageBitmap(qrCode);
        }
        UserEntity user = app.getUser_2();
        tvQrCode.setText(user == null ? "" : "邀请码：" + user.invite_code);
    }

    @Override
    public void initData() {
    }
}
