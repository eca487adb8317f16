package com.tencent.jaltalor.requestcenter.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import okhttp3.Response;

/** The response body decoded as a bitmap (null when it is not an image). */
public abstract class BitmapReqCallback extends BaseRequestInfoCallback {
    private final int maxWidth;
    private final int maxHeight;
    private final ImageView.ScaleType scaleType;
    private final Bitmap.Config config;

    /** A bitmap larger than maxWidth x maxHeight (0: no limit) is scaled down: stretched to it for FIT_XY, else kept in proportion. */
    public BitmapReqCallback(int maxWidth, int maxHeight, ImageView.ScaleType scaleType, Bitmap.Config config) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaleType = scaleType;
        this.config = config;
    }

    @Override
    public Object parse(Response response) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        Bitmap bitmap = BitmapFactory.decodeStream(body(response).byteStream(), null, options);
        if (bitmap == null || maxWidth <= 0 || maxHeight <= 0
                || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) {
            return bitmap;
        }
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            return Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true);
        }
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
