package com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.core;

import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

/**
 * The app's way to the image pipeline factory that JaltaLorFresco initialised (its caches, bitmap factory and
 * animated drawable factory).
 */
public final class QGameImagePipelineFactory {
    private QGameImagePipelineFactory() {
    }

    public static ImagePipelineFactory getInstance() {
        return JaltaLorFresco.getImagePipelineFactory();
    }
}
