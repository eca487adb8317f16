package com.tencent.jaltalor.requestcenter.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import okhttp3.Response;

/**
 * Delivers the response body decoded as a Bitmap in the given config. With a maximum width or
 * height (0 = none) the image is scaled down to fit it: inside it for CENTER_INSIDE and FIT_*
 * scale types, covering it for the others.
 */
public abstract class BitmapReqCallback extends BaseRequestInfoCallback {

    private final int maxWidth;
    private final int maxHeight;
    private final ImageView.ScaleType scaleType;
    private final Bitmap.Config config;

    public BitmapReqCallback(int maxWidth, int maxHeight, ImageView.ScaleType scaleType, Bitmap.Config config) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaleType = scaleType;
        this.config = config;
    }

    @Override
    public Object parse(Response response) {
        byte[] data = bodyBytes(response);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IllegalStateException("response is not an image");
        }
        if (maxWidth <= 0 && maxHeight <= 0) {
            return bitmap;
        }
        float sx = maxWidth > 0 ? (float) maxWidth / bitmap.getWidth() : Float.MAX_VALUE;
        float sy = maxHeight > 0 ? (float) maxHeight / bitmap.getHeight() : Float.MAX_VALUE;
        boolean inside = scaleType == ImageView.ScaleType.CENTER_INSIDE || scaleType == ImageView.ScaleType.FIT_CENTER
                || scaleType == ImageView.ScaleType.FIT_START || scaleType == ImageView.ScaleType.FIT_END
                || scaleType == ImageView.ScaleType.FIT_XY;
        // With one bound only, that bound decides.
        float scale = maxWidth > 0 && maxHeight > 0 && !inside ? Math.max(sx, sy) : Math.min(sx, sy);
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
