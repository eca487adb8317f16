/*
 * Passes animated images to the animated drawable factory of the pipeline factory JaltaLorFresco
 * currently holds. It looks that factory up again on every call instead of caching it. When no
 * delegate is available, it reports no support and creates nothing.
 */
package com.tencent.jaltalor.presentation.widget.fresco.animation.factory;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableImage;
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.core.QGameImagePipelineFactory;

/**
 * Drawables of animated images (GIF, animated WebP) for a controller's custom drawable factory, made by the image
 * pipeline's animated drawable factory.
 */
public class QGameAnimatedDrawableFactory implements DrawableFactory {
    private final Context context;

    public QGameAnimatedDrawableFactory(Context context) {
        this.context = context;
    }

    private DrawableFactory delegate() {
        return QGameImagePipelineFactory.getInstance().getAnimatedDrawableFactory(context);
    }

    @Override
    public boolean supportsImageType(CloseableImage image) {
        DrawableFactory factory = delegate();
        // The instanceof test runs before the delegate's own check, so the delegate is asked only
        // about animated images.
        return image instanceof CloseableAnimatedImage && factory != null && factory.supportsImageType(image);
    }

    @Override
    public Drawable createDrawable(CloseableImage image) {
        DrawableFactory factory = delegate();
        return factory == null ? null : factory.createDrawable(image);
    }
}
