/*
 * Fetches and decodes an image through Fresco's image pipeline and reports the outcome to a
 * FrescoImageTagCallback. The URL, view reference and instance id go back unchanged so the
 * receiver can match the answer to its request. Subscriber callbacks run on whichever thread
 * delivers the result, since CallerThreadExecutor does not switch threads.
 */
package com.tencent.vas.weex.image;

import android.net.Uri;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.lang.ref.WeakReference;

/**
 * Default image loader of the Weex image adapter: fetches the decoded image through Fresco's
 * pipeline. onFinish gets a reference that the receiver owns and must close.
 */
public class FrescoImageUtil {

    public interface FrescoImageTagCallback {
        /**
         * viewRef and instanceId are the values passed to getImage, unchanged.
         */
        void onFinish(String url, CloseableReference<CloseableImage> imageRef, WeakReference<Object> viewRef, String instanceId);

        void onError(String url, String msg, Throwable t, WeakReference<Object> viewRef, String instanceId);
    }

    public static void getImage(final String url, final FrescoImageTagCallback callback,
                                final WeakReference<Object> viewRef, final String instanceId) {
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(Uri.parse(url)), null);
        dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> source) {
                // Intermediate results are skipped; only the final one is reported.
                if (!source.isFinished()) {
                    return;
                }
                CloseableReference<CloseableImage> result = source.getResult();
                if (result == null) {
                    // A finished source with no result is reported as an error, never as onFinish
                    // with null.
                    callback.onError(url, "image is null", new Throwable("image is null"), viewRef, instanceId);
                    return;
                }
                // The callback gets a clone; this reference is closed here.
                try {
                    callback.onFinish(url, result.clone(), viewRef, instanceId);
                } finally {
                    // Runs even if onFinish throws, so the pipeline's reference is released either
                    // way.
                    CloseableReference.closeSafely(result);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> source) {
                Throwable cause = source.getFailureCause();
                // A missing failure cause is replaced, so onError always gets a non-null
                // Throwable.
                callback.onError(url, "image download error", cause != null ? cause : new Throwable("fail"), viewRef, instanceId);
            }
        }, CallerThreadExecutor.getInstance());
    }
}
