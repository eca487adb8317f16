package com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.DraweeConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.core.QGameImagePipelineFactory;

/**
 * The app's entry to Fresco: initialises the image pipeline once, with the app's pipeline and drawee
 * config, and hands out the pipeline and controller builders. The pipeline is the app's
 * (QGameImagePipelineFactory's, on the app's producer sequences), in Fresco's place.
 */
public class JaltaLorFresco {
    private static PipelineDraweeControllerBuilderSupplier sDraweeControllerBuilderSupplier;

    private JaltaLorFresco() {
    }

    public static void initialize(Context context, ImagePipelineConfig imagePipelineConfig, DraweeConfig draweeConfig) {
        Fresco.initialize(context, imagePipelineConfig, draweeConfig);
        ImagePipelineFactory.setInstance(new QGameImagePipelineFactory(imagePipelineConfig));
        sDraweeControllerBuilderSupplier = new PipelineDraweeControllerBuilderSupplier(context, draweeConfig);
        SimpleDraweeView.initialize(sDraweeControllerBuilderSupplier);
    }

    public static boolean hasBeenInitialized() {
        return Fresco.hasBeenInitialized();
    }

    public static ImagePipelineFactory getImagePipelineFactory() {
        return Fresco.getImagePipelineFactory();
    }

    public static ImagePipeline getImagePipeline() {
        return Fresco.getImagePipeline();
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return sDraweeControllerBuilderSupplier.get();
    }
}
