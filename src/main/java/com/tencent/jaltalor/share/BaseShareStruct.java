/*
 * Base for share payloads that need a bitmap fetched from thumbUrl before sharing. downloadImage
 * and createMiniProgramImage both load the URL through FrescoImageUtil, turn it into a scaled or
 * composed bitmap, store it in scaledBitmap, and report SHARE_IMAGE_SUCCESS or SHARE_IMAGE_FAIL
 * through the abstract callback that subclasses implement. initProgressDialog creates a
 * ProgressDialog and keeps it only through a weak reference, and showProgressDialog and
 * dismissProgressDialog act on whatever that reference still holds. thumbUrl must be set before a
 * fetch starts, and once scaledBitmap is non-null, downloadImage reuses it instead of fetching
 * again.
 */
package com.tencent.jaltalor.share;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.ImageUtil;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.helper.share.ShareImpl;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.widget.utils.ViewUtilsKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

/**
 * Extends the empty Share.ShareStruct marker so that Share.share can dispatch these structs by
 * their subclass type.
 */
public abstract class BaseShareStruct extends Share.ShareStruct {

    private static final String TAG = "BaseShareStruct";
    /**
     * Passed unchanged to ShareImpl.getMiniProgramImage in createMiniProgramImage, and stays 0
     * unless a caller sets it.
     */
    public int miniAppImgType = 0;
    public static final int MAX_THUMB_SIZE = 32 * 1024;  // 32KB
    public static final int MAX_MINI_IMAGE_SIZE = 128 * 1024;  // 128KB
    public static final int MAX_IMAGE_SIZE = 10 * 1024 * 1024; // 10M

    /**
     * These are the only two values ever passed to callback: 0 on success and 1 on failure.
     */
    public static final int SHARE_IMAGE_SUCCESS = 0;
    public static final int SHARE_IMAGE_FAIL = 1;

    /**
     * Null until a fetch succeeds; once it is non-null, downloadImage reports success at once
     * without fetching, so changing thumbUrl afterwards does not refresh the bitmap.
     */
    public Bitmap scaledBitmap;	 // 缩放后的bitmap
    public String thumbUrl;
    /**
     * Held weakly so that this struct alone does not keep the dialog, and through it the Context,
     * reachable.
     */
    public WeakReference<ProgressDialog> dialogPtr;

    public final Object mCallbackLock = new Object();
    public OnThumbFinishCallback mCallback;

    /**
     * Creates a dialog only when none exists or the previous one was collected, so repeated calls
     * keep a single dialog; off the main thread, creation is posted and dialogPtr is set only when
     * that post runs.
     */
    public void initProgressDialog(Context context) {
        if (dialogPtr == null || dialogPtr.get() == null) {
             // 非主线程时切到UI线程创建对话框
             if (Looper.getMainLooper() != Looper.myLooper()) {
                 // The context is held weakly while the post waits; if it has been collected by
                 // then, no dialog is created and dialogPtr keeps its old value.
                 final WeakReference<Context> contextRef = new WeakReference<>(context);
                 ThreadManager.getUIHandler().post(new Runnable() {
                     @Override
                     public void run() {
                         Context context = contextRef.get();
                         if (context != null) {
                             ProgressDialog dialog = new ProgressDialog(context);
                             dialogPtr = new WeakReference<>(dialog);
                             dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                             dialog.setTitle(context.getResources().getString(R.string.fetching_zoom_pic));
                         }
                     }
                 });
             } else {
                 ProgressDialog dialog = new ProgressDialog(context);
                 dialogPtr = new WeakReference<>(dialog);
                 dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                 dialog.setTitle(context.getResources().getString(R.string.fetching_zoom_pic));
             }
        }

    }

