/*
 * Lazily builds and caches the app's animated-image factory for Fresco. The first call that
 * constructs JaltaLorAnimatedFactoryV2Impl stores it in static state, and later calls return that
 * instance while ignoring their arguments. If construction throws, the error is logged, null is
 * returned and the next call tries again.
 */
package com.tencent.jaltalor.presentation.widget.fresco;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.animated.factory.AnimatedFactory;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.image.CloseableImage;
import com.tencent.jaltalor.component.utils.GLog;

public class JaltaLorAnimatedFactoryProvider {
    public static final String TAG = "JaltaLorAnimatedFactoryProvider";
    private static AnimatedFactory sImpl;
    /**
     * Set only once a non-null instance exists, so a failed load is retried.
     */
    private static boolean sImplLoaded;

    public static AnimatedFactory getAnimatedFactory(PlatformBitmapFactory platformBitmapFactory, ExecutorSupplier executorSupplier, CountingMemoryCache<CacheKey, CloseableImage> backingCache) {
        if(!sImplLoaded) {
            try {
                    sImpl = new JaltaLorAnimatedFactoryV2Impl(platformBitmapFactory, executorSupplier, backingCache);
            } catch (Throwable e) {
                GLog.e(TAG, "load AnimatedFactory failed", e);
            }

            if(sImpl != null) {
                sImplLoaded = true;
            }
        }

        return sImpl;
    }
}
