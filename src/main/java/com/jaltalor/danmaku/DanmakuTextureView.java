/*
 * Offers the same playback wrapper as the SurfaceView variant, but renders into a TextureView, so
 * it is drawn within the view hierarchy rather than in a separate surface layer. Each time a
 * SurfaceTexture becomes available, it is wrapped in a new Surface. That Surface either
 * initializes the static FontManager from DanmakuManager's current settings or retargets an
 * already ready renderer. Playback calls go to a DanmakuHelper built with this view, and destroy
 * tears down shared static renderer state.
 */
package com.jaltalor.danmaku;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.jaltalor.danmaku.util.EmojiUtil;
import com.jaltalor.danmaku.util.FontUtil;
import com.jaltalor.danmaku.util.QGLog;

public class DanmakuTextureView extends TextureView implements TextureView.SurfaceTextureListener, DanmakuInterface, SurfaceTexture.OnFrameAvailableListener {
    
    private static final String TAG = "DanmakuTextureView";
    
    private DanmakuHelper   mDanmakuHelper;
    /**
     * Package-private; holds the SurfaceTexture most recently reported by
     * onSurfaceTextureAvailable.
     */
    SurfaceTexture          mSurfaceTexture;
    
    public DanmakuTextureView(Context context) {
        super(context);
        init();
    }
    
    public DanmakuTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public DanmakuTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    
    private void init() {
        QGLog.i(TAG, "--- DanmakuTextureView init ---");
        // Unlike the SurfaceView variant, the helper is given this view.
        mDanmakuHelper = new DanmakuHelper(this);
        // Without this registration none of the onSurfaceTexture callbacks below would run.
        setSurfaceTextureListener(this);
    }
    
    @Override
    public void addDanmaku(Danmaku danmaku) {
        mDanmakuHelper.addDanmaku(danmaku);
    }
    
    @Override
    public void destroy() {
        hide();
        FontManager.setBitmapDumpListenter(null);
        mDanmakuHelper.destroy();
        FontUtil.destroy(false);
        EmojiUtil.destroy();
        FontManager.destroy();
    }
    
    @Override
    public void hide() {
        setVisibility(View.GONE);
    }
    
    @Override
    public boolean isStarted() {
        return mDanmakuHelper.isStarted();
    }
    
    @Override
    public void onFrameAvailable(SurfaceTexture surface) {
        QGLog.i(TAG, "onFrameAvailable , Thread : " + Thread.currentThread());
        // updateTexImage latches the newest frame into the texture and must run on the thread
        // whose GL context owns that texture.
        surface.updateTexImage();
        return;
    }
    
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        QGLog.i(TAG, "onSurfaceTextureAvailable");
        mDanmakuHelper.setIsValidSurface(true);
        // Each availability wraps the texture in a fresh Surface; a ready FontManager simply
        // switches to it, otherwise it is initialized once with DanmakuManager's settings.
        mSurfaceTexture = surface;
        if (FontManager.isReady()) {
            FontManager.switchSurface(new Surface(surface));
        } else {
            FontManager.initFontRenderer( new Surface(surface),
                    this.getContext().getAssets(),
                    DanmakuManager.getInstance().getDanmakuArea(),
                    DanmakuManager.getInstance().getFontType(),
                    DanmakuManager.getInstance().getDefaultTextSize(),
                    DanmakuManager.getInstance().getCustomEmojiSize(),
                    DanmakuManager.getInstance().getDefaultSpeedFactor()
            );

            FontManager.setSdfOpen(DanmakuManager.getInstance().isSdfOpen());
        }
    }
    
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        QGLog.i(TAG, "onSurfaceTextureDestroyed");
        mDanmakuHelper.setIsValidSurface(false);

        // Returning true tells TextureView to release the SurfaceTexture itself once this callback
        // returns.
        return true;
    }
    
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        QGLog.i(TAG, "onSurfaceTextureSizeChanged");
        mDanmakuHelper.surfaceSizeChanged(width, height);
    }
    
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        QGLog.i(TAG, "onSurfaceTextureUpdated");
        return;
    }
    
    @Override
    public void pause() {
        mDanmakuHelper.pause();
    }
    
    @Override
    public void resume() {
        mDanmakuHelper.resume();
    }
    
    @Override
    public void setDanmakuListener(DanmakuListener listener) {
        mDanmakuHelper.setDanmakuListener(listener);
    }
    
    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }
    
    @Override
    public void start() {
        // Repeated start calls do nothing while the helper reports it is started.
        if (mDanmakuHelper.isStarted()) {
            return;
        }
        show();
        mDanmakuHelper.start();
    }
}
