/*
 * Loads images into Weex ImageViews through Fresco and shows a result only if the view still wants
 * that url. setImage records the url per view in mImageMap and starts an async fetch that holds
 * the view weakly. The fetch answers through onFinish or onError. onFinish moves to the main
 * thread when needed and passes a clone of the image reference to handleImage. handleImage picks a
 * static bitmap, an animated preview or the first decoded frame. onFinish always closes the
 * reference it was given, and handleImage owns the clone.
 */
package com.tencent.vas.weex.adapter;

import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.animated.base.AnimatedImageResult;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;
import com.tencent.hybrid.HybridSdk;
import com.tencent.vas.weex.WeexLog;
import com.tencent.vas.weex.image.FrescoImageUtil;
import com.tencent.vas.weex.image.IFrescoImgUtil;

import java.lang.ref.WeakReference;

public class WeexImageAdapter implements IWXImgLoaderAdapter, FrescoImageUtil.FrescoImageTagCallback {

    private static final String TAG = "WeexImageAdapter";

    /**
     * Keyed by view hashCode. Holds the url most recently requested for that view. The entry is
     * removed once a result or error for that url arrives.
     */
    private SparseArray<String> mImageMap = new SparseArray<>();
    /**
     * Optional injected loader; while it is null, setImage falls back to the static
     * FrescoImageUtil.getImage.
     */
    private IFrescoImgUtil mFrescoImgUtil;

    /**
     * Leaves mFrescoImgUtil null, so requests use the static loader until setFrescoImgUtil is
     * called.
     */
    public WeexImageAdapter() {
    }

    public WeexImageAdapter(IFrescoImgUtil frescoImgUtil) {
        this.mFrescoImgUtil = frescoImgUtil;
    }

    public void setFrescoImgUtil(IFrescoImgUtil frescoImgUtil) {
        this.mFrescoImgUtil = frescoImgUtil;
    }

