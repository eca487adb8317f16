/*
 * Wraps a decoded animated image result in Fresco's closeable animated image, changing only its
 * reported statefulness.
 */
package com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.image;

import com.facebook.imagepipeline.animated.base.AnimatedImageResult;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;

public class JaltaLorCloseableAnimatedImage extends CloseableAnimatedImage {


    public JaltaLorCloseableAnimatedImage(
            AnimatedImageResult animatedImageResult) {
        super(animatedImageResult);
    }

    /**
     * Returning false marks this animation as holding no per-view state.
     */
    @Override
    public boolean isStateful() {
        return false;
    }
}
