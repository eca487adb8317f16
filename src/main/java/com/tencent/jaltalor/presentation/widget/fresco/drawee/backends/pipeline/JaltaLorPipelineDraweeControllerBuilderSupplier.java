package com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.DraweeConfig;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;

/**
 * Supplies the controller builders of JaltaLorDraweeView, made with the drawee config given to
 * JaltaLorFresco (its controller factory included).
 */
public class JaltaLorPipelineDraweeControllerBuilderSupplier extends PipelineDraweeControllerBuilderSupplier {

    public JaltaLorPipelineDraweeControllerBuilderSupplier(Context context, DraweeConfig draweeConfig) {
        super(context, draweeConfig);
    }
}
