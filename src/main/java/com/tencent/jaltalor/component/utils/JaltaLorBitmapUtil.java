/*
 * Wraps the two Bitmap factory calls so that an OutOfMemoryError gives null; the shorter
 * createBitmap passes no matrix and no filtering.
 */
package com.tencent.jaltalor.component.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap.createBitmap and createScaledBitmap that give null instead of failing when memory runs
 * out.
 */
public class JaltaLorBitmapUtil {
    public static Bitmap createBitmap(Bitmap source, int x, int y, int width, int height) {
        return createBitmap(source, x, y, width, height, null, false);
    }

    public static Bitmap createBitmap(Bitmap source, int x, int y, int width, int height, Matrix m, boolean filter) {
        try {
            return Bitmap.createBitmap(source, x, y, width, height, m, filter);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public static Bitmap createScaledBitmap(Bitmap source, int width, int height, boolean filter) {
        try {
            return Bitmap.createScaledBitmap(source, width, height, filter);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
