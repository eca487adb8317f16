/*
 * Turns a bitmap gray in place by redrawing it over itself through a zero-saturation colour
 * filter; process ignores the returned bitmap.
 */
package com.tencent.jaltalor.presentation.widget.fresco.processor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Fresco图片加载，图片变灰
 */

public class GrayProcessor implements FrescoProcessor.ProcessorInterface {

    @Override
    public void process(Bitmap bitmap) {
        toGrayBitmap(bitmap);
    }

    public static Bitmap toGrayBitmap(Bitmap bitmap) {

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);//饱和度 0为灰色
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // Drawing the bitmap onto a canvas backed by itself replaces each pixel with its filtered
        // value, so the bitmap must be mutable.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return bitmap;
    }
}
