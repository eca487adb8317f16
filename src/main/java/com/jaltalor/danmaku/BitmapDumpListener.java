/*
 * Callback interface that receives bitmaps made for push textures, emoji rows and image spans,
 * each with its identifiers.
 */
package com.jaltalor.danmaku;

import android.graphics.Bitmap;

public interface BitmapDumpListener {
    
    void onPushTextureBitmap(Bitmap bitmap, int width, String id);
    
    void onEmojiBitmap(int index, int row, Bitmap bitmap);
    
    void onImageSpanBitmap(String id, Bitmap bitmap);
}
