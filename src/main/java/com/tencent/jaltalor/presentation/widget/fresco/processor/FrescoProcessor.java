package com.tencent.jaltalor.presentation.widget.fresco.processor;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.request.BasePostprocessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Fresco postprocessor that runs the added processors, in the order they were added, on the decoded bitmap's copy.
 */
public class FrescoProcessor extends BasePostprocessor {

    /** One step of the processing; it changes the (mutable) bitmap in place. */
    public interface ProcessorInterface {
        void process(Bitmap bitmap);
    }

    private final List<ProcessorInterface> processors = new ArrayList<>();

    public FrescoProcessor addProcessor(ProcessorInterface processor) {
        processors.add(processor);
        return this;
    }

    @Override
    public void process(Bitmap bitmap) {
        for (ProcessorInterface processor : processors) {
            processor.process(bitmap);
        }
    }
}
