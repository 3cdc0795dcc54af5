/*
 * Decodes an image from a content Uri in two passes: the first reads only its size, and the second
 * decodes it with a power-of-two sample size chosen from the screen size. The stream is reopened
 * for the second pass because the first pass consumed it.
 */
package com.dorvato.agframe.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.InputStream;

/**
 * 图片解码
 */
public class AGBitmap {

    /**
     * 解码本地图片，按屏幕大小缩小采样。读不到或不是图片时返回null。
     */
    public static Bitmap getBitmap(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream input = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(input, null, options);
            input.close();
            // A stream that isn't an image leaves outWidth and outHeight at -1, which ends here
            // with null.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int reqWidth = dm.widthPixels;
            int reqHeight = dm.heightPixels;
            int inSampleSize = 1;
            // Doubles the sample size while halving once more would still reach the screen width
            // or height. Example: a 4000x3000 image on a 1080x1920 screen gives 2, because 2000 >=
            // 1080, and stops there because 1000 < 1080 and 750 < 1920.
            while (options.outWidth / (inSampleSize * 2) >= reqWidth
                    || options.outHeight / (inSampleSize * 2) >= reqHeight) {
                inSampleSize *= 2;
            }

            options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;
            input = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
            input.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
