package com.tencent.jaltalor.component.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

/**
 * The app's image cache. Its size is counted in bytes: a bitmap counts its byte count, anything
 * else one byte.
 */
public class CommonLruCache extends LruCache<String, Object> {

    public CommonLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Object value) {
        if (value instanceof Bitmap) {
            return ((Bitmap) value).getByteCount();
        }
        if (value instanceof BitmapDrawable && ((BitmapDrawable) value).getBitmap() != null) {
            return ((BitmapDrawable) value).getBitmap().getByteCount();
        }
        return 1;
    }
}
