package com.tencent.jaltalor.presentation.widget.fresco;

import com.facebook.cache.common.CacheKey;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.image.CloseableImage;

/**
 * The app's animated image factory (GIF and animated WebP decoders and their drawables): Fresco's, with frames kept
 * at their own size.
 */
public class JaltaLorAnimatedFactoryV2Impl extends AnimatedFactoryV2Impl {
    public JaltaLorAnimatedFactoryV2Impl(PlatformBitmapFactory platformBitmapFactory, ExecutorSupplier executorSupplier,
                                         CountingMemoryCache<CacheKey, CloseableImage> backingCache) {
        super(platformBitmapFactory, executorSupplier, backingCache, false);
    }
}
