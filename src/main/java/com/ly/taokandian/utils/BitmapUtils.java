/*
 * Static helpers that build and transform Android bitmaps. They can overlay one image on another,
 * render a QR code from a ZXing bit matrix (optionally colouring its dark cells from a scaled
 * logo), draw two-part centred text onto a copy of an image, measure the share of fully
 * transparent pixels, and load images from assets or raw resources. compressImage re-encodes a
 * bitmap as JPEG until it is about 500 KB or less and writes it into the cache directory given by
 * StorageUtils. It then recycles the input through recycleBitmap, so callers must not reuse that
 * bitmap afterwards. The methods share no state.
 */
package com.ly.taokandian.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

/**
 * 图片处理相关类
 */
public class BitmapUtils {

    /***
     * 合成缩略图
     * @param backBitmap 背景图片
     * @param topBitmap  顶部添加图片
     * @param x          叠加图片的横坐标
     * @param y          叠加图片的纵坐标
     */
    public static Bitmap mergeThumbnailBitmap(Bitmap backBitmap, Bitmap topBitmap, int x,int y) {
        // The result has the background's size and config, so any part of topBitmap placed past
        // its edges at (x, y) is clipped; any exception, such as a null input, is printed and
        // turned into null.
        try {
            //创建一个和原图一样大小的图片
            Bitmap newb = Bitmap.createBitmap(backBitmap.getWidth(), backBitmap.getHeight(), backBitmap.getConfig());
            //创建一个新的画布
            Canvas cv = new Canvas(newb);
            //将原始图片画入画布
            cv.drawBitmap(backBitmap, 0, 0, null);
            //将需要叠加的图片画到画布上
            cv.drawBitmap(topBitmap, x, y, null);
            //保存
            cv.save();
            //存储
            cv.restore();
            return newb;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 创建二维码图片
     * @param logoBitmap 不为空时，黑色色块取该图片缩放后对应位置的像素
     */
    public static Bitmap createQRCodeBitmap(String contentUrl, int widthAndHeight,
                                            String characterSet, String errorCorrectionLevel, String margin,
                                            int colorBlack, int colorWhite,Bitmap logoBitmap) {
        // A null or empty content string yields no image.
        if (TextUtils.isEmpty(contentUrl)){
            return null;
        }
        // A zero or negative size is rejected before the writer sees it.
        if (widthAndHeight <= 0) {
            return null;
        }
        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(characterSet)) {
                // Each hint is added only when its argument is non-empty, so an empty argument
                // leaves the ZXing default for that setting.
                hst.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            // 容错率设置
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            QRCodeWriter writer = new QRCodeWriter();
            // The matrix is requested at the same width and height as the output, and the loops
            // below read it at the same (x, y) they use for the pixel index.
            BitMatrix bitMatrix = writer.encode(contentUrl, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hst);
            //将logo图片按martix设置的信息缩放
            if (logoBitmap != null) {
                // Scaling the logo to the full code size lets each dark cell take the logo pixel
                // at identical coordinates; passing false turns off filtering during scaling.
                logoBitmap = Bitmap.createScaledBitmap(logoBitmap, widthAndHeight,
                        widthAndHeight, false);
            }
            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[widthAndHeight * widthAndHeight];
            // Row-major fill: pixel (x, y) goes to y * size + x, so with size 300 the cell (10, 2)
            // lands at index 610.
            for (int y = 0; y < widthAndHeight; y++) {
                for (int x = 0; x < widthAndHeight; x++) {
                    if (bitMatrix.get(x, y)) {
                        if (logoBitmap != null) {
                            // Dark cells copy the logo pixel, alpha included, while light cells
                            // always get colorWhite.
                            pixels[y * widthAndHeight + x] = logoBitmap.getPixel(x, y);
                        } else {
                            pixels[y * widthAndHeight + x] = colorBlack;// 黑色色块像素设置
                        }
                    } else {
                        pixels[y * widthAndHeight + x] = colorWhite;// 白色色块像素设置
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight, Bitmap.Config.ARGB_8888);
            // A stride equal to the width matches the packed, unpadded row layout of pixels.
            bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, widthAndHeight);
            return bitmap;
        } catch (WriterException e) {
            // Only WriterException is caught and turned into null; other runtime exceptions reach
            // the caller.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 压缩Bitmap并保存到缓存目录
     */
    public static File compressImage(Context context, Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // Quality drops by 10 per pass until length / 1024 is 500 or less, so up to 513,023 bytes
        // pass; for example, 600 KB at quality 100 and 480 KB at quality 90 stops with options at
        // 90.
        while (baos.toByteArray().length / 1024 > 500) {  //循环判断如果压缩后图片是否大于500kb,大于继续压缩
            baos.reset();//重置baos即让下一次的写入覆盖之前的内容
            options -= 10;//图片质量每次减少10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//将压缩后的图片保存到baos中
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // The name has one-second resolution, so two calls within the same second target the same
        // file.
        String name = dateFormat.format(new Date(System.currentTimeMillis()));

        File path = StorageUtils.getDiskCacheDir(context);
        File imageFile = new File(path, name + ".png");
        try {
            // Open and write errors are only printed, and the File is returned either way, so a
            // returned File does not prove that its content was written.
            FileOutputStream fos = new FileOutputStream(imageFile);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // Closing in finally releases the stream even when the write throws.
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The input bitmap is recycled here after encoding, so the caller must not draw or reuse
        // it.
        recycleBitmap(bitmap);
        return imageFile;
    }

    /**
     * 释放Bitmap内存
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        // A null varargs array is ignored, and null or already recycled entries are skipped, so a
        // second call on the same bitmap does nothing.
        if (bitmaps==null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if(bm != null && !bm.isRecycled()){
                bm.recycle();
            }
        }
    }

    /**
     * Opens the path relative to the assets folder; an IOException is printed and gives null, and
     * decodeStream also returns null for data it cannot decode.
     */
    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        Bitmap image = null;
        AssetManager am = context.getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;

    }

    /**
     * Returns a copy of topBitmap, with code drawn on it when code is non-empty; a null image or
     * any exception gives null.
     */
    public static Bitmap createBitmap(Bitmap topBitmap, String code){
        if (topBitmap==null){
            return null;
        }
        try {
            Bitmap bitmap = topBitmap;
            // Drawing onto a fresh ARGB_8888 bitmap leaves the input bitmap unchanged.
            Bitmap backBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(backBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            if (!TextUtils.isEmpty(code)) {
                TextPaint textPaint = new TextPaint();
                textPaint.setTextSize(32.0f);
                // Base text style is 32 px, opaque and near-black.
                textPaint.setARGB(0xff, 0x01, 0x00, 0x01);
                textPaint.setAntiAlias(true);

                SpannableStringBuilder builder = new SpannableStringBuilder(code);
                // Text from the first newline to the end becomes orange and 50 px, while the part
                // before it keeps the base paint; for "Code\nAB12" the spans start at index 4 and
                // cover "\nAB12".
                int index = code.indexOf("\n");
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#fffe7710")), index, code.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(50), index, code.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // Lines wrap at 400 px and are centred within that width; the 1.3 spacing
                // multiplier and includePad true add vertical room.
                StaticLayout layout = new StaticLayout(builder, textPaint, 400, Layout.Alignment.ALIGN_CENTER, 1.3f, 0.0f, true);
                // These offsets are fixed pixel values, not scaled to the image, and text drawn
                // past the bitmap edges is clipped.
                canvas.translate(155, 940);
                layout.draw(canvas);
            }

            canvas.save();
            canvas.restore();
            return backBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 计算Bitmap的透明区域占比
     */
    public static float getTransparentPixelPercent(Bitmap bitmap) {
        // Null returns 0, the same value a fully opaque bitmap gives.
        if (bitmap == null) return 0;
        // One entry per pixel, with no row padding.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int count = 0;
        for (int pixel : pixels) {
            // Only alpha 0 counts, so partly transparent pixels are treated like opaque ones.
            if (Color.alpha(pixel) == 0) count++;
        }
        // Ratio of fully transparent pixels to all pixels: a 2x2 bitmap with 1 transparent
        // pixel gives 0.25.
        return (float) count / pixels.length;
    }

    /**
     * 读取图片资源
     */
    public static Bitmap readBitMap(Context context, int resId){
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 takes two bytes per pixel instead of four but has no alpha, so transparent areas
        // decode as opaque.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        // These two flags only affect older Android releases; from API 21 on they are ignored.
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is,null,opt);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
