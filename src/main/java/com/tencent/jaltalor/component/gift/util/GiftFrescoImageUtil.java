/*
 * Loads an image by URL through the Fresco image pipeline and hands the decoded result out as a
 * reference-counted CloseableReference, either to a callback or as a single RxJava emission. It
 * can also turn such a reference into a standalone Bitmap. getImage drives the fetch,
 * getImageObservable wraps it, and getBitmap consumes its result. Each reference passed onward is
 * a clone that its receiver must close. getBitmap closes the reference it is given, so an emitted
 * reference can be passed straight to it. Only static bitmaps and animated images are accepted,
 * and other decoded types are reported as errors.
 */
package com.tencent.jaltalor.component.gift.util;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.animated.base.AnimatedImageResult;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.JaltaLorBitmapUtil;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadExcutor;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class GiftFrescoImageUtil {
    private static final String ERROR_MSG_DOWNLOAD_ERROR = "image_download_error";
    private static final String ERROR_MSG_IMAGE_TYPE_ERROR = "image_type_error";
    private static final String TAG = "GiftFrescoImageUtil";

    /**
     * At most one method is called per fetch. onFinish receives a reference that the callback now
     * owns and must close. onError receives one of the error-message constants above.
     */
    public interface FrescoImageCallback {
        void onError(String message, Throwable throwable);

        void onFinish(CloseableReference<CloseableImage> imageReference);
    }

    /**
     * Turns a decoded image reference into a Bitmap and closes imageRef whenever it is non-null,
     * so the caller gives up its reference. Returns null for a null or invalid reference, a
     * recycled bitmap, an unsupported image type, or any thrown error, which is logged rather than
     * rethrown.
     */
    public static Bitmap getBitmap(CloseableReference<CloseableImage> imageRef) {
        Bitmap bitmap = null;
        if (imageRef != null) {
            try {
                if (imageRef.isValid()) {
                    CloseableImage image = imageRef.get();
                    if (image instanceof CloseableAnimatedImage) {
                        AnimatedImageResult imageResult = ((CloseableAnimatedImage) image).getImageResult();
                        if (imageResult != null) {
                            CloseableReference<Bitmap> previewBitmapRef = imageResult.getPreviewBitmap();
                            // When an animated image has no stored preview, frame 0 is decoded
                            // instead, but only if getFrameForPreview() reports a positive index.
                            // Otherwise no bitmap is produced.
                            if (previewBitmapRef == null && imageResult.getFrameForPreview() > 0) {
                                previewBitmapRef = imageResult.getDecodedFrame(0);
                            }
                            if (previewBitmapRef != null) {
                                try {
                                    Bitmap previewBitmap = previewBitmapRef.get();
                                    if (previewBitmap != null) {
                                        if (!previewBitmap.isRecycled()) {
                                            // Passes the full region from 0,0 to width and height,
                                            // so a 200x100 preview gives a 200x100 request.
                                            bitmap = JaltaLorBitmapUtil.createBitmap(previewBitmap, 0, 0, previewBitmap.getWidth(), previewBitmap.getHeight());
                                        }
                                    }
                                } finally {
                                    // Closes the preview or decoded-frame reference obtained here,
                                    // which this method owns apart from imageRef.
                                    CloseableReference.closeSafely(previewBitmapRef);
                                }
                            }
                        }
                    } else if (image instanceof CloseableBitmap) {
                        Bitmap underlyingBitmap = ((CloseableBitmap) image).getUnderlyingBitmap();
                        if (underlyingBitmap != null && !underlyingBitmap.isRecycled()) {
                            bitmap = JaltaLorBitmapUtil.createBitmap(underlyingBitmap, 0, 0, underlyingBitmap.getWidth(), underlyingBitmap.getHeight());
                        }
                    }
                }
            } catch (Throwable e) {
                GLog.e(TAG, "getBitmap exception:" + e);
            } finally {
                CloseableReference.closeSafely(imageRef);
            }
        }
        return bitmap;
    }

    /**
     * Emits one reference and completes, or signals an error. The subscriber owns the emitted
     * reference and must close it, for example by passing it to getBitmap. Subscription runs on
     * the heavyTask scheduler. With a null url, getImage returns without calling back, so the
     * observable neither emits nor terminates.
     */
    public static Observable<CloseableReference<CloseableImage>> getImageObservable(final String url) {
        return Observable.create(new ObservableOnSubscribe<CloseableReference<CloseableImage>>() {
            @Override
            public void subscribe(final ObservableEmitter<CloseableReference<CloseableImage>> emitter) throws Exception {
                GiftFrescoImageUtil.getImage(url, new FrescoImageCallback() {
                    @Override
                    public void onFinish(CloseableReference<CloseableImage> result) {
                        // Takes its own clone before closing the callback's reference, so the
                        // emitted reference stays valid and the reference count still balances.
                        CloseableReference<CloseableImage> requestImage = result.clone();
                        CloseableReference.closeSafely(result);
                        emitter.onNext(requestImage);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(String msg, Throwable e) {
                        // RxJava requires a non-null Throwable, so a missing cause is replaced by
                        // a RuntimeException that carries the message.
                        emitter.onError(e == null ? new RuntimeException(msg) : e);
                    }
                });
            }
        }).subscribeOn(RxSchedulers.heavyTask());
    }

    /**
     * Fetches and decodes url, with decoding of a preview frame enabled for animated images. If
     * the pipeline already holds the decoded result, the callback runs synchronously on the
     * calling thread. Otherwise it runs later on the heavy thread pool. A null url does nothing.
     */
    public static void getImage(final String url, final FrescoImageCallback callback) {
        if (url != null) {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setImageDecodeOptions(ImageDecodeOptions.newBuilder().setDecodePreviewFrame(true).build()).build();
            final DataSource<CloseableReference<CloseableImage>> dataSource = JaltaLorFresco.getImagePipeline().fetchDecodedImage(request, null);
            CloseableReference<CloseableImage> imageReference = dataSource.getResult();
            if (imageReference != null) {
                // On this immediate path static and animated images are accepted. Anything else
                // reports image_type_error.
                if ((imageReference.get() instanceof CloseableBitmap) || (imageReference.get() instanceof CloseableAnimatedImage)) {
                    if (callback != null) {
                        callback.onFinish(imageReference.clone());
                    }
                } else if (callback != null) {
                    GLog.e(TAG, "getBitmap failure:image_type_error");
                    callback.onError(ERROR_MSG_IMAGE_TYPE_ERROR, new Exception("get bitmap fail"));
                }
                // The callback gets imageReference.clone(), not imageReference itself, which is closed
                // here along with the data source.
                CloseableReference.closeSafely(imageReference);
                dataSource.close();
                return;
            }
            dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                @Override
                public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // Intermediate results are ignored and only the final result is checked. A
                    // finished data source with a null result calls neither callback method.
                    if (dataSource.isFinished()) {
                        CloseableReference<CloseableImage> imageRef = dataSource.getResult();
                        if (imageRef != null) {
                            if ((imageRef.get() instanceof CloseableBitmap) || (imageRef.get() instanceof CloseableAnimatedImage)) {
                                if (callback != null) {
                                    callback.onFinish(imageRef.clone());
                                }
                            } else if (callback != null) {
                                GLog.e(GiftFrescoImageUtil.TAG, "getBitmap failure:image_type_error");
                                callback.onError(GiftFrescoImageUtil.ERROR_MSG_IMAGE_TYPE_ERROR, new Exception("get bitmap fail"));
                            }
                            CloseableReference.closeSafely(imageRef);
                        }
                    }
                }

                @Override
                public void onFailureImpl(DataSource dataSource) {
                    // A failure whose cause is null reaches neither callback method. Otherwise the
                    // cause is logged and passed on together with image_download_error.
                    if (!(dataSource == null || dataSource.getFailureCause() == null)) {
                        GLog.e(GiftFrescoImageUtil.TAG, "downloadBitmap failure:" + dataSource.getFailureCause().getMessage());
                        if (callback != null) {
                            callback.onError("image_download_error", dataSource.getFailureCause());
                        }
                    }
                }
            }, ThreadExcutor.getInstance().getHeavyThreadPool());
        }
    }
}
