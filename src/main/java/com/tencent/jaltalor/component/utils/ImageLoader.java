/*
 * Decodes a drawable resource on a pooled worker thread and delivers either the bitmap or the
 * error to a callback, posting it to the UI handler or calling it on the worker. decodeResource
 * holds all the logic. loadBitmap and loadLocalImage only wrap their own callback types in a
 * BitmapCallback that adds the resource id back to each result.
 */
package com.tencent.jaltalor.component.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.jaltalor.component.utils.thread.ThreadExcutor;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;

/**
 * Decodes drawable resources into bitmaps off the main thread and hands them to a callback, on the
 * main thread when onUiThread is set (else on the worker).
 */
public class ImageLoader {
    public interface Callback {
        void onSuccess(Bitmap result, int id);

        void onError(Throwable e, int id);
    }

    public interface LoadCallback {
        void onImageLoaded(Bitmap bitmap, int resId);

        void onImageLoadError(Throwable e, int resId);
    }

    public interface BitmapCallback {
        void onSuccess(Bitmap bitmap);

        void onError(Throwable throwable);
    }

    /**
     * Returns at once; the callback runs later, with one call of onSuccess or onError for each
     * decode.
     */
    public static void decodeResource(final Resources res, final int resId, final BitmapCallback callback, final boolean onUiThread) {
        ThreadExcutor.getInstance().getLightThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                Throwable error = null;
                try {
                    bitmap = BitmapFactory.decodeResource(res, resId);
                    // BitmapFactory gives null rather than throwing when the data can't be
                    // decoded, so that case is turned into an error here.
                    if (bitmap == null) {
                        error = new IllegalStateException("cannot decode resource " + resId);
                    }
                } catch (Throwable t) {
                    error = t;
                }
                // The results are copied into final locals so that the anonymous Runnable can
                // capture them.
                final Bitmap result = bitmap;
                final Throwable failure = error;
                Runnable deliver = new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onError(failure);
                        }
                    }
                };
                if (onUiThread) {
                    // Posted rather than run, so the callback runs on the UI thread after the
                    // worker has finished.
                    ThreadManager.getUIHandler().post(deliver);
                } else {
                    // Runs on the pool thread, so the callback must not touch views in this case.
                    deliver.run();
                }
            }
        });
    }

    public static void loadBitmap(Resources res, final int resId, final Callback callback, boolean onUiThread) {
        decodeResource(res, resId, new BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // resId is the one captured by this call, so a callback shared by several loads
                // can tell the results apart.
                callback.onSuccess(bitmap, resId);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable, resId);
            }
        }, onUiThread);
    }

    /** The callback gets onImageLoadError when the resource can't be decoded. */
    public static void loadLocalImage(Resources res, final int resId, final LoadCallback callback, boolean onUiThread) {
        decodeResource(res, resId, new BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                callback.onImageLoaded(bitmap, resId);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onImageLoadError(throwable, resId);
            }
        }, onUiThread);
    }
}
