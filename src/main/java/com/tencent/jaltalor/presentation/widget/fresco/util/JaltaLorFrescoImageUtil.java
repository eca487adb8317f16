/*
 * Loads images through the Fresco image pipeline and hands them out as
 * CloseableReference<CloseableImage>, either through callbacks or through RxJava Observables, and
 * can copy a Bitmap out of such a reference. The Observable wrappers call getImages or getImage,
 * which build an ImageRequest and pass it to requestImg or an equivalent inline path that calls
 * fetchDecodedImage. A result that the data source already holds is delivered at once on the
 * calling thread. Otherwise a subscriber on the heavy thread pool delivers it later. Each success
 * hands the receiver its own clone and closes the local reference, so whoever receives a reference
 * must close it. getImages gathers several such results into one map, guarded by a lock and a
 * shared failure flag.
 */
package com.tencent.jaltalor.presentation.widget.fresco.util;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.animated.base.AnimatedImageResult;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.JaltaLorBitmapUtil;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadExcutor;
import com.tencent.jaltalor.presentation.widget.fresco.decode.JaltaLorImageDecodeOptions;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class JaltaLorFrescoImageUtil {

    private static final String TAG = "JaltaLorFrescoImageUtil";
    /**
     * Passed as errorMsg to onError: the download error when the data source fails with a cause,
     * the type error when the result is neither a CloseableBitmap nor a CloseableAnimatedImage.
     */
    private static final String ERROR_MSG_DOWNLOAD_ERROR = "image_download_error";
    private static final String ERROR_MSG_IMAGE_TYPE_ERROR = "image_type_error";
    /**
     * onFinish receives a reference that the receiver owns and must close; onError receives one of
     * the error-message constants together with a throwable.
     */
    public interface FrescoImageCallback {
        void onFinish(CloseableReference<CloseableImage> reference);
        void onError(String errorMsg, Throwable error);
    }

    /**
     * Same contract as FrescoImageCallback, with the caller's weak reference passed back unchanged
     * so the caller can match the answer to its request.
     */
    public interface FrescoImageTagCallback {
        void onFinish(CloseableReference<CloseableImage> reference, WeakReference<Object> weakRefTag);
        void onError(String errorMsg, Throwable error, WeakReference<Object> weakRefTag);
    }

    /**
     * onFinish receives a map from each distinct url to the reference decoded for it.
     */
    public interface FrescoImagesCallback {
        void onFinish(HashMap<String, CloseableReference<CloseableImage>> imagesMap);
        void onError(String errorMsg, Throwable error);
    }

    /**
     * get bitmap from CloseableReference<CloseableImage>
     */
    public static Bitmap getBitmap(CloseableReference<CloseableImage> reference) {
        // Returns null on a null or invalid reference, on an image type it does not handle, on a
        // missing or recycled source bitmap, and when any Throwable is caught. Otherwise the
        // result is built with JaltaLorBitmapUtil.createBitmap over the full width and height of
        // the source. The finally block closes the passed reference, so calling this hands over
        // the caller's ownership of it.
        Bitmap resultBitmap = null;
        CloseableReference<Bitmap> bitmapReference = null;
        try {
            if (reference == null) {
                return resultBitmap;
            }

            if (!reference.isValid()) {
                return resultBitmap;
            }

            Bitmap sourceBitmap = null;
            CloseableImage closeableImage = reference.get();
            if (closeableImage instanceof CloseableAnimatedImage) {
                AnimatedImageResult imageResult = ((CloseableAnimatedImage) closeableImage).getImageResult();
                if (imageResult != null) {
                    // For animated images the preview bitmap comes first; decoding with
                    // setDecodePreviewFrame(true), as the requests in this class do, is what lets
                    // the result carry one.
                    bitmapReference = imageResult.getPreviewBitmap();
                    if (bitmapReference == null) {
                        // Without a preview bitmap, frame 0 is decoded only when
                        // getFrameForPreview reports a number above zero; a preview frame of 0
                        // leaves sourceBitmap null and the method returns null.
                        int previewFrameNumber = imageResult.getFrameForPreview();

                        //get first frame
                        if (previewFrameNumber > 0) {
                            bitmapReference = imageResult.getDecodedFrame(0);
                        }
                    }

                    if (bitmapReference != null) {
                        sourceBitmap = bitmapReference.get();
                    }
                }

                // A recycled bitmap cannot be read, so it yields null instead of a copy attempt.
                if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
                    resultBitmap = JaltaLorBitmapUtil.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
                }
            } else if (closeableImage instanceof CloseableBitmap) {
                sourceBitmap = ((CloseableBitmap) closeableImage).getUnderlyingBitmap();

                if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
                    resultBitmap = JaltaLorBitmapUtil.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
                }
            }
        } catch (Throwable throwable) {
            GLog.e(TAG, "getBitmap exception:" + throwable);
        } finally {
            // Both references are closed on every exit path, including the early null returns;
            // closeSafely ignores null, so a missing bitmapReference is fine.
            CloseableReference.closeSafely(reference);
            CloseableReference.closeSafely(bitmapReference);
        }
        return resultBitmap;
    }

    /**
     * 包装Observable
     */
    public static Observable<CloseableReference<CloseableImage>> getImageObservable(final String imgUrl) {
        // Emits exactly one reference and then completes, on the heavyTask scheduler. The
        // subscriber owns the emitted reference and must close it.
        return Observable.create(new ObservableOnSubscribe<CloseableReference<CloseableImage>>() {
            @Override
            public void subscribe(ObservableEmitter<CloseableReference<CloseableImage>> emitter) {
                getImage(imgUrl, new FrescoImageCallback() {
                    @Override
                    public void onFinish(CloseableReference<CloseableImage> reference) {
                        // The reference received is already a clone owned by this callback.
                        // Cloning it again and closing the received one leaves exactly one open
                        // reference, and that one goes to the subscriber.
                        CloseableReference<CloseableImage> ref = reference.clone();
                        CloseableReference.closeSafely(reference);
                        emitter.onNext(ref);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(String errorMsg, Throwable error) {
                        // Some callers pass a null throwable, so the message is wrapped to give
                        // the emitter a non-null error.
                        emitter.onError(error != null ? error : new RuntimeException(errorMsg));
                    }
                });
            }
        }).subscribeOn(RxSchedulers.heavyTask());
    }

    /**
     * Uses the decoded path (loadEncoded false). Each reference in the emitted map is open and
     * belongs to the subscriber.
     */
    public static Observable<HashMap<String, CloseableReference<CloseableImage>>> getImagesObservable(final List<String> imgUrls) {
        return Observable.create(new ObservableOnSubscribe<HashMap<String, CloseableReference<CloseableImage>>>() {
            @Override
            public void subscribe(ObservableEmitter<HashMap<String, CloseableReference<CloseableImage>>> emitter) {
                getImages(imgUrls, new FrescoImagesCallback() {
                    @Override
                    public void onFinish(HashMap<String, CloseableReference<CloseableImage>> imagesMap) {
                        emitter.onNext(imagesMap);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(String errorMsg, Throwable error) {
                        emitter.onError(error != null ? error : new RuntimeException(errorMsg));
                    }
                }, false);
            }
        }).subscribeOn(RxSchedulers.heavyTask());
    }

    /**
     * Same as the overload above, but passes loadEncoded through so that webp and gif urls can
     * receive the animation-optimized decode options.
     */
    public static Observable<HashMap<String, CloseableReference<CloseableImage>>> getImagesObservable(final List<String> imgUrls,
                                                                                               final boolean loadEncoded) {
        return Observable.create(new ObservableOnSubscribe<HashMap<String, CloseableReference<CloseableImage>>>() {
            @Override
            public void subscribe(ObservableEmitter<HashMap<String, CloseableReference<CloseableImage>>> emitter) {
                getImages(imgUrls, new FrescoImagesCallback() {
                    @Override
                    public void onFinish(HashMap<String, CloseableReference<CloseableImage>> imagesMap) {
                        emitter.onNext(imagesMap);
                        emitter.onComplete();
                    }
                    @Override
                    public void onError(String errorMsg, Throwable error) {
                        emitter.onError(error != null ? error : new RuntimeException(errorMsg));
                    }
                }, loadEncoded);
            }
        }).subscribeOn(RxSchedulers.heavyTask());
    }

    /**
     * get bitmap from a remote image url or local image
     */
    public static void getImage(String imgUrl, final FrescoImageCallback callback, final boolean loadEncoded) {
        // A null url returns without invoking the callback, so neither onFinish nor onError is
        // ever called for it.
        if (imgUrl == null) {
            return;
        }

        final Uri uri = Uri.parse(imgUrl);
        // With loadEncoded, the encoded image is fetched first only to read its format. The decode
        // request is then issued from inside that callback, on whatever thread loadEncodedImage
        // invokes it.
        if (loadEncoded) {
            JaltaLorDraweeViewUtil.loadEncodedImage(
                    uri,
                    null,
                    null,
                    new Function3<String, EncodedImage, Throwable, Unit>() {

                        @Override
                        public Unit invoke(String url, EncodedImage encodedImage,
                                           Throwable throwable) {

                            // The throwable argument is not examined here. A null encoded image is
                            // logged and the callback is not invoked.
                            if (encodedImage == null) {
                                GLog.e(TAG, "getImage# encodedImage must not be null, imgUrl: " + url);
                                return Unit.INSTANCE;
                            } else {
                                // These default options apply to every format except webp and gif.
                                ImageDecodeOptions options = ImageDecodeOptions.newBuilder()
                                        .setDecodePreviewFrame(true).build();
                                try {
                                    ImageFormat imageFormatConfig = encodedImage
                                            .getImageFormat();
                                    // Only the webp and gif format names switch to
                                    // JaltaLorImageDecodeOptions with animation optimization. Every
                                    // other format, and any exception while reading the format,
                                    // keeps the plain preview-frame options built above.
                                    if (imageFormatConfig != null && ("webp"
                                            .equals(imageFormatConfig.getFileExtension())
                                            || "gif".equals(imageFormatConfig.getFileExtension()))) {
                                        //进入 if 说明是加载的图片类型是 webp 或者 gif
                                        ImageDecodeOptionsBuilder builder = ImageDecodeOptions
                                                .newBuilder().setDecodePreviewFrame(true);
                                        options = new JaltaLorImageDecodeOptions(builder)
                                                .setEnableAnimationOptimize(true);
                                    }
                                } catch (Exception e) {
                                    GLog.e(TAG, "getImage# get encodedImage imageFormat error: "
                                            + e.getLocalizedMessage());
                                }

                                // The same requestImg path as the non-encoded branch, differing
                                // only in the options.
                                requestImg(options, uri, callback);
                            }

                            return Unit.INSTANCE;
                        }
                    });
        } else {
            requestImg(ImageDecodeOptions.newBuilder().setDecodePreviewFrame(true).build(), uri, callback);
        }

    }

    /**
     * 请求图片
     */
    private static void requestImg(ImageDecodeOptions options, Uri uri,
                                   final FrescoImageCallback callback) {
        // The options travel inside the request, so the pipeline decodes the uri with them,
        // including the preview-frame and animation settings chosen by getImage.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setImageDecodeOptions(
                        options)
                .build();
        // The null argument is the caller context passed to the pipeline.
        DataSource<CloseableReference<CloseableImage>> dataSource = JaltaLorFresco.getImagePipeline()
                .fetchDecodedImage(request, null);
        // A non-null result here means the pipeline already has the decoded image. It is delivered
        // synchronously on the calling thread and the data source is closed right away; otherwise
        // the subscriber below waits for the result.
        CloseableReference<CloseableImage> reference = dataSource.getResult();
        if (reference != null) {
            if (reference.get() instanceof CloseableBitmap
                    || reference.get() instanceof CloseableAnimatedImage) {
                if (callback != null) {
                    // The callback receives a clone, because the local reference is closed a few
                    // lines below; without the clone the callback would hold a closed reference.
                    callback.onFinish(reference.clone());
                }
            } else {
                //not a bitmap, do nothing
                if (callback != null) {
                    GLog.e(TAG, "getBitmap failure:" + ERROR_MSG_IMAGE_TYPE_ERROR);
                    callback.onError(ERROR_MSG_IMAGE_TYPE_ERROR, new Exception("get bitmap fail"));
                }
            }
            // Closes this method's own reference and the data source. The clone handed to the
            // callback stays open.
            CloseableReference.closeSafely(reference);
            dataSource.close();
        } else {
            dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                @Override
                public void onNewResultImpl(
                        DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // Intermediate results are ignored; only the final result is delivered, so the
                    // callback fires at most once from this method.
                    if (!dataSource.isFinished()) {
                        return;
                    }
                    CloseableReference<CloseableImage> reference = dataSource.getResult();
                    if (reference != null) {
                        if (reference.get() instanceof CloseableBitmap
                                || reference.get() instanceof CloseableAnimatedImage) {
                            if (callback != null) {
                                callback.onFinish(reference.clone());
                            }

                        } else {
                            //not a bitmap, do nothing
                            if (callback != null) {
                                GLog.e(TAG, "getBitmap failure:" + ERROR_MSG_IMAGE_TYPE_ERROR);
                                callback.onError(ERROR_MSG_IMAGE_TYPE_ERROR, new Exception("get bitmap fail"));
                            }
                        }
                        // Closes only the reference obtained from getResult; the callback keeps
                        // the clone it was given.
                        CloseableReference.closeSafely(reference);
                    }
                }

                @Override
                public void onFailureImpl(DataSource dataSource) {
                    // A failure is reported only when the data source supplies a cause. Without
                    // one, neither callback method runs.
                    if (dataSource != null && dataSource.getFailureCause() != null) {
                        GLog.e(TAG, "downloadBitmap failure:" + dataSource.getFailureCause().getMessage());
                        callback.onError(ERROR_MSG_DOWNLOAD_ERROR, dataSource.getFailureCause());
                    }
                }
            }, ThreadExcutor.getInstance().getHeavyThreadPool());
        }
    }

    /**
     * Convenience overload that always takes the decoded path, without the encoded-format check.
     */
    public static void getImage(String imgUrl, final FrescoImageCallback callback) {
        getImage(imgUrl, callback, false);
    }

    /**
     * Performs the same decoded request as requestImg with the default preview-frame options.
     * weakRefTag is never dereferenced here; it is only passed back with every onFinish and
     * onError.
     */
    public static void getImage(String imgUrl, final FrescoImageTagCallback callback, final WeakReference<Object> weakRefTag) {
        if (imgUrl == null) {
            return;
        }

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl))
                .setImageDecodeOptions(ImageDecodeOptions.newBuilder().setDecodePreviewFrame(true).build())
                .build();

        DataSource<CloseableReference<CloseableImage>> dataSource = JaltaLorFresco.getImagePipeline().fetchDecodedImage(request, null);
        CloseableReference<CloseableImage> reference = dataSource.getResult();
        // Same synchronous-delivery rule as requestImg: an already-available result is delivered
        // at once and both the reference and the data source are closed.
        if (reference != null) {
            // As on the subscribed path below, CloseableBitmap and CloseableAnimatedImage count as
            // success here.
            if (reference.get() instanceof CloseableBitmap || reference.get() instanceof CloseableAnimatedImage) {
                if (callback != null) {
                    callback.onFinish(reference.clone(), weakRefTag);
                }
            } else {
                //not a bitmap, do nothing
                if (callback != null) {
                    GLog.e(TAG, "getBitmap failure:" + ERROR_MSG_IMAGE_TYPE_ERROR);
                    callback.onError(ERROR_MSG_IMAGE_TYPE_ERROR, new Exception("get bitmap fail"), weakRefTag);
                }
            }

            CloseableReference.closeSafely(reference);
            dataSource.close();
        } else {
            dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                @Override
                public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // Delivery and ownership work as in requestImg: the callback gets a clone and
                    // the local reference is closed afterwards.
                    CloseableReference<CloseableImage> reference = dataSource.getResult();
                    if (reference != null) {
                        if (reference.get() instanceof CloseableBitmap || reference.get() instanceof CloseableAnimatedImage) {
                            if (callback != null) {
                                callback.onFinish(reference.clone(), weakRefTag);
                            }
                        } else {
                            //not a bitmap, do nothing
                            if (callback != null) {
                                GLog.e(TAG, "getBitmap failure:" + ERROR_MSG_IMAGE_TYPE_ERROR);
                                callback.onError(ERROR_MSG_IMAGE_TYPE_ERROR, new Exception("get bitmap fail"), weakRefTag);
                            }
                        }
                        CloseableReference.closeSafely(reference);
                    }
                }

                @Override
                public void onFailureImpl(DataSource dataSource) {
                    // As in requestImg, onError is called only when a failure cause is present.
                    if (dataSource != null && dataSource.getFailureCause()!= null) {
                        GLog.e(TAG, "downloadBitmap failure:" + dataSource.getFailureCause().getMessage());
                        callback.onError(ERROR_MSG_DOWNLOAD_ERROR, dataSource.getFailureCause(), weakRefTag);
                    }
                }
            }, ThreadExcutor.getInstance().getHeavyThreadPool());
        }
    }

    /**
     * Requests every distinct url concurrently and reports either one onFinish with the complete
     * map or one onError. The two outcomes exclude each other through the failed flag, which is
     * checked and set under the images lock.
     */
    private static void getImages(final List<String> imgUrls, final FrescoImagesCallback callback, final boolean loadEncoded) {
        // The map is keyed by url, and completion is detected when it holds as many entries as
        // imgUrls has distinct elements.
        final HashMap<String, CloseableReference<CloseableImage>> images = new HashMap<>();
        // A one-element array so the anonymous callbacks can set the flag, since a captured local
        // must be effectively final.
        final boolean[] failed = new boolean[1];
        // A null or empty list returns without invoking the callback.
        if (imgUrls == null || imgUrls.isEmpty()) {
            return;
        }

        // Duplicates collapse into one request each. For example, ["a", "b", "a"] issues 2
        // requests and completes once the map holds 2 entries.
        final Set<String> distinctUrls = new HashSet<>(imgUrls);
        for (final String url : distinctUrls) {
            getImage(url, new FrescoImageCallback() {
                @Override
                public void onFinish(CloseableReference<CloseableImage> reference) {

                    synchronized (images) {
                        // After a failure, late successes are dropped. The containsKey check keeps
                        // a second delivery for the same url from replacing a stored reference.
                        if (!failed[0] && !images.containsKey(url)) {
                            // The map stores its own clone, because the incoming reference is
                            // closed at the end of this method.
                            images.put(url, reference.clone());
                            // Completion is checked inside the lock, so only the callback that
                            // adds the last distinct url fires onFinish.
                            if (images.size() == distinctUrls.size()) {
                                callback.onFinish(images);
                            }
                        }
                    }

                    // Runs whether or not the reference was stored, so a dropped result is still
                    // released.
                    CloseableReference.closeSafely(reference);
                }

                @Override
                public void onError(String errorMsg, Throwable error) {

                    // On the first error, every reference collected so far is passed to
                    // CloseableReference.c before the error is reported.
                    synchronized (images) {
                        // Only the first error is reported; later errors return here without
                        // calling the callback.
                        if (failed[0]) {
                            return;
                        }
                        failed[0] = true;
                        // The collected references are closed, but the entries stay in the map.
                        for (Map.Entry<String, CloseableReference<CloseableImage>> entry : images.entrySet()) {
                            CloseableReference.closeSafely(entry.getValue());
                        }
                    }

                    // Called outside the lock, so the callback's work does not block other result
                    // callbacks waiting on images.
                    callback.onError(errorMsg, error);
                }
            }, loadEncoded);
        }
    }

    public static String getResUrl(int resId){
        return "res://com.tencent.jaltalor/"+resId;
    }

}
