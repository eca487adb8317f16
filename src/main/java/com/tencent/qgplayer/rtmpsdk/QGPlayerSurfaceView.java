/*
 * A SurfaceView used as the player's render target. It registers itself as its holder's callback,
 * keeps the current Surface, and forwards create, resize and destroy events to an optional
 * SurfaceStateDelegate. The resize, rotation and mode methods build 4x4 OpenGL matrices and pass
 * them to native code, keyed by the decimal string of the Surface's hashCode. Because they
 * dereference mSurface, they have to run between surfaceCreated and surfaceDestroyed. Zoom and
 * scroll are handed to the optional BaseRenderDelegate.
 */
package com.tencent.qgplayer.rtmpsdk;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.Matrix;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.BaseRenderDelegate;
import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.IPlayerViewDelegate;
import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.SurfaceStateDelegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QGPlayerSurfaceView extends SurfaceView implements SurfaceHolder.Callback, IPlayerViewDelegate {
    private static final String TAG = "QGPlayerSurfaceView";
    private SurfaceStateDelegate mSurfaceStateListener;
    private BaseRenderDelegate mRenderListener;
    private Surface mSurface;

    public QGPlayerSurfaceView(Context context) {
        super(context);
        init();
    }

    public QGPlayerSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QGPlayerSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        QGLog.i(TAG, "QGPlayerSurfaceView init");
        // An opaque pixel format has no alpha, so whatever lies behind the view never shows
        // through.
        getHolder().setFormat(PixelFormat.OPAQUE);
        // This registration is what drives the three SurfaceHolder callbacks below.
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        QGLog.i(TAG, "surfaceCreated");
        mSurface = holder.getSurface();
        if (mSurfaceStateListener != null) {
            // The reported size is the view's current size, which can still be 0 before the first
            // layout.
            mSurfaceStateListener.onSurfaceCreated(mSurface, getRenderViewWidth(), getRenderViewHeight());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        QGLog.i(TAG, "surfaceChanged width=" + width + ",height=" + height);
        if (mSurfaceStateListener != null) {
            // Passes the stored Surface together with the new dimensions from the holder.
            mSurfaceStateListener.onSurfaceSizeChanged(mSurface, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        QGLog.i(TAG, "surfaceDestroyed");
        // Sends a null matrix under this Surface's key. This has to happen before mSurface is
        // cleared below, because the key is computed from it.
        QGPlayerNativeManager.nativeSetRenderMatrix(String.valueOf(mSurface.hashCode()), null);
        if (mSurfaceStateListener != null) {
            mSurfaceStateListener.onSurfaceDestroy(mSurface);
        }
        mSurface = null;
    }

    @Nullable
    @Override
    public Surface getRenderSurface() {
        return mSurface;
    }

    @Override
    public int getRenderViewWidth() {
        return getWidth();
    }

    @Override
    public int getRenderViewHeight() {
        return getHeight();
    }

    @NotNull
    @Override
    public Context getRenderViewContext() {
        return getContext();
    }

    @Override
    public void setSurfaceStateDelegate(@Nullable SurfaceStateDelegate surfaceStateDelegate) {
        this.mSurfaceStateListener = surfaceStateDelegate;
    }

    @Override
    public void setRenderDelegate(BaseRenderDelegate renderDelegate) {
        this.mRenderListener = renderDelegate;
    }

    @Override
    public void makeRenderContentZoom(float adjustfactor) {
        if (mRenderListener != null) {
            mRenderListener.doZoom(adjustfactor);
        }
    }

    @Override
    public void makeRenderContentScroll(float dx, float dy) {
        if (mRenderListener != null) {
            mRenderListener.doScroll(dx, dy);
        }
    }

    @Override
    public boolean isSurfaceAvailable() {
        // True only between surfaceCreated and surfaceDestroyed.
        return (mSurface != null);
    }

    @Override
    public void requestViewLayout() {
        requestLayout();
    }

    @Override
    public void adjustVideoViewSize(int videoWidth, int videoHeight, int viewWidth, int viewHeight) {
        float[] mat = new float[16];
        Matrix.setIdentityM(mat, 0);
        // The division is done in float, so a zero video size gives Infinity or NaN, not an
        // exception. For example, a 1080x1920 view showing 1920x1080 video gives an x scale of
        // 0.5625 and a y scale of about 1.778.
        float xfactor = (float)viewWidth / videoWidth;
        float yfactor = (float)viewHeight / videoHeight;
        // A z scale of 0 flattens depth, which a 2D video quad does not need.
        Matrix.scaleM(mat, 0, xfactor, yfactor, 0.0f);
        QGPlayerNativeManager.nativeSetRenderMatrix(String.valueOf(mSurface.hashCode()), mat);
     }

    @Override
    public void setRenderRotation(int rotateDegree, int videoWidth, int videoHeight, int viewWidth, int viewHeight) {
        // Returns without sending a matrix, so any matrix set earlier for this Surface stays in
        // place.
        if (rotateDegree == 0) {
            return;
        }
        float[] mat = new float[16];
        float[] matPost;
        Matrix.setIdentityM(mat, 0);

        // Integer division: 90, 270 and -90 take this branch, while 45 becomes 0 and is treated
        // like 180.
        if ((rotateDegree / 90) % 2 != 0) {
            // 如果角度 90或270度，则预先缩放
            float scalefactorX = (float)(viewWidth * videoHeight) / (viewHeight * videoWidth);
            float scalefactorY = 1.0f;
            matPost = new float[16];
            Matrix.scaleM(matPost, 0, mat, 0, scalefactorX, scalefactorY, 0.0f);
        } else {
            matPost = mat;
        }
        // rotateM post-multiplies, so each vertex is rotated first and then gets the x scale.
        Matrix.rotateM(matPost, 0, rotateDegree, 0.0f, 0.0f, 1.0f);
        QGPlayerNativeManager.nativeSetRenderMatrix(String.valueOf(mSurface.hashCode()), matPost);
    }

    @Override
    public void setRenderMode(int renderMode, int videoWidth, int videoHeight, int viewWidth, int viewHeight) {
        // These fill the view by stretching and are kept for any mode other than 0 or 2.
        float defaultScaleX = (float)viewWidth / videoWidth;
        float defaultScaleY = (float)viewHeight / videoHeight;
        float scaleX = defaultScaleX;
        float scaleY = defaultScaleY;

        // Mode 2 sends the identity matrix.
        if (renderMode == 2) {
            /* 不做缩放 */
            scaleX = 1.0f;
            scaleY = 1.0f;
        } else if (renderMode == 0) {
            /* 按比例铺满窗口 */
            float srcFactor = (float)videoWidth / videoHeight;
            float dstFactor = (float)viewWidth / viewHeight;
            // Compares aspect ratios. For 1920x1080 video in a 1080x1920 view, srcFactor is about
            // 1.78, which exceeds 0.5625, so scaleY becomes 3686400 / 1166400 ≈ 3.16 and scaleX
            // becomes 1.
            if (srcFactor > dstFactor) {
                // 以短边为基准，长边可能超出屏幕
                scaleY = (float)(viewHeight * videoWidth) / (viewWidth * videoHeight);
                scaleX = 1.0f;
            } else {
                // 以短边为基准，长边可能超出屏幕
                scaleX = (float)(viewWidth * videoHeight) / (viewHeight * videoWidth);
                scaleY = 1.0f;
            }
         }
        float[] mat = new float[16];
        Matrix.setIdentityM(mat, 0);
        Matrix.scaleM(mat, 0, scaleX, scaleY, 0.0f);
        QGPlayerNativeManager.nativeSetRenderMatrix(String.valueOf(mSurface.hashCode()), mat);
    }
}
