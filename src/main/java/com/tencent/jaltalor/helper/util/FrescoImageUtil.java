/*
 * Loads images through the app's Fresco image pipeline and hands them to callers as
 * reference-counted CloseableReference handles, either through callbacks or wrapped in RxJava
 * Observables that subscribe on the heavy-task scheduler. The callback form of getImage is the
 * core: the Observable wrappers, the batch getImages and saveImageToGallery all build on it. At
 * each hop a clone is passed downstream and the hop's own reference is closed, so whoever finally
 * receives a reference must close it. Alongside sit helpers that copy a Bitmap out of a reference,
 * prefetch to disk, build drawables and requests, fetch undecoded EncodedImage data by reading
 * pipeline internals through reflection, and draw a center-cropped bitmap with selectively rounded
 * corners.
 */
package com.tencent.jaltalor.helper.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.UriUtil;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.animated.base.AnimatedImageResult;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ProducerSequenceFactory;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerListener;
import com.facebook.imagepipeline.producers.SettableProducerContext;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.JaltaLorBitmapUtil;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadExcutor;
import com.tencent.jaltalor.data.repository.FrescoBitmapRepositoryImpl;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FrescoImageUtil {
    /**
     * Bit flags for the cornersFlag argument of getRoundedCornerBitmap, one bit per corner;
     * CORNER_ALL is 1 | 2 | 4 | 8 = 15, so any subset of corners is an OR of the four corner
     * constants.
     */
    public static final int CORNER_ALL = 15;
    public static final int CORNER_BOTTOM_LEFT = 0x00000004;
    public static final int CORNER_BOTTOM_RIGHT = 0x00000008;
    public static final int CORNER_TOP_LEFT = 0x00000001;
    public static final int CORNER_TOP_RIGHT = 0x00000002;
    /**
     * Passed as the msg argument of onError: the download message when the pipeline reports a
     * failure, the type message when the result is neither a CloseableBitmap nor a
     * CloseableAnimatedImage.
     */
    private static final String ERROR_MSG_DOWNLOAD_ERROR = "image_download_error";
    private static final String ERROR_MSG_IMAGE_TYPE_ERROR = "image_type_error";
    private static final String TAG = "FrescoImageUtil";

    /**
     * Wraps the callback form of getImage in a cold Observable that emits one image reference and
     * completes, or errors; the emitted reference belongs to the subscriber, who must close it.
     * With a null url getImage returns without calling back, so the Observable then neither emits
     * nor terminates.
     */
    public static Observable<CloseableReference<CloseableImage>> getImageObservable(final String url) {
        return Observable.create(new ObservableOnSubscribe<CloseableReference<CloseableImage>>() {
            @Override
            public void subscribe(final ObservableEmitter<CloseableReference<CloseableImage>> emitter) throws Exception {
                getImage(url, new FrescoImageCallback() {
                    @Override
                    public void onFinish(CloseableReference<CloseableImage> data) {
                        // The reference is cloned before the callback's own handle is closed, so
                        // the image stays alive for the subscriber after this callback releases
                        // its copy.
                        CloseableReference<CloseableImage> closeableBitmapRef = data.clone();
                        CloseableReference.closeSafely(data);
                        emitter.onNext(closeableBitmapRef);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(String msg, Throwable error) {
                        // A failure that carries no Throwable still reaches subscribers, wrapped
                        // in a RuntimeException holding the message.
                        emitter.onError(error == null ? new RuntimeException(msg) : error);
                    }
                });
            }
        }).subscribeOn(RxSchedulers.heavyTask());
    }

    /**
     * Starts a disk-cache prefetch and emits a single value. That value only reports whether the
     * returned DataSource had already failed right after the call, so true can be emitted while
     * the prefetch is still running.
     */
    public static Observable<Boolean> prefetchToDiskCache(String url, Priority priority) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    // Any exception while building or submitting the request, for example
                    // Uri.parse throwing on a null url, is caught below and yields false rather
                    // than an error signal.
                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
                    DataSource<Void> dataSource = JaltaLorFresco.getImagePipeline().prefetchToDiskCache(request, null, priority);
                    emitter.onNext(!dataSource.hasFailed() ? true : false);
                } catch (Exception e) {
                    emitter.onNext(false);
                    GLog.e(TAG, "prefetch error: " + e.getMessage());
                } finally {
                    // Completing in finally means subscribers see one value followed by onComplete
                    // on both the success path and the exception path.
                    emitter.onComplete();
                }
            }
        }).subscribeOn(RxSchedulers.heavyTask());
    }

    /**
     * 从{@link CloseableReference}中取出Bitmap的拷贝
     *
     * @param closeableBitmapRef 调用后此Ref会被close掉
     * @return 拷贝出的Bitmap，失败时为null
     */
    public static Bitmap getBitmap(CloseableReference<CloseableImage> closeableBitmapRef) {
        // Stays null unless a non-recycled bitmap is found and copied, so an invalid reference, an
        // animated image without a usable frame, or any other image type all return null.
        Bitmap bitmap = null;
        try {
            if (closeableBitmapRef != null && closeableBitmapRef.isValid()) {
                CloseableImage closeableImage = closeableBitmapRef.get();
                if (closeableImage instanceof CloseableAnimatedImage) {
                    //动图：取预览帧，没有预览帧时取第0帧
                    final AnimatedImageResult imageResult = ((CloseableAnimatedImage) closeableImage).getImageResult();
                    if (imageResult != null) {
                        CloseableReference<Bitmap> previewBitmap = imageResult.getPreviewBitmap();
                        // The reference returned by getDecodedFrame is held here like the preview
                        // reference and is released by the same finally block below.
                        if (previewBitmap == null && imageResult.getFrameForPreview() > 0) {
                            previewBitmap = imageResult.getDecodedFrame(0);
                        }
                        if (previewBitmap != null) {
                            try {
                                Bitmap underLyingBitmap = previewBitmap.get();
                                if (underLyingBitmap != null && !underLyingBitmap.isRecycled()) {
                                    // 创建一份拷贝,因为方法结束时Ref会被close掉
                                    bitmap = JaltaLorBitmapUtil.createBitmap(underLyingBitmap, 0, 0, underLyingBitmap.getWidth(),
                                            underLyingBitmap.getHeight());
                                }
                            } finally {
                                // Releases the frame reference whether or not copying succeeded;
                                // the copy made above does not depend on it.
                                CloseableReference.closeSafely(previewBitmap);
                            }
                        }
                    }
                } else if (closeableImage instanceof CloseableBitmap) {
                    //CloseableBitmap：直接取出底层Bitmap并拷贝
                    Bitmap underLyingBitmap = ((CloseableBitmap) closeableImage).getUnderlyingBitmap();
                    if (underLyingBitmap != null && !underLyingBitmap.isRecycled()) {
                        bitmap = JaltaLorBitmapUtil.createBitmap(underLyingBitmap, 0, 0, underLyingBitmap.getWidth(),
                                underLyingBitmap.getHeight());
                    }
                }
            }
        } catch (Throwable e) {
            // Throwable is caught so that errors, including running out of memory while copying,
            // are logged and turn into a null result instead of propagating.
            GLog.e(TAG, "getBitmap exception:" + e);
        } finally {
            // The input reference is closed on every path, including a null result, so callers
            // must not use or close it again after passing it in.
            CloseableReference.closeSafely(closeableBitmapRef);
        }
        return bitmap;
    }

    /**
     * 批量查询 注意：会无序返回
     */
    public static Observable<HashMap<String, CloseableReference<CloseableImage>>> getImagesObservable(final List<String> urls) {
        // Emits the map built by getImages once every distinct url has loaded; each value is a
        // cloned reference the subscriber must close, and a failure of any url surfaces as
        // onError.
        return Observable.create(new ObservableOnSubscribe<HashMap<String, CloseableReference<CloseableImage>>>() {
            @Override
            public void subscribe(final ObservableEmitter<HashMap<String, CloseableReference<CloseableImage>>> emitter) throws Exception {
                getImages(urls, new FrescoImagesCallback() {
                    @Override
                    public void onFinish(HashMap<String, CloseableReference<CloseableImage>> map) {
                        emitter.onNext(map);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(String msg, Throwable error) {
                        emitter.onError(error == null ? new RuntimeException(msg) : error);
                    }
                });
            }
        }).subscribeOn(RxSchedulers.heavyTask());
    }

    /**
     * Fetches and decodes url and reports through callback. A null url returns without calling
     * back. On success the callback receives a clone it must close, while this method closes its
     * own reference after the callback returns.
     */
    public static void getImage(final String url, final FrescoImageCallback callback) {
        if (AppSetting.isDebugVersion && url == null) {
            return;
        }
        if (url == null) {
            return;
        }

        // Decoding the preview frame lets animated images carry a preview bitmap, which getBitmap
        // then prefers as the still image.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setImageDecodeOptions(ImageDecodeOptions.newBuilder().setDecodePreviewFrame(true).build())
                .build();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                JaltaLorFresco.getImagePipeline().fetchDecodedImage(imageRequest, null);

        // getResult is non-null only when the decoded image is already available as
        // fetchDecodedImage returns; the callback then runs synchronously on the caller's thread.
        // Otherwise a subscriber delivers the result later on the heavy thread pool.
        CloseableReference<CloseableImage> closeableBitmapRef = dataSource.getResult();
        if (closeableBitmapRef != null) {
            // The synchronous path accepts CloseableBitmap and CloseableAnimatedImage, as the
            // subscriber below does.
            if (closeableBitmapRef.get() instanceof CloseableBitmap || closeableBitmapRef.get() instanceof CloseableAnimatedImage) {
                if (null != callback) callback.onFinish(closeableBitmapRef.clone());
            } else {
                if (null != callback) {
                    GLog.e(TAG, "getBitmap failure:" + ERROR_MSG_IMAGE_TYPE_ERROR);
                    callback.onError(ERROR_MSG_IMAGE_TYPE_ERROR, new Exception("get bitmap fail"));
                }
            }
            // The local reference and the data source are released after the callback, whose clone
            // keeps the image alive on its own.
            CloseableReference.closeSafely(closeableBitmapRef);
            dataSource.close();
        } else {
            dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                @Override
                public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> source) {
                    // Intermediate results, such as progressive scans, are skipped so the callback
                    // fires once with the final image.
                    if (!source.isFinished()) {
                        return;
                    }
                    CloseableReference<CloseableImage> closeableBitmapRef = source.getResult();
                    if (closeableBitmapRef != null) {
                        if (closeableBitmapRef.get() instanceof CloseableBitmap || closeableBitmapRef.get() instanceof CloseableAnimatedImage) {
                            if (null != callback) callback.onFinish(closeableBitmapRef.clone());
                        } else {
                            if (null != callback) {
                                GLog.e(TAG, "getBitmap failure:" + ERROR_MSG_IMAGE_TYPE_ERROR);
                                callback.onError(ERROR_MSG_IMAGE_TYPE_ERROR, new Exception("get bitmap fail"));
                            }
                        }
                        // Closes the reference returned by getResult; the callback already holds
                        // its own clone.
                        CloseableReference.closeSafely(closeableBitmapRef);
                    }
                }

                @Override
                public void onFailureImpl(DataSource source) {
                    // Without a failure cause nothing is reported, so in that case the callback
                    // receives neither onFinish nor onError.
                    if (source != null && source.getFailureCause() != null) {
                        GLog.e(TAG, "downloadBitmap failure:" + source.getFailureCause().getMessage());
                        if (null != callback) {
                            callback.onError(ERROR_MSG_DOWNLOAD_ERROR, source.getFailureCause());
                        }
                    }
                }
            }, ThreadExcutor.getInstance().getHeavyThreadPool());
        }
    }

    /**
     * Same flow as the callback form above, but the tag is handed back unchanged with every
     * callback so the caller can match a result to its origin. The subscriber here has no
     * isFinished check, so every non-null result passed to onNewResultImpl reaches the callback.
     */
    public static void getImage(final String url, final FrescoImageTagCallback callback, final WeakReference<Object> tag) {
        if (url == null) {
            return;
        }

        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setImageDecodeOptions(ImageDecodeOptions.newBuilder().setDecodePreviewFrame(true).build())
                .build();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                JaltaLorFresco.getImagePipeline().fetchDecodedImage(imageRequest, null);
        CloseableReference<CloseableImage> closeableBitmapRef = dataSource.getResult();
        if (closeableBitmapRef != null) {
            if (closeableBitmapRef.get() instanceof CloseableBitmap || closeableBitmapRef.get() instanceof CloseableAnimatedImage) {
                if (null != callback) callback.onFinish(closeableBitmapRef.clone(), tag);
            } else {
                if (null != callback) {
                    GLog.e(TAG, "getBitmap failure:" + ERROR_MSG_IMAGE_TYPE_ERROR);
                    callback.onError(ERROR_MSG_IMAGE_TYPE_ERROR, new Exception("get bitmap fail"), tag);
                }
            }
            CloseableReference.closeSafely(closeableBitmapRef);
            dataSource.close();
        } else {
            dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                @Override
                public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> source) {
                    CloseableReference<CloseableImage> closeableBitmapRef = source.getResult();
                    if (closeableBitmapRef != null) {
                        if (closeableBitmapRef.get() instanceof CloseableBitmap || closeableBitmapRef.get() instanceof CloseableAnimatedImage) {
                            if (null != callback) callback.onFinish(closeableBitmapRef.clone(), tag);
                        } else {
                            if (null != callback) {
                                GLog.e(TAG, "getBitmap failure:" + ERROR_MSG_IMAGE_TYPE_ERROR);
                                callback.onError(ERROR_MSG_IMAGE_TYPE_ERROR, new Exception("get bitmap fail"), tag);
                            }
                        }
                        CloseableReference.closeSafely(closeableBitmapRef);
                    }
                }

                @Override
                public void onFailureImpl(DataSource source) {
                    if (source != null && source.getFailureCause() != null) {
                        GLog.e(TAG, "downloadBitmap failure:" + source.getFailureCause().getMessage());
                        if (null != callback) {
                            callback.onError(ERROR_MSG_DOWNLOAD_ERROR, source.getFailureCause(), tag);
                        }
                    }
                }
            }, ThreadExcutor.getInstance().getHeavyThreadPool());
        }
    }

    /**
     * Fans out one getImage call per distinct url and collects the cloned references into results,
     * keyed by url. callback must be non-null, since it is called even for a null or empty list.
     */
    private static void getImages(List<String> urls, final FrescoImagesCallback callback) {
        final HashMap<String, CloseableReference<CloseableImage>> results = new HashMap<>();
        // A one-element array lets the anonymous callbacks set the shared failure flag; it is read
        // and written only while holding the results lock.
        final boolean[] failed = new boolean[1];
        if (urls == null || urls.isEmpty()) {
            callback.onError("url list is empty", new RuntimeException("url list is empty"));
            return;
        }
        // Keying by url removes duplicates: for urls [a, b, a] the map has two entries, two
        // fetches start, and onFinish fires once results holds two images.
        HashMap<String, String> map = new HashMap<>();
        for (String url : urls) {
            map.put(url, url);
        }
        final HashMap<String, String> finalMap = map;
        for (final String b : map.values()) {
            // Each callback captures its own url b, which becomes that image's key in results.
            getImage(b, new FrescoImageCallback() {
                @Override
                public void onFinish(CloseableReference<CloseableImage> data) {
                    // Callbacks can arrive on the caller's thread for images ready at once and on
                    // the heavy pool for fetched ones, so results and failed are guarded by a
                    // single lock.
                    synchronized (results) {
                        if (!failed[0]) {
                            results.put(b, data.clone());
                            // The callback receives the shared results map itself once the last
                            // distinct url arrives; every value in it is a clone the receiver now
                            // owns.
                            if (results.size() == finalMap.size()) {
                                callback.onFinish(results);
                            }
                        }
                    }
                    // The incoming reference is closed in every case, either after a clone was
                    // stored or, once failed is set, without storing anything, so late successes
                    // are released.
                    CloseableReference.closeSafely(data);
                }

                @Override
                public void onError(String msg, Throwable error) {
                    // 异常终止时释放已获取到的资源
                    synchronized (results) {
                        // After the first failure no later success is stored and the references
                        // already collected are released; each onError from a url is forwarded to
                        // callback.
                        failed[0] = true;
                        for (Map.Entry<String, CloseableReference<CloseableImage>> entry : results.entrySet()) {
                            CloseableReference.closeSafely(entry.getValue());
                        }
                    }
                    callback.onError(msg, error);
                }
            });
        }
    }

    /**
     * Downloads url, writes the bitmap as a JPEG into a jaltalor folder under
     * AppConstants.EXTERNAL_STORAGE_DIR, registers it with MediaStore and the media scanner, and
     * optionally shows a toast with the outcome. An empty or null url is only logged.
     */
    public static void saveImageToGallery(String url, final boolean showTip) {
        if (TextUtils.isEmpty(url)) {
            GLog.w(TAG, "saveImageToGallery wrong, url is empty");
            return;
        }
        FrescoImageUtil.getImage(url, new FrescoImageCallback() {
            @Override
            public void onFinish(CloseableReference<CloseableImage> data) {
                // Only static bitmaps are saved; an animated image falls through to closing the
                // reference with nothing written and no toast shown.
                if (null != data && data.get() instanceof CloseableBitmap) {
                    CloseableBitmap bitmap = (CloseableBitmap) data.get();
                    Bitmap resultBitmap = bitmap.getUnderlyingBitmap();
                    boolean isSaveSuc = true;
                    File appDir = new File(AppConstants.EXTERNAL_STORAGE_DIR, "jaltalor");
                    if (!appDir.exists()) {
                        // mkdir creates only the last folder, so the external storage directory
                        // itself must already exist; if the folder cannot be made, opening the
                        // stream below throws an IOException that is logged.
                        appDir.mkdir();
                    }
                    // The millisecond timestamp gives saves made at different milliseconds
                    // distinct file names.
                    String fileName = "jaltalor_" + System.currentTimeMillis() + ".jpg";
                    File file = new File(appDir, fileName);
                    String path = file.getAbsolutePath();
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                        // Quality 100 is the highest JPEG setting; the bitmap is read straight
                        // from the referenced image, which stays usable until data is closed at
                        // the end of this callback.
                        resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    } catch (IOException e) {
                        GLog.e(TAG, "saveImageToGallery error:" + e.getMessage());
                        e.printStackTrace();
                    } finally {
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                            GLog.e(TAG, "saveImageToGallery close stream error:" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    // isSaveSuc becomes false only when the MediaStore insert or the scan
                    // broadcast throws; the result of writing the file above does not change it.
                    try {
                        MediaStore.Images.Media.insertImage(BaseApplication.getApplicationContext().getContentResolver(),
                                file.getAbsolutePath(), path, null);
                        BaseApplication.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://" + path)));
                    } catch (Throwable error) {
                        GLog.e(TAG, "saveImageToGallery insert Image error:" + error.getMessage());
                        isSaveSuc = false;
                    }
                    if (showTip) {
                        final boolean finalIsSaveSuc = isSaveSuc;
                        // The toast is posted to the UI handler because this callback may run on
                        // the caller's thread or on the heavy pool.
                        BaseApplication.sUiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalIsSaveSuc) {
                                    QQToast.makeText(BaseApplication.getApplicationContext(),
                                            BaseApplication.getApplicationContext().getString(R.string.save_image_success), 0).show();
                                } else {
                                    QQToast.makeText(BaseApplication.getApplicationContext(),
                                            BaseApplication.getApplicationContext().getString(R.string.save_image_failed), 0).show();
                                }
                            }
                        });
                    }
                }
                // Closes the clone handed over by getImage in every branch, including the
                // non-bitmap case.
                CloseableReference.closeSafely(data);
            }

            @Override
            public void onError(String msg, Throwable error) {
                // error is non-null here, since every onError call made by getImage passes a
                // Throwable.
                GLog.e(TAG, "saveImageToGallery error, msg=" + msg + " , error=" + error.getMessage());
                if (showTip) {
                    BaseApplication.sUiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            QQToast.makeText(BaseApplication.getApplicationContext(),
                                    BaseApplication.getApplicationContext().getString(R.string.save_image_failed), 0).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Receiver of a single image: onFinish gets a reference it owns and must close, and onError
     * gets one of the ERROR_MSG values together with a cause.
     */
    public interface FrescoImageCallback {
        void onFinish(CloseableReference<CloseableImage> data);

        void onError(String msg, Throwable error);
    }

    /**
     * Same contract as FrescoImageCallback, plus the caller's tag passed back unchanged.
     */
    public interface FrescoImageTagCallback {
        void onFinish(CloseableReference<CloseableImage> data, WeakReference<Object> tag);

        void onError(String msg, Throwable error, WeakReference<Object> tag);
    }

    /**
     * Used by getEncodedImage; status is the Fresco consumer status of each delivery, and onFinish
     * may be called more than once for one request.
     */
    public interface FrescoEncodedImageCallback {
        void onFinish(EncodedImage data, int status, WeakReference<Object> tag);

        void onError(Throwable error, WeakReference<Object> tag);
    }

    /**
     * Receives the url-to-image map from getImages; every value is a reference the receiver must
     * close.
     */
    public interface FrescoImagesCallback {
        void onFinish(HashMap<String, CloseableReference<CloseableImage>> map);

        void onError(String msg, Throwable error);
    }

    public static Observable<Drawable> getDrawable(String url) {
        // 2048 is the maximum size handed to FrescoBitmapRepositoryImpl when the caller gives
        // none.
        return getDrawableWithMaxSize(url, 2048);
    }

    public static Observable<Drawable> getDrawableWithMaxSize(String url, final int maxSize) {
        // The bitmap reference is turned into a drawable on whatever thread the repository emits
        // on; only delivery to observers is moved to the Android main thread.
        return FrescoBitmapRepositoryImpl.getInstance().loadBitmap(url, maxSize)
                .map(bitmap -> SimpleDrawableFactoryUtilsKt.createDrawableFactory().createDrawable(bitmap.get()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static String getResUrl(int resId) {
        return "res://com.tencent.jaltalor/" + resId;
    }

    /**
     * Builds a request from a string url, attaching the postprocessor only when one is given.
     */
    public static ImageRequest generateImageRequest(String url, Postprocessor postprocessor) {
        ImageRequestBuilder requestBuilder = ImageRequestBuilder
                .newBuilderWithSource(UriUtil.parseUriOrNull(url));
        if (postprocessor != null) {
            requestBuilder.setPostprocessor(postprocessor);
        }

        return requestBuilder.build();
    }

    /**
     * Runs the pipeline's network-to-encoded-memory producer directly to get the EncodedImage
     * without decoding. It reads private ImagePipeline and ProducerSequenceFactory members by
     * name, so those names must match the Fresco in use. Any exception is logged and reported to
     * the callback through onError.
     */
    public static void getEncodedImage(Uri uri, final FrescoEncodedImageCallback callback, final WeakReference<Object> tag, ProducerListener listener, Object callerContext) {
        try {
            // The pipeline's producer sequence factory, its producer, the request id and, when no
            // listener is passed, the request listener are all read from this one pipeline
            // instance before the producer runs.
            ImagePipeline pipeline = JaltaLorFresco.getImagePipeline();
            Class<?> clazz = pipeline.getClass();

            // getDeclaredField and getDeclaredMethod look only at the runtime class itself, so
            // these members must be declared on that exact class and not inherited from a
            // superclass.
            Field psFactoryField = clazz.getDeclaredField("mProducerSequenceFactory");
            if (!psFactoryField.isAccessible()) {
                psFactoryField.setAccessible(true);
            }
            Object psFactoryObj = psFactoryField.get(pipeline);
            // The instanceof check also covers a null field value, so a missing factory ends in
            // onError rather than a NullPointerException.
            if (!(psFactoryObj instanceof ProducerSequenceFactory)) {
                GLog.e(TAG, "get ProducerSequenceFactory instance from ImagePipeLine fail!");
                if (callback != null) {
                    callback.onError(new Throwable("get ProducerSequenceFactory instance from ImagePipeLine fail!"), tag);
                }
                return;
            }
            ProducerSequenceFactory psFactory = (ProducerSequenceFactory) psFactoryObj;
            Class<?> pfClazz = psFactory.getClass();

            Method getProducerMethod = pfClazz.getDeclaredMethod("getCommonNetworkFetchToEncodedMemorySequence");
            if (!getProducerMethod.isAccessible()) {
                getProducerMethod.setAccessible(true);
            }
            Object producerObj = getProducerMethod.invoke(psFactory);
            if (!(producerObj instanceof Producer)) {
                GLog.e(TAG, "get Producer instance from ProducerSequenceFactory fail");
                if (callback != null) {
                    callback.onError(new Throwable("get Producer instance from ProducerSequenceFactory fail"), tag);
                }
                return;
            }
            Producer producer = (Producer) producerObj;

            // The id comes from the pipeline's own generator so this request is labelled like the
            // pipeline's other requests; a null id becomes an empty string.
            Method getIdMethod = clazz.getDeclaredMethod("generateUniqueFutureId");
            if (!getIdMethod.isAccessible()) {
                getIdMethod.setAccessible(true);
            }
            String idObj = (String) getIdMethod.invoke(pipeline);
            String id = idObj == null ? "" : idObj;

            ProducerListener producerListener;
            // With no listener supplied, producer events go to the pipeline's own request
            // listener.
            if (listener == null) {
                Field reqListenerField = clazz.getDeclaredField("mRequestListener");
                if (!reqListenerField.isAccessible()) {
                    reqListenerField.setAccessible(true);
                }
                Object listenerObj = reqListenerField.get(pipeline);
                if (!(listenerObj instanceof ProducerListener)) {
                    GLog.e(TAG, "get ProducerListener instance from ImagePipeLine fail!");
                    if (callback != null) {
                        callback.onError(new Throwable("get ProducerListener instance from ImagePipeLine fail!"), tag);
                    }
                    return;
                }
                producerListener = (ProducerListener) listenerObj;
            } else {
                producerListener = listener;
            }

            // The request carries only the uri, so its priority and progressive flag are the
            // builder's defaults.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .build();
            // The context asks for a full fetch, is marked as not a prefetch, and expects
            // intermediate results when progressive rendering is on or the uri is not a network
            // uri; priority comes from the request.
            SettableProducerContext producerContext = new SettableProducerContext(request, id, producerListener, callerContext,
                    ImageRequest.RequestLevel.FULL_FETCH, false,
                    request.getProgressiveRenderingEnabled() ||
                            !UriUtil.isNetworkUri(request.getSourceUri()), request.getPriority());
            Consumer<Object> consumer = new Consumer<Object>() {

                @Override
                public void onNewResult(Object newResult, int status) {
                    // Every delivery is forwarded, intermediate ones included, together with the
                    // status so the receiver can tell the last result from earlier ones; the
                    // EncodedImage is passed as received, without a clone.
                    if (newResult instanceof EncodedImage) {
                        EncodedImage result = (EncodedImage) newResult;
                        if (callback != null) {
                            callback.onFinish(result, status, tag);
                        }
                    } else {
                        GLog.w(TAG, "data seems not be EncodedImage that you want.");
                        if (callback != null) {
                            callback.onError(new Throwable("data seems not be EncodedImage that you want."), tag);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    GLog.e(TAG, "request EncodedImage data error: " + error.getMessage());
                    if (callback != null) {
                        callback.onError(error, tag);
                    }
                }

                // Progress and cancellation produce no callback, so a cancelled request ends
                // without onFinish or onError.
                @Override
                public void onProgressUpdate(float progress) {
                }

                @Override
                public void onCancellation() {
                }
            };
            // produceResults starts the chain; results arrive on whatever threads the producers
            // use, not necessarily the caller's.
            producer.produceResults(consumer, producerContext);
        } catch (Exception e) {
            // Reflection failures such as a renamed field or method, and any exception thrown
            // while starting the producer, land here and are reported through onError.
            GLog.e(TAG, "getEncodedImage error: " + e.getMessage());
            if (callback != null) {
                callback.onError(e, tag);
            }
        }
    }

    //按cornersFlag把选中的角画成圆角，其余为直角
    public static Bitmap getRoundedCornerBitmap(Bitmap raw, float radiusDp, int width, int height, int cornersFlag) {//width为希望显示的宽,height为希望显示的高
        // Returns null for a null or recycled raw bitmap. width and height are the output size; a
        // non-positive value makes createBitmap throw, and the catch then returns raw unchanged.
        if (null != raw && !raw.isRecycled()) {
            try {
                //构造一个width*height的空图片并在上面重新绘制
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();

                //按照要求的宽高比在原图中居中裁切，再缩放到width*height
                float cutLeft = 0; //裁切区域的左边
                float cutTop = 0; //裁切区域的上边
                float scaleWidth = raw.getWidth(); //裁切区域的宽
                float scaleHeight = raw.getHeight(); //裁切区域的高
                // Example: raw 400x300 into 200x200 gives scale 1.0, and 400/300 is above it, so
                // the crop is 300 wide with cutLeft 50, source rect (50,0,350,300). Raw 300x600
                // into 300x200 gives scale 1.5, and 0.5 is not above it, so the crop is 200 high
                // with cutTop 200, source rect (0,200,300,400).
                float scale = (float) width / height;
                if (scaleWidth / scaleHeight > scale) { //左右剪切
                    scaleWidth = scale * scaleHeight;
                    cutLeft = (raw.getWidth() - scaleWidth) / 2;
                } else { //上下剪切
                    scaleHeight = scaleWidth / scale;
                    cutTop = (raw.getHeight() - scaleHeight) / 2;
                }

                Rect rect = new Rect(0, 0, width, height); // 最终裁剪图矩形
                // Both rects cover the whole output, so the cropped source region is scaled to
                // exactly width by height.
                RectF rectF = new RectF(new Rect(0, 0, width, height));

                //圆角半径(px)
                float round = DensityUtil.dp2px(BaseApplication.getApplicationContext(), radiusDp);

                paint.setAntiAlias(true);
                canvas.drawARGB(0, 0, 0, 0); //透明

                // The mask color only needs to be opaque, since SRC_IN uses its alpha; the black
                // itself is replaced by the source pixels.
                paint.setColor(Color.BLACK);
                //先画圆角矩形作为遮罩
                canvas.drawRoundRect(rectF, round, round, paint);

                //未选中的角补成直角
                int filter = cornersFlag ^ 0xF;
                // filter holds the corners that were not requested: cornersFlag 3 (top left and
                // top right) gives filter 12, so both bottom corners are squared off, while
                // CORNER_ALL gives 0 and every corner stays round. Only the low four bits are
                // tested.
                if ((filter & CORNER_TOP_LEFT) != 0) {
                    //左上角为直角
                    canvas.drawRect(0, 0, round, round, paint);
                }
                if ((filter & CORNER_TOP_RIGHT) != 0) {
                    //右上角为直角
                    canvas.drawRect(rectF.right - round, 0, rectF.right, round, paint);
                }
                if ((filter & CORNER_BOTTOM_LEFT) != 0) {
                    //左下角为直角
                    canvas.drawRect(0, rectF.bottom - round, round, rectF.bottom, paint);
                }
                if ((filter & CORNER_BOTTOM_RIGHT) != 0) {
                    //右下角为直角
                    canvas.drawRect(rectF.right - round, rectF.bottom - round, rectF.right, rectF.bottom, paint);
                }

                //用SRC_IN把裁切后的原图画进遮罩
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                // SRC_IN keeps the source only where the mask is already opaque, so the image
                // takes the mask's outline and stays transparent outside each rounded corner; the
                // float crop edges are truncated to ints for the source rect.
                canvas.drawBitmap(raw, new Rect((int) cutLeft, (int) cutTop, (int) (cutLeft + scaleWidth), (int) (cutTop + scaleHeight)), rect, paint);
                return bitmap;
            } catch (Exception e) {
                //异常时直接返回原图
                return raw;
            }
        }
        // Reached only when raw is null or already recycled.
        return null;
    }
}
