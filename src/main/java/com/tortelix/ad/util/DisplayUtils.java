/*
 * Reads the display metrics to convert dp to pixels, report density, DPI and screen size, classify
 * the screen as phone or pad by its diagonal, and fit an image size into width and height limits.
 */
package com.tortelix.ad.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5, truncated to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取像素和dp的比例
     *
     * @param context Context
     * @return double
     */
    public static double getDensity(Context context) {
        DisplayMetrics metric = context.getApplicationContext().getResources().getDisplayMetrics();
        double density = metric.density;
        return density;
    }

    /**
     * 获取手机屏幕密度DPI（每英寸像素点数量）
     *
     * @param context Context
     * @return int
     */
    public static int getDensityDpi(Context context) {
        DisplayMetrics metric = context.getApplicationContext().getResources().getDisplayMetrics();
        int density = metric.densityDpi;
        return density;
    }

    /**
     * 获取屏幕高度
     *
     * @param context Context
     * @return int
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metric = context.getApplicationContext().getResources().getDisplayMetrics();
        int height = metric.heightPixels;
        return height;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context Context
     * @return int
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metric = context.getApplicationContext().getResources().getDisplayMetrics();
        int width = metric.widthPixels;
        return width;
    }

    /**
     * 返回屏幕的类型
     *
     * @return 1:phone  2:pad
     */
    public static int getScreenType(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float density = dm.density;
        int screenWidth = dm.widthPixels;
        int screenheigh = dm.heightPixels;
        // Pixel diagonal over density times 160 approximates inches: 1080x1920 at density 3.0
        // gives about 2203 / 480, roughly 4.6, so 1 (phone); 8 inches and more give 2.
        double inch = Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenheigh, 2)) / (density * 160);
        if (inch < 8) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Returns {0, 0} when width, height or imgWidth is not positive. The width limit is applied
     * first, then the height limit to that result; maxHeight 0 means no height limit and scales to
     * imgWidth. For 1000x500 with imgWidth 500 and maxHeight 200: width step gives 500x250, and
     * since 250 > 200 the result is {400, 200}.
     */
    public static int[] calculateSize(float width, float height, float imgWidth, float maxHeight) {
        if (width <= 0 || height <= 0 || imgWidth <= 0) {
            return new int[]{0, 0};
        }

        float scaledWidth = 0, scaledHeight = 0;

        // 原始宽度>宽度限制
        if (width > imgWidth) {
            scaledWidth = imgWidth;
            scaledHeight = scaledWidth / width * height;
        }
        // 原始高度>高度限制
        if (maxHeight == 0) {
            scaledWidth = imgWidth;
            scaledHeight = scaledWidth / width * height;
        } else if ((scaledHeight > 0 ? scaledHeight : height) > maxHeight) {
            scaledHeight = maxHeight;
            scaledWidth = scaledHeight / height * width;
        }

        // Reached when the image already fits both limits; it is then scaled up to fill the
        // tighter bound, so 100x50 with limits 300 and 300 has ratio 2, 300/300 is not above 2,
        // and the result is {300, 150}.
        if (scaledWidth == 0 && scaledHeight == 0) {
            float ratio = width / height;
            if (imgWidth / maxHeight > ratio) {
                scaledHeight = (int) maxHeight;
                scaledWidth = (int) (maxHeight * ratio);
            } else {
                scaledWidth = (int) imgWidth;
                scaledHeight = (int) (imgWidth / ratio);
            }
        }

        return new int[]{(int) scaledWidth, (int) scaledHeight};
    }
}
