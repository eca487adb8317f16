/*
 * Adapts a caller-supplied SurfaceTexture to the player's view-delegate interface by wrapping it
 * once in a Surface at construction. It always reports a fixed 1920x1080 size, and availability
 * comes from the Surface's validity. The delegate setters and the zoom, scroll, layout, resize,
 * rotation and mode methods do nothing, so this target never sends render matrices or
 * surface-state callbacks.
 */
package com.tencent.qgplayer.rtmpsdk;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.BaseRenderDelegate;
import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.IPlayerViewDelegate;
import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.SurfaceStateDelegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 图像直出渲染
 */
public class QGPlayerSurfaceTexture implements IPlayerViewDelegate {

    private Context context;
    private SurfaceTexture mTexture;
    private Surface mSurface;

    public QGPlayerSurfaceTexture(Context context, SurfaceTexture texture) {
        this.context = context;
        this.mTexture = texture;
        // This one Surface is what getRenderSurface returns for the whole life of the object.
        mSurface = new Surface(texture);
    }

    @Override
    public boolean isSurfaceAvailable() {
        // Becomes false once the Surface has been released.
        return mSurface.isValid();
    }

    @Nullable
    @Override
    public Surface getRenderSurface() {
        return this.mSurface;
    }

    @Override
    public int getRenderViewWidth() {
        // A fixed width, used whatever the texture's real buffer size is. Pairs with the 1080
        // height below.
        return 1920;
    }

    @Override
    public int getRenderViewHeight() {
        return 1080;
    }

    @NotNull
    @Override
    public Context getRenderViewContext() {
        return this.context;
    }

    /**
     * The delegate is dropped, so no create, resize or destroy events come from this class.
     */
    @Override
    public void setSurfaceStateDelegate(@Nullable SurfaceStateDelegate delegate) {

    }

    @Override
    public void setRenderDelegate(@Nullable BaseRenderDelegate delegate) {

    }

    @Override
    public void makeRenderContentZoom(float adjustfactor) {

    }

    @Override
    public void makeRenderContentScroll(float dx, float dy) {

    }

    @Override
    public void requestViewLayout() {

    }

    @Override
    public void adjustVideoViewSize(int videoWidth, int videoHeight, int viewWidth, int viewHeight) {

    }

    @Override
    public void setRenderRotation(int rotation, int videoWidth, int videoHeight, int viewWidth, int viewHeight) {

    }

    @Override
    public void setRenderMode(int mode, int videoWidth, int videoHeight, int viewWidth, int viewHeight) {

    }
}
