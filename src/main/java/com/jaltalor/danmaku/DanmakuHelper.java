/*
 * Bridges Danmaku objects to the native engine behind FontManager. One high-priority handler
 * thread polls until the surface and FontManager are ready, then starts the engine and drives
 * FontManager.render from Choreographer frames. A second thread gets native messages and passes
 * them to the listener. addDanmaku turns each danmaku into plain text with image keys, or into a
 * bitmap, and keeps it in a map by id until the native side reports that it finished showing.
 * Danmakus are accepted only after start has succeeded. destroy ends both threads and clears the
 * shared state.
 */
package com.jaltalor.danmaku;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Choreographer;

import com.jaltalor.danmaku.util.BitmapUtil;
import com.jaltalor.danmaku.util.QGLog;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

public class DanmakuHelper implements Handler.Callback, Choreographer.FrameCallback {
    
    private final static String TAG = "DanmakuHelper";
    
    // maximum number of nested drawables searched for a BitmapDrawable
    private final static int LOOP_DEPTH = 10;
    
    /**
     * INFO: danmaku init started message
     */
    private final static int MESSAGE_START = 1;
    
    /**
     * INFO: surface size changed message
     */
    private final static int MESSAGE_SURFACE_CHANGED = 2;
    
    /**
     * Native codes matched against msg.what in mNativeMsgCallback; 768 is public so other classes
     * can post the atlas result.
     */
    private final static int NATIVE_MESSAGE_EGL_INIT_SUCCESS = 256;
    private final static int NATIVE_MESSAGE_EGL_INIT_FAIL = 257;
    private final static int NATIVE_MESSAGE_DANMAKU_DISPLAY_FINISH = 512;
    public final static int NATIVE_MESSAGE_LOAD_PRECACHE_ATLAS_RESULT = 768;
    

