package com.tencent.jaltalor.presentation.viewmodels;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

/**
 * Loads an image into a drawee view through its own controller (not setImageURI, which a drawee
 * subclass may route back here): decoded at the resize size, run through the postprocessor, and
 * shown at the aspect ratio when it is positive. The listener hears the load's events.
 */
public class DraweeImageLoader {

    public static void loadImage(SimpleDraweeView view, String url, ResizeOptions resize, float aspectRatio,
                                 Postprocessor postprocessor, ControllerListener<? super ImageInfo> listener) {
        loadResizedImage(view, TextUtils.isEmpty(url) ? null : Uri.parse(url), resize, aspectRatio, postprocessor, listener);
    }

    public static void loadResizedImage(SimpleDraweeView view, Uri uri, ResizeOptions resize, float aspectRatio,
                                        Postprocessor postprocessor, ControllerListener<? super ImageInfo> listener) {
        if (aspectRatio > 0) {
            view.setAspectRatio(aspectRatio);
        }
        if (uri == null) {
            view.setController(null);
            return;
        }
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(resize);
        if (postprocessor != null) {
            request.setPostprocessor(postprocessor);
        }
        view.setController(JaltaLorFresco.newDraweeControllerBuilder()
                .setImageRequest(request.build())
                .setOldController(view.getController())
                .setControllerListener(listener)
                .build());
    }
}
