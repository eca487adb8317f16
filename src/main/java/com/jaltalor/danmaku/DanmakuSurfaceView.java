/*
 * Hosts danmaku rendering on a SurfaceView, forwarding playback calls to a DanmakuHelper and
 * giving the view's Surface to the static FontManager renderer as the surface comes and goes. The
 * first surfaceCreated initializes FontManager with the settings DanmakuManager holds at that
 * moment, so those settings must be in place before the view is first laid out. After that, a new
 * surface only switches the ready renderer over. destroy tears down the helper together with the
 * shared FontUtil, EmojiUtil and FontManager state.
 */
package com.jaltalor.danmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.jaltalor.danmaku.util.EmojiUtil;
import com.jaltalor.danmaku.util.FontUtil;
import com.jaltalor.danmaku.util.QGLog;

public class DanmakuSurfaceView extends SurfaceView implements SurfaceHolder.Callback, DanmakuInterface {
    
    private static final String TAG = "DanmakuSurfaceView";
    
    private DanmakuHelper mDanmakuHelper;
    
    public DanmakuSurfaceView(Context context) {
        super(context);
        init(context);
    }
    
    public DanmakuSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    public DanmakuSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    private void init(Context context) {
        QGLog.i(TAG, "--- DanmakuSurfaceView init --- " + context);
        mDanmakuHelper = new DanmakuHelper();
        // Placing the surface above the window and giving it an RGBA_8888 format with alpha lets
        // unpainted areas show the window content behind.
        this.setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.RGBA_8888);
        getHolder().addCallback(this);
    }
    
    @Override
    public void addDanmaku(Danmaku danmaku) {
        mDanmakuHelper.addDanmaku(danmaku);
    }
    
    @Override
    public void destroy() {
        // Teardown runs from this view's own helper outward to the shared static renderers,
        // clearing the bitmap dump listener before FontManager is destroyed.
        hide();
        FontManager.setBitmapDumpListenter(null);
        mDanmakuHelper.destroy();
        FontUtil.destroy(false);
        EmojiUtil.destroy();
        FontManager.destroy();
    }
    
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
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
    
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        QGLog.i(TAG, "surfaceChanged , surface : " + holder.getSurface() + " , width = " + width + ", height = " + height);
        // The new size goes only to the helper; the renderer keeps the Surface it already has.
        mDanmakuHelper.surfaceSizeChanged(width, height);
    }
    
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        QGLog.i(TAG, "surfaceCreated , surface : " + holder.getSurface());
        mDanmakuHelper.setIsValidSurface(true);
        // FontManager state is static, so once it is ready it keeps its first settings and is only
        // retargeted to the new Surface.
        if (FontManager.isReady()) {
            FontManager.switchSurface(holder.getSurface());
        } else {
            FontManager.initFontRenderer(holder.getSurface(),
                    this.getContext().getAssets(),
                    DanmakuManager.getInstance().getDanmakuArea(),
                    DanmakuManager.getInstance().getFontType(),
                    DanmakuManager.getInstance().getDefaultTextSize(),
                    DanmakuManager.getInstance().getCustomEmojiSize(),
                    DanmakuManager.getInstance().getDefaultSpeedFactor()
            );

            // The SDF flag is applied only on first initialization, after initFontRenderer.
            FontManager.setSdfOpen(DanmakuManager.getInstance().isSdfOpen());
        }
    }
    
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        QGLog.i(TAG, "surfaceDestroyed , surface : " + holder.getSurface());
        // The helper is flagged invalid before FontManager.destroySurface releases this Surface.
        mDanmakuHelper.setIsValidSurface(false);
        
        FontManager.destroySurface(holder.getSurface());
    }
}
