/*
 * A transparent TextureView that listens to its own surface events. It records the platform's
 * SurfaceTexture and size, keeps an availability flag, and forwards the available, size-changed
 * and destroyed events to package-private listeners that other code sets. The availability flag
 * and the available and destroyed callbacks are guarded by the view's own monitor, so those two
 * changes never interleave. Which side frees the surface texture depends on the API level, and the
 * work is split between onSurfaceTextureDestroyed and onDetachedFromWindow.
 */
package com.tencent.jaltalor.component.supergiftplayer;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.view.TextureView;

import com.tencent.jaltalor.component.supergiftplayer.attr.config.AttrMergeConfig;
import com.tencent.jaltalor.component.supergiftplayer.attr.merger.AttrMerger;
import com.tencent.jaltalor.component.supergiftplayer.utils.GiftLog;

public class GiftView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = "SuperGiftPlayer.GiftView";

    /**
     * Set when the surface becomes available. On API 19 and below it is released and cleared in
     * onDetachedFromWindow; on later levels this class leaves the field as it is after
     * destruction.
     */
    private SurfaceTexture surfaceTexture;
    private boolean surfaceAvailable = false;
    private TextureAvailableListener textureAvailableListener;
    private TextureDestroyListener textureDestroyListener;
    private SizeChangedListener sizeChangedListener;
    private FrameBitmapCallback frameBitmapCallback;
    /**
     * Zero until the first onSurfaceTextureAvailable, then overwritten on every size change; the
     * getters read it without locking.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * Public and created with the view; setAttrMergeConfig passes its config straight to it.
     */
    public AttrMerger merger = new AttrMerger();

    public GiftView(Context context) {
        super(context);
        init();
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public GiftView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Shared by all four constructors. setOpaque(false) lets content behind the view show through
     * where nothing is drawn, and registering this as listener is what drives every surface
     * callback below.
     */
    private void init() {
        GiftLog.i(TAG, "init");
        setOpaque(false);
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        GiftLog.i(TAG, "surfaceview is available");
        surfaceTexture = surface;
        viewWidth = width;
        viewHeight = height;
        // Setting the flag and notifying the listener under the same lock as
        // onSurfaceTextureDestroyed keeps the two transitions from interleaving. The listener runs
        // while the lock is held, so it must not wait on another thread that needs this view's
        // lock.
        synchronized (this) {
            surfaceAvailable = true;
            if (textureAvailableListener != null) {
                textureAvailableListener.onTextureAvailable(surface, width, height);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Unlike the availability callbacks this runs without the lock, and the listener is called
        // after the width and height fields already hold the new size.
        viewWidth = width;
        viewHeight = height;
        GiftLog.i(TAG, "onSurfaceTextureSizeChanged, width=" + width + ",height=" + height);
        if (sizeChangedListener != null) {
            sizeChangedListener.onSizeChanged(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        GiftLog.i(TAG, "surfaceview is destroyed");
        // The listener is told before the return value hands the texture back for release, so it
        // still sees an unreleased surface.
        synchronized (this) {
            surfaceAvailable = false;
            if (textureDestroyListener != null) {
                textureDestroyListener.onTextureDestroyed(surface);
            }
        }
        // On API 19 and below the texture is kept here and released in onDetachedFromWindow
        return !isKitKatOrBelow();
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * SDK 19 is KitKat. The same test decides both what onSurfaceTextureDestroyed returns and
     * whether onDetachedFromWindow releases the texture, so the two must keep using it together.
     */
    private static boolean isKitKatOrBelow() {
        return android.os.Build.VERSION.SDK_INT <= 19;
    }

    /**
     * Any Throwable from release is logged and swallowed, and the field is nulled either way, so a
     * second call does nothing.
     */
    private void releaseSurfaceTexture() {
        if (null != surfaceTexture) {
            try {
                surfaceTexture.release();
            } catch (Throwable e) {
                GiftLog.e(TAG, "failed to release mSurfaceTexture=" + surfaceTexture + ": " + e.getMessage());
            }
            surfaceTexture = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only on API 19 and below, where onSurfaceTextureDestroyed returned false and the view
        // kept ownership of the texture.
        if (isKitKatOrBelow()) {
            releaseSurfaceTexture();
        }
    }

    /**
     * Reads the flag without taking the lock.
     */
    public boolean isSurfaceAvailable() {
        return surfaceAvailable;
    }

    /**
     * Listener setters are package-private and unsynchronized; passing null stops the matching
     * notifications, since each callback checks for null first.
     */
    void setTextureAvailableListener(TextureAvailableListener l) {
        this.textureAvailableListener = l;
    }

    void setTextureDestroyListener(TextureDestroyListener l) {
        this.textureDestroyListener = l;
    }

    void setSizeChangedListener(SizeChangedListener l) {
        sizeChangedListener = l;
    }

    /**
     * The view only stores this callback; nothing in this class calls it.
     */
    public void setFrameBitmapCallback(FrameBitmapCallback callback) {
        frameBitmapCallback = callback;
    }

    public FrameBitmapCallback getFrameBitmapCallback() {
        return frameBitmapCallback;
    }

    public int getViewWidth() {
        return viewWidth;
    }
    public int getViewHeight() {
        return viewHeight;
    }

    interface TextureAvailableListener {
        void onTextureAvailable(SurfaceTexture mSurfaceTexture, int width, int height);
    }

    interface TextureDestroyListener {
        void onTextureDestroyed(SurfaceTexture surfaceTexture);
    }

    interface SizeChangedListener {
        void onSizeChanged(int width, int height);
    }

    public interface FrameBitmapCallback {
        void onFrameBitmap(Bitmap bmp);
    }

    public void setAttrMergeConfig(AttrMergeConfig config) {
        merger.setConfig(config);
    }

}