    /**
     * handles messages posted from native code
     */
    private Handler.Callback mNativeMsgCallback = new Handler.Callback() {
        // Runs on the native message thread, not on the caller's or the render thread.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case NATIVE_MESSAGE_EGL_INIT_SUCCESS: {
                    QGLog.d(TAG, "NATIVE_MESSAGE_EGL_INIT_SUCCESS: --> ");
                    break;
                }
                case NATIVE_MESSAGE_EGL_INIT_FAIL: {
                    QGLog.e(TAG, "NATIVE_MESSAGE_EGL_INIT_FAIL: --> msg: " + msg.obj + ", code: " + msg.arg1);
                    // The listener is copied to a local so the null check and the call use the
                    // same reference even if destroy clears the field meanwhile.
                    DanmakuListener failListener = mDanmakuListener;
                    if (null != failListener) {
                        failListener.onInitDanmakuFail(msg.arg1, msg.obj != null ? (String) msg.obj : "unknown error");
                    }
                    break;
                }
                case NATIVE_MESSAGE_LOAD_PRECACHE_ATLAS_RESULT: {
                    DanmakuListener atlasListener = mDanmakuListener;
                    // A Boolean[] of at least four is expected, in the order result, hasRequest,
                    // isCurLangHasRequest, allLoadFinish. Anything else is dropped without a
                    // callback.
                    if (null != atlasListener && msg.obj instanceof Boolean[]) {
                        Boolean[] arrays = (Boolean[]) msg.obj;
                        if (arrays.length >= 4) {
                            atlasListener.onLoadPrecacheAtlasResult(arrays[0], arrays[1], arrays[2], arrays[3]);
                        }
                    }
                    break;
                }
                case NATIVE_MESSAGE_DANMAKU_DISPLAY_FINISH: {
                    int danmakuId = msg.arg1;
                    String text = msg.obj != null ? (String) msg.obj : null;

                    QGLog.d(TAG, "NATIVE_MESSAGE_DANMAKU_DISPLAY_FINISH: --> " + "danmakuId: " + danmakuId + ", text: " + text);
                    Danmaku target;
                    // Locked because addDanmaku puts entries from the caller's thread while this
                    // removes them here. An unknown id, for example after destroy cleared the map,
                    // yields null, and onRelease still gets called with it.
                    synchronized (mDanmakus) {
                        target = mDanmakus.remove(danmakuId);
                    }
                    DanmakuListener releaseListener = mDanmakuListener;
                    if (null != releaseListener) {
                        releaseListener.onRelease(text, target);
                    }
                    break;
                }
                default:
                    break;
            }
            return true;
        }
    };

    
    /**
     * Written on the handler thread and read by addDanmaku callers, hence volatile.
     */
    private volatile boolean mStarted = false;
    
    /**
     * Read by doFrame on the handler thread to stop re-posting frame callbacks.
     */
    private volatile boolean mPaused = false;
    
    private HandlerThread mChoreographerHandlerThread;
    
    private Handler mChoreographerHandler;
    
    private boolean mIsValidSurface = false;
    
    DanmakuTextureView mDanmakuTextureView;
    
    private DanmakuListener mDanmakuListener;
    
    // INFO: danmaku map: key: danmaku id (hashCode) </-> value: danmaku
    private HashMap<Integer, Danmaku> mDanmakus = new HashMap<>();
    
    public DanmakuHelper() {
        mChoreographerHandlerThread = new HandlerThread("ChoreographerHandlerThread");
        mChoreographerHandlerThread.setPriority(Thread.MAX_PRIORITY);
        mChoreographerHandlerThread.start();
        // Messages on this handler go to this class's handleMessage.
        mChoreographerHandler = new Handler(mChoreographerHandlerThread.getLooper(), this);

        mNativeMsgHandlerThread = new HandlerThread("NativeMsgHandlerThread");
        mNativeMsgHandlerThread.start();
        // Messages on this handler go to mNativeMsgCallback; FontManager is given this handler.
        mNativeMsgHandler = new Handler(mNativeMsgHandlerThread.getLooper(), mNativeMsgCallback);
        FontManager.setNativeMsgHandler(mNativeMsgHandler);
    }
    
    public DanmakuHelper(DanmakuTextureView danmakuTextureView) {
        this();
        // Set after this() so both threads already exist.
        mDanmakuTextureView = danmakuTextureView;
    }
    
    public static long getCurrentTime() {
        return FontManager.getCurrentTime();
    }
    
    /**
     * INFO: check the helper is init ready
     */
    private boolean isReady() {
        // Both the surface flag set by the view and FontManager's readiness are needed before
        // MESSAGE_START proceeds.
        return mIsValidSurface && FontManager.isReady();
    }
    
    /**
     * Replaces the image spans of the danmaku text with texture keys and takes its first foreground color.
     */
    private void preProcessDanmakuText(Danmaku danmaku) {
        if (danmaku == null || danmaku.getText() == null) {
            return;
        }
        
        // The plain string is the fallback. Non-Spanned text is replaced by its String form, which
        // addDanmaku needs because it casts getText() to String.
        String spannedText = danmaku.getText().toString();
        if (danmaku.getText() instanceof Spanned) {
            final Spanned ssb = (Spanned) danmaku.getText();
            
            int len = ssb.length();
            
            // Only the first color span found is used, and it colors the whole danmaku.
            ForegroundColorSpan[] foregroundColorSpans = ssb.getSpans(0, len, ForegroundColorSpan.class);
            DynamicDrawableSpan[] dynamicDrawableSpans = ssb.getSpans(0, ssb.length(), DynamicDrawableSpan.class);
            // Spans are sorted by start so that drawableKeys lines up with the order of the
            // rebuild loop below.
            Arrays.sort(dynamicDrawableSpans, new Comparator<DynamicDrawableSpan>() {
                @Override
                public int compare(DynamicDrawableSpan a, DynamicDrawableSpan b) {
                    return ssb.getSpanStart(a) - ssb.getSpanStart(b);
                }
            });
            
            QGLog.i(TAG, "text : " + danmaku.getText() + ", colorSpans size : " + foregroundColorSpans.length +
                    ", dynamicDrawableSpans size : " + dynamicDrawableSpans.length);
            
            if (foregroundColorSpans.length > 0) {
                danmaku.setColor(foregroundColorSpans[0].getForegroundColor());
            }
            
            // INFO: dynamicDrawableSpans
            String finalText = spannedText;
            if (dynamicDrawableSpans.length > 0) {
                String[] drawableKeys = new String[dynamicDrawableSpans.length];
                // "XXX" stays in the text for any span whose bitmap can't be found.
                Arrays.fill(drawableKeys, "XXX");
                for (int i = 0; i < dynamicDrawableSpans.length; i++) {
                    DynamicDrawableSpan dynamicDrawableSpan = dynamicDrawableSpans[i];
                    
                    Drawable drawable = dynamicDrawableSpan.getDrawable();
                    
                    int count = 0;
                    BitmapDrawable bitmapDrawable = null;

                    if (drawable instanceof BitmapDrawable) {
                        bitmapDrawable = (BitmapDrawable) drawable;
                    } else {
                        Drawable firstLayerDrawable = drawable;
                        
                        // Follows getCurrent() until a drawable returns itself or LOOP_DEPTH steps
                        // are used, stopping at the first BitmapDrawable.
                        for (; firstLayerDrawable.getCurrent() != firstLayerDrawable && count++ < LOOP_DEPTH; ) {
                            firstLayerDrawable = firstLayerDrawable.getCurrent();
                            if (firstLayerDrawable instanceof BitmapDrawable) {
                                bitmapDrawable = (BitmapDrawable) firstLayerDrawable;
                                break;
                            }

                        }

                    }
                    
                    if (bitmapDrawable != null) {
                        
                        Bitmap bitmap = bitmapDrawable.getBitmap();
                        
                        // The key wraps BitmapUtil's generation id in braces. The bitmap is queued
                        // in imageSpanMap only if FontManager doesn't already hold that key in its
                        // texture.
                        drawableKeys[i] = "{" + BitmapUtil.getBitmapGenerationId(bitmap) + "}";

                        if (!FontManager.containImageInTexture(drawableKeys[i])) {
                            BitmapUtil.imageSpanMap.put(drawableKeys[i], bitmap);
                        }

                    } else {
                        // A DrawableIdentifier supplies its own key; its drawable is rendered to a
                        // bitmap and also marked in specialImageSpanMap.
                        if (drawable instanceof DrawableIdentifier) {
                            drawableKeys[i] = "{" + ((DrawableIdentifier) drawable).getDrawableKey() + "}";
                            Bitmap bitmap = BitmapUtil.getDrawableBitmap(drawable);
                            if (!FontManager.containImageInTexture(drawableKeys[i]) && bitmap != null) {
                                BitmapUtil.imageSpanMap.put(drawableKeys[i], bitmap);
                                BitmapUtil.specialImageSpanMap.put(drawableKeys[i], true);
                            }

                            QGLog.d(TAG, "dynamicDrawableSpan : " + dynamicDrawableSpan + ", firstLayerDrawable : " +
                                    drawable + ", key : " + drawableKeys[i]);
                        } else {
                            QGLog.e(TAG, "dynamicDrawableSpan : " + dynamicDrawableSpan
                                    + " do not find BitmapDrawable, count : " + count);
                        }
                    }
                }
                
                // Rebuilds the text with each span's range replaced by its key. For "ab?cd" with a
                // span over index 2 to 3 and key "{7}", the result is "ab{7}cd".
                StringBuilder builder = new StringBuilder();
                
                int currentEnd = 0;
                
                for (int i = 0; i < dynamicDrawableSpans.length; i++) {
                    DynamicDrawableSpan dynamicDrawableSpan = dynamicDrawableSpans[i];
                    
                    int start = ssb.getSpanStart(dynamicDrawableSpan);
                    int end = ssb.getSpanEnd(dynamicDrawableSpan);
                    
                    // If a span starts before the previous one ended, the shared characters are
                    // not copied a second time.
                    if (currentEnd < start) {
                        builder.append(ssb.subSequence(currentEnd, start));
                    }
                    
                    builder.append(drawableKeys[i]);
                    
                    currentEnd = end;
                }
                
                if (currentEnd < ssb.length()) {
                    builder.append(ssb.subSequence(currentEnd, ssb.length()));
                }
                
                finalText = builder.toString();
            }
            QGLog.i(TAG, "spannedText : " + spannedText + " , finalText : " + finalText);
            // The Danmaku is changed in place, so the object kept in mDanmakus and later passed to
            // onRelease holds this string, not the original Spanned.
            danmaku.setText(finalText);
            
        } else {
            danmaku.setText(spannedText);
        }
        
    }
    
    /**
     * Calls made before start has succeeded are dropped without notice. The id is the hashCode
     * taken before any change, so two equal danmakus share an id, and the later one replaces the
     * earlier in the map.
     */
    public void addDanmaku(final Danmaku danmaku) {
        
        if (mStarted) {
            QGLog.d(TAG, "addDanmaku : " + danmaku.getText());
            int danmakuId = danmaku.hashCode();
            synchronized (mDanmakus) {
                mDanmakus.put(danmakuId, danmaku);
            }
            // INFO: guarantee
            if (danmaku.isGuarantee()) {
                // A danmaku with a border or background is drawn by BitmapUtil into a bitmap and
                // sent as an image.
                danmaku.setBitmap(BitmapUtil.getBitmap(danmaku));
            }
            
            if (danmaku.getBitmap() == null) {
                preProcessDanmakuText(danmaku);
                
                // The cast holds because preProcessDanmakuText leaves a String, or leaves null
                // text as null.
                FontManager.addDanmaku(danmakuId, (String) danmaku.getText(), null, danmaku.getTime(),
                        danmaku.getSpeedFactor(), danmaku.getColor(), danmaku.getAlpha(),
                        danmaku.getAlignType(), danmaku.getTextSize());
            } else {
                
                // The bitmap's generation id, as a string, stands in for the text on this path.
                FontManager.addDanmaku(danmakuId, String.valueOf(BitmapUtil.getBitmapGenerationId(danmaku.getBitmap())),
                        danmaku.getBitmap(), danmaku.getTime(), danmaku.getSpeedFactor(), danmaku.getColor(),
                        danmaku.getAlpha(), danmaku.getAlignType(), danmaku.getTextSize());
                
                // The bitmap is recycled right after handing it off, so the caller's bitmap,
                // including one given through setBitmap, can't be drawn again.
                danmaku.getBitmap().recycle();
            }
            
        }
    }
    
    /**
     * release frequent used resource
     */
    public void destroy() {


        // Reports the accumulated real-time text error counters, if any, and resets them to a
        // fresh zeroed array.
        if (PrecacheAtlasManager.sRealTimeTextError[1] > 0) {

            PrecacheAtlasManager.info(2, PrecacheAtlasManager.sRealTimeTextError[0], PrecacheAtlasManager.sRealTimeTextError[1], null);
            PrecacheAtlasManager.sRealTimeTextError = new long[2];
        }

        if (mChoreographerHandlerThread != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // quitSafely, on API 18 and up, still runs messages already due; the older quit
                // drops everything pending.
                mChoreographerHandlerThread.quitSafely();
            } else {
                mChoreographerHandlerThread.quit();
            }
            mChoreographerHandlerThread = null;
        }

        if (mNativeMsgHandlerThread != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mNativeMsgHandlerThread.quitSafely();
            } else {
                mNativeMsgHandlerThread.quit();
            }
            mNativeMsgHandlerThread = null;
        }

        synchronized (mDanmakus) {
            mDanmakus.clear();
        }
        // With the listener cleared, native messages that arrive late reach no one.
        mDanmakuListener = null;
        
        mPaused = false;
        mStarted = false;
        mIsValidSurface = false;
        
    }

    
    /**
     * Renders once per vsync and re-posts itself until paused; resume restarts the chain.
     */
    @Override
    public void doFrame(long frameTimeNanos) {
        FontManager.render();
        if (!mPaused) {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
    
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MESSAGE_START: {
                if (this.isReady()) {
                    QGLog.i(TAG, "MESSAGE_START ready");
                    // The frame callback is posted from inside the handler thread so
                    // Choreographer.getInstance() returns that thread's Choreographer and frames
                    // run there.
                    FontManager.start();
                    mChoreographerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Choreographer.getInstance().postFrameCallback(DanmakuHelper.this);
                        }
                    });
                    // Drops any further queued starts, for example from repeated start calls, so
                    // the engine starts once.
                    mChoreographerHandler.removeMessages(MESSAGE_START);

                    mStarted = true;
                    
                    if (mDanmakuListener != null) {
                        mDanmakuListener.onStarted();
                    }
                    break;
                } else {
                    QGLog.i(TAG, "MESSAGE_START not ready");
                    // Not ready yet: check again in 100 ms, and keep doing so until ready.
                    mChoreographerHandler.sendEmptyMessageDelayed(MESSAGE_START, 100);
                }
            }
            break;
            case MESSAGE_SURFACE_CHANGED: {
                // Waits only on FontManager, not the surface flag, and retries every 50 ms with
                // the same size.
                if (FontManager.isReady()) {
                    FontManager.changeSurfaceSize(msg.arg1, msg.arg2);
                } else {
                    QGLog.i(TAG, "MESSAGE_SURFACE_CHANGED not ready");
                    mChoreographerHandler.sendMessageDelayed(
                            Message.obtain(mChoreographerHandler, MESSAGE_SURFACE_CHANGED, msg.arg1, msg.arg2), 50);
                }
            }
            break;
        }
        return false;
    }
    
    public boolean isPaused() {
        return mPaused;
    }
    
    public boolean isStarted() {
        // True only while the started flag and the readiness checks both still hold.
        return mStarted && isReady();
    }
    
    public void pause() {
        // Before start this is a no-op, as is resume.
        if (mStarted) {
            mPaused = true;
            FontManager.pause();
        }
    }
    
    public void resume() {
        if (mStarted) {
            mPaused = false;
            FontManager.resume();
            mChoreographerHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The callback is removed first so a chain still pending from before the pause
                    // isn't doubled, which would render twice per frame.
                    Choreographer.getInstance().removeFrameCallback(DanmakuHelper.this);
                    Choreographer.getInstance().postFrameCallback(DanmakuHelper.this);
                }
            });
        }
    }
    
    public void setDanmakuListener(DanmakuListener danmakuListener) {
        mDanmakuListener = danmakuListener;
    }
    
    public void setIsValidSurface(boolean isValidSurface) {
        mIsValidSurface = isValidSurface;
    }
    
    public void start() {
        // Asynchronous: the result arrives later as onStarted, called on the handler thread.
        mChoreographerHandler.sendEmptyMessage(MESSAGE_START);
    }
    
    public void surfaceSizeChanged(int width, int height) {
        // Width and height travel in arg1 and arg2.
        Message.obtain(mChoreographerHandler, MESSAGE_SURFACE_CHANGED, width, height).sendToTarget();
    }

    long lastTheoryFrameTimeNanos = 0;
    long lastRealFrameTimeNanos = 0;
    long curRealFrameTimeNanos = 0;
    long tempTheoryInterval = 0;
    long tempRealInterval = 0;

    private HandlerThread mNativeMsgHandlerThread;
    private Handler mNativeMsgHandler;
}