    /**
     * An empty url returns early and leaves any earlier pending url for the view in place.
     * SparseArray.append replaces an existing key, so a second request for the same view
     * overwrites the first. Example: the view asks for A, then B, and A's result arrives late; the
     * map now holds B, so A is logged as invalid and dropped.
     */
    @Override
    public void setImage(final String url, final ImageView view, WXImageQuality quality, WXImageStrategy strategy) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mImageMap.append(view.hashCode(), url);
        if (mFrescoImgUtil != null) {
            // A null strategy is sent as an empty instance id.
            mFrescoImgUtil.getImage(url, this, new WeakReference<>((Object) view), strategy == null ? "" : strategy.instanceId);
        } else {
            FrescoImageUtil.getImage(url, this, new WeakReference<>((Object) view), strategy == null ? "" : strategy.instanceId);
        }
    }

    /**
     * Runs handleImage at once on the main thread; otherwise it posts the work there (myLooper is
     * null on threads without a looper). handleImage gets a clone because it closes what it
     * receives unless the bitmap is shown. The original is closed in finally either way, and on
     * the posted path it stays open until the runnable runs.
     */
    @Override
    public void onFinish(final String url, final CloseableReference<CloseableImage> imageRef, WeakReference<Object> viewRef, final String instanceId) {
        if ((Looper.myLooper() != null) && (Looper.myLooper() == Looper.getMainLooper())) {
            try {
                handleImage(url, imageRef.clone(), viewRef, instanceId);
            } finally {
                CloseableReference.closeSafely(imageRef);
            }
        } else {
            HybridSdk.threadManager().postOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        handleImage(url, imageRef.clone(), viewRef, instanceId);
                    } finally {
                        CloseableReference.closeSafely(imageRef);
                    }
                }
            });
        }
    }

    private void handleImage(String url, CloseableReference<CloseableImage> imageRef, WeakReference<Object> viewRef, String instanceId) {
        // 0 marks that no live view was reached, and the cleanup at the end then skips the map.
        int viewHashCode = 0;
        // Set only when the first animated frame was decoded, so the finally block can close it.
        CloseableReference<Bitmap> frameRef = null;
        try {
            if (viewRef == null) {
                return;
            }
            Object viewObj = viewRef.get();
            if (viewObj == null) {
                return;
            }
            viewHashCode = viewObj.hashCode();
            if (viewObj instanceof ImageView) {
                ImageView targetView = (ImageView) viewObj;
                // A null or invalid reference skips to the cleanup below, which still clears the
                // pending entry for this url.
                if (imageRef != null && imageRef.isValid()) {
                    CloseableImage image = imageRef.get();
                    Bitmap targetBm = null;
                    if (image instanceof CloseableBitmap) {
                        targetBm = ((CloseableBitmap) image).getUnderlyingBitmap();
                        WeexLog.i(TAG, "image fetch success, static bitmap, url=" + url);
                    } else if (image instanceof CloseableAnimatedImage) {
                        AnimatedImageResult animatedImageResult = ((CloseableAnimatedImage) image).getImageResult();
                        // The preview bitmap is preferred; its reference belongs to the animated
                        // result and is not closed here.
                        if (animatedImageResult.getPreviewBitmap() != null) {
                            targetBm = animatedImageResult.getPreviewBitmap().get();
                            WeexLog.i(TAG, "image fetch success, animated bitmap, use preview frame, url=" + url);
                        } else {
                            CloseableReference<Bitmap> bmRef = null;
                            try {
                                // An animation with no frames throws IndexOutOfBoundsException
                                // here; it is caught, and bmRef stays null.
                                bmRef = animatedImageResult.getDecodedFrame(0);
                            } catch (IndexOutOfBoundsException e) {
                                WeexLog.e(TAG, "fetch animate image ,image frame is empty, out of range, url=" + url);
                            }
                            if (bmRef != null) {
                                frameRef = bmRef;
                                targetBm = bmRef.get();
                                WeexLog.i(TAG, "image fetch success, animated bitmap, use first frame, url=" + url);
                            } else {
                                WeexLog.w(TAG, "fetch empty bm ref, url=" + url);
                            }
                        }
                    }
                    // A recycled bitmap cannot be drawn, so it falls through to the
                    // unsupported-type log and the cleanup.
                    if (targetBm != null && !targetBm.isRecycled()) {
                        // Only apply the bitmap if the view still expects this url
                        String trustUrl = mImageMap.get(viewHashCode);
                        if (TextUtils.equals(url, trustUrl)) {
                            targetView.setImageBitmap(targetBm);
                            WeexLog.i(TAG, "set image bitmap success, url=" + url);
                            // The pending entry is cleared only when the url matched.
                            mImageMap.remove(viewHashCode);
                            // The view now draws this bitmap, so its reference stays open.
                            imageRef = null;
                        } else {
                            WeexLog.w(TAG, "url invalid, url=" + url + ", trustUrl=" + trustUrl);
                        }
                        // Returning here skips the removal below, so on a mismatch the newer url
                        // stays pending for its own fetch.
                        return;
                    }
                    // Reached when the image is neither type or no usable bitmap was found.
                    WeexLog.w(TAG, "image fetch failed, can't handle image type:"
                            + ((image == null) ? "null" : image.getClass().getSimpleName())
                            + ", url="
                            + url);
                }
            }
            // Failure paths clear the entry only while it still names this url, so a newer request
            // for the view is not forgotten.
            if (viewHashCode != 0 && TextUtils.equals(url, mImageMap.get(viewHashCode))) {
                mImageMap.remove(viewHashCode);
            }
        } finally {
            // Closes any decoded frame reference, and the clone passed in by onFinish unless its
            // bitmap is shown.
            CloseableReference.closeSafely(frameRef);
            // After a shown bitmap, imageRef is null and closeSafely does nothing.
            CloseableReference.closeSafely(imageRef);
        }
    }

    /**
     * The view is left unchanged; the pending entry is cleared under the same url-match rule as
     * handleImage.
     */
    @Override
    public void onError(String url, String msg, Throwable t, WeakReference<Object> viewRef, String instanceId) {
        WeexLog.e(TAG, "image load error, url=" + url + ", msg=" + (msg == null ? "null" : msg));
        if (viewRef != null) {
            Object viewObj = viewRef.get();
            if (viewObj != null && TextUtils.equals(url, mImageMap.get(viewObj.hashCode()))) {
                mImageMap.remove(viewObj.hashCode());
            }
        }
    }
}