    /**
     * Posted rather than run inline, so it may be called from any thread; because
     * initProgressDialog posts creation to the same UI handler, a show posted after it runs once
     * the dialog exists, and it does nothing if no dialog was ever created.
     */
    public void showProgressDialog() {
        ThreadManager.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (dialogPtr != null) {
                    ProgressDialog dialog = dialogPtr.get();
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            }
        });


    }

    /**
     * Unlike show, this runs on the calling thread, and it only dismisses a dialog that is still
     * referenced and currently showing.
     */
    public void dismissProgressDialog() {
        if (dialogPtr != null && dialogPtr.get() != null && dialogPtr.get().isShowing()) {
            dialogPtr.get().dismiss();
        }
    }

    /**
     * Receives SHARE_IMAGE_SUCCESS or SHARE_IMAGE_FAIL; it may run synchronously inside
     * downloadImage (bad parameters or a cached bitmap), from the FrescoImageUtil callback, or on
     * the RxSchedulers.heavyTask thread in createMiniProgramImage.
     */
    abstract public void callback(int ret);

    /**
     * Thumbnail path: the width is capped at 150 px, then the encoded size is capped at
     * MAX_THUMB_SIZE, which is 32768 bytes.
     */
    void downloadThumb(Context context) {
        downloadImage(context, 150, MAX_THUMB_SIZE);
    }

    /**
     * Passes targetWidth -1, which skips width scaling and applies only the byte limit.
     */
    void downloadImage(final Context context, int maxSize) {
        downloadImage(context, -1, maxSize);
    }

    void downloadImage(final Context context, final int targetWidth, final int maxSize) {
        if (TextUtils.isEmpty(thumbUrl) || context == null) {
            GLog.e(TAG, "downloadThumb error, illegal param thumbUrl=" + thumbUrl);
            callback(SHARE_IMAGE_FAIL);
            return;
        }

        if (scaledBitmap != null) {
            callback(SHARE_IMAGE_SUCCESS);
            return;
        }
        initProgressDialog(context);
        FrescoImageUtil.getImage(thumbUrl, new FrescoImageUtil.FrescoImageCallback() {
            @Override
            public void onFinish(CloseableReference<CloseableImage> result) {
                try {
                    Bitmap pic = FrescoImageUtil.getBitmap(result);
                    if (pic != null) {
                        // A mutable copy is made because result is closed at the end of onFinish,
                        // which releases the bitmap Fresco handed out, while scaledBitmap must
                        // outlive it.
                        Bitmap oldBitmap = pic.copy(pic.getConfig(), true);
                        int originWidth = pic.getWidth();
                        int originHeight = pic.getHeight();

                        // Scales down only and keeps the aspect ratio: a 600x400 image with
                        // targetWidth 150 gives ratio 0.25 and a 150x100 result; images already at
                        // or below targetWidth, or a targetWidth of 0 or less, keep their size.
                        if (targetWidth > 0 && targetWidth < originWidth) {
                            float ratio = targetWidth * 1.0f / originWidth;
                            int newWidth = targetWidth;
                            int newHeight = (int) (originHeight * ratio);
                            oldBitmap = Bitmap.createScaledBitmap(oldBitmap, newWidth, newHeight, true);
                        }

                        // The byte limit goes to ImageUtil.resizeBitmap as JPEG at quality 85; a
                        // maxSize of 0 or less skips this step.
                        if (maxSize > 0) {
                            oldBitmap =  ImageUtil.resizeBitmap(oldBitmap, maxSize, Bitmap.CompressFormat.JPEG, 85);
                        }

                        scaledBitmap = oldBitmap;

                        callback(SHARE_IMAGE_SUCCESS);
                    } else {
                        GLog.e(TAG, "downloadImage bitmap is null");
                        callback(SHARE_IMAGE_FAIL);
                    }
                } catch (Throwable e) {
                    GLog.e(TAG, "downloadImage exception:" + e);
                    callback(SHARE_IMAGE_FAIL);
                }
                // Reached on every outcome of onFinish, because the try block catches Throwable.
                CloseableReference.closeSafely(result);
            }

            @Override
            public void onError(String errMsg, Throwable e) {
                GLog.e(TAG, "downloadImage error errMsg=" + errMsg);
                callback(SHARE_IMAGE_FAIL);
            }
        });
    }

    /**
     * Builds the composed mini program image instead of a plain thumbnail: decoding and
     * composition run on RxSchedulers.heavyTask and the result is capped at MAX_IMAGE_SIZE, so
     * thumbUrl and miniAppImgType must be set before calling.
     */
    void createMiniProgramImage(final Context context) {
        initProgressDialog(context);
        final BaseShareStruct share = this;
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Activity activity = ViewUtilsKt.findActivity(context);
        // Inside a BaseActivity, the subscription joins that activity's compositeDisposable, so
        // disposing it cancels this fetch; otherwise it sits in a local container that nothing
        // else keeps.
        if (activity instanceof BaseActivity) {
            compositeDisposable = ((BaseActivity) activity).compositeDisposable;
        }
        compositeDisposable.add(FrescoImageUtil.getImageObservable(thumbUrl)
                .observeOn(RxSchedulers.heavyTask())
                .subscribe((Consumer<CloseableReference<CloseableImage>>) result -> {
                    try {
                    Bitmap pic = FrescoImageUtil.getBitmap(result);
                    if (pic != null) {
                        Bitmap bitmap = ShareImpl.Companion.getMiniProgramImage(500, pic, miniAppImgType);
                        share.scaledBitmap = ImageUtil
                                .resizeBitmap(bitmap, MAX_IMAGE_SIZE, Bitmap.CompressFormat.JPEG, 85);
                        callback(SHARE_IMAGE_SUCCESS);
                    } else {
                        // Throwing here sends the null-bitmap case to the error consumer below,
                        // which reports failure; the finally block still closes result first.
                        throw new RuntimeException("get bitmap is null");
                    }
                    } finally {
                        CloseableReference.closeSafely(result);
                    }
                }, throwable -> {
                    GLog.e(TAG, "downloadMiniProgramImage error errMsg=" + throwable.toString());
                    callback(SHARE_IMAGE_FAIL);
                }));
    }

    public Bitmap getImage() {
        return scaledBitmap;
    }


}
