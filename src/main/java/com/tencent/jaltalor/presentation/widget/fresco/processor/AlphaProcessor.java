/*
 * Rewrites a bitmap in place: it reads all pixels into an int array, scales each pixel's top byte,
 * and writes them back.
 */
package com.tencent.jaltalor.presentation.widget.fresco.processor;

import android.graphics.Bitmap;

/**
 * Fresco图片加载，图片透明度: every pixel's alpha is multiplied by the given alpha (0..1).
 */
public class AlphaProcessor implements FrescoProcessor.ProcessorInterface {
    private final float alpha;

    public AlphaProcessor(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void process(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Out-of-range values are clamped: 1.5 acts as 1, and -1 makes the bitmap fully
        // transparent.
        float factor = Math.max(0f, Math.min(1f, alpha));
        for (int i = 0; i < pixels.length; i++) {
            // The unsigned shift takes the alpha byte as 0 to 255, so alpha 200 with factor 0.5
            // becomes 100; the low 24 colour bits stay unchanged.
            int a = Math.round((pixels[i] >>> 24) * factor);
            pixels[i] = (a << 24) | (pixels[i] & 0x00FFFFFF);
        }
        bitmap.setHasAlpha(true);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
