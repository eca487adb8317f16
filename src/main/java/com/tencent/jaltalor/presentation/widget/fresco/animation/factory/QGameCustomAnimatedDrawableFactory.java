/*
 * Wraps the drawable factory of JaltaLorImageDecoder's animated factory. It fetches it lazily and
 * keeps it once found. Until that factory exists, animated images are reported as unsupported and
 * createDrawable returns null.
 */
package com.tencent.jaltalor.presentation.widget.fresco.animation.factory;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.imagepipeline.animated.factory.AnimatedFactory;
import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableImage;
import com.tencent.jaltalor.presentation.widget.fresco.decode.JaltaLorImageDecoder;

/**
 * Drawables of the animated images decoded by the app's own animated factory (JaltaLorImageDecoder.animatedFactory).
 */
public class QGameCustomAnimatedDrawableFactory implements DrawableFactory {
    private final Context context;
    /**
     * Null until the decoder's animated factory is available; once set, it is not replaced.
     */
    private DrawableFactory delegate;

    public QGameCustomAnimatedDrawableFactory(Context context) {
        this.context = context;
    }

    private DrawableFactory delegate() {
        // A null result is not stored, so each later call tries again until the decoder's factory
        // exists.
        if (delegate == null) {
            AnimatedFactory animatedFactory = JaltaLorImageDecoder.getAnimatedFactory();
            if (animatedFactory != null) {
                delegate = animatedFactory.getAnimatedDrawableFactory(context);
            }
        }
        return delegate;
    }

    @Override
    public boolean supportsImageType(CloseableImage image) {
        DrawableFactory factory = delegate();
        // Images that are not animated are refused before the delegate is consulted.
        return image instanceof CloseableAnimatedImage && factory != null && factory.supportsImageType(image);
    }

    @Override
    public Drawable createDrawable(CloseableImage image) {
        DrawableFactory factory = delegate();
        return factory == null ? null : factory.createDrawable(image);
    }
}
