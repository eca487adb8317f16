package com.tencent.jaltalor.component.utils;

import android.graphics.Bitmap;

/**
 * Bitmap helpers that answer null instead of throwing when memory runs out.
 */
public class BitmapUtils {
    private static final String TAG = "BitmapUtils";

    /** Copies the given region of the source into a new bitmap, or returns null on failure. */
    public static Bitmap createBitmap(Bitmap source, int x, int y, int width, int height) {
        try {
            return Bitmap.createBitmap(source, x, y, width, height);
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            GLog.e(TAG, "createBitmap failed: " + e);
            return null;
        }
    }
}
