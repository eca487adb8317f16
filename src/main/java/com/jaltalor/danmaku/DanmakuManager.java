/*
 * Holds process-wide danmaku settings in a lazily created singleton and drives glyph and emoji
 * atlas precaching through PrecacheAtlasManager. Callers set the Context, default text size, area,
 * alpha and speed before a danmaku view first gets a surface, because the views read these getters
 * when they first initialize FontManager. danmakuDetect probes the device in stages: API level,
 * then OpenGL ES version, then a trial glyph render. As side effects it leaves SDF enabled and the
 * cache text size at 40. The Context lives in a static field, so every caller of getInstance
 * shares it.
 */
package com.jaltalor.danmaku;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.jaltalor.danmaku.util.FontUtil;
import com.jaltalor.danmaku.util.QGLog;

/**
 * 弹幕管理类，主要管理弹幕的预缓存和默认参数
 *
 */
public class DanmakuManager {
    /**
     * Filled from the default display's densityDpi by setContext; stays 0 until a non-null Context
     * has been set.
     */
    public int             DENSITY_DEVICE_STABLE; // 手机稳定屏幕像素密度

    private static final String TAG = "DanmakuManager";

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a reference
     * to an object still under construction.
     */
    private static volatile DanmakuManager mInstance   = null;
    /**
     * Static, and read by both precache methods through mContext, so setContext must run before
     * any precaching.
     */
    private static Context        mContext             = null;

    private int      mDanmakuArea    = 0; // 弹幕区域
    private int      mCacheTextSize  = 0; // 常见文字预缓存大小
    private int      mCustomEmojiSize = 0; // 自定义表情预缓存大小
    private int      mGetFontType  = 0;  // GetFont的方式
    private float    mDefaultAlpha = 1.0f; // 默认弹幕透明度
    private float    mDefaultSpeedFactor = 1.0f; // 默认弹幕播放速度
    /**
     * Must be positive for isValidParams to report true; the views pass it to
     * FontManager.initFontRenderer.
     */
    private int      mDefaultTextSize = 0;  // 默认弹幕字体大小
    private boolean  mSdfOpen        = false; // sdf开关
    /**
     * Written only by preCacheFontAtlas, which clamps it to at least 1, so 0 means no font
     * precache has been requested yet.
     */
    private int      mNewPreCacheTextVersion = 0;
    private ILogListener mLogListener;

    /**
     * 弹幕支持情况
     */
    public enum DanmakuSupport {
        UNKNOWN(0),
        NOT_SUPPORTED(1),
        SUPPORT_NO_SDF(2),
        FULLY_SUPPORTED(3);
        public int intVal = 0;
        DanmakuSupport(int i) {
            intVal = i;
        }

        /**
         * Maps a stored intVal back to its constant; any value outside 0..3, e.g. -1 or 7, yields
         * UNKNOWN instead of throwing.
         */
        public static DanmakuSupport convert(int sup) {
            switch (sup) {
                case 0: return UNKNOWN;
                case 1: return NOT_SUPPORTED;
                case 2: return SUPPORT_NO_SDF;
                case 3: return FULLY_SUPPORTED;
            }
            return UNKNOWN;
        }
    }
    
    private DanmakuManager() {
        // nothing to do
    }

    /**
     * The unlocked first check keeps the common path lock-free, and the second check inside the
     * lock stops two racing threads from each creating an instance.
     */
    public static DanmakuManager getInstance() {
        if (null == mInstance) {
            synchronized (DanmakuManager.class) {
                if (null == mInstance) {
                    mInstance = new DanmakuManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 弹幕支持情况检测
     *
     * @param context               Context实例
     * @param autoDestroyFontRender 是否在检测完后自动销毁FontRender线程
     * @return 返回检测结果
     */

    public DanmakuSupport danmakuDetect(Context context, boolean autoDestroyFontRender) {
        // Starts as UNKNOWN; each stage either returns a verdict early or advances it, and any
        // Throwable raised along the way ends in SUPPORT_NO_SDF.
        DanmakuSupport danmakuSupport = DanmakuSupport.UNKNOWN;

        try {
            // API 19 and below is rejected before any system service is queried.
            if (Build.VERSION.SDK_INT <= 19) {
                QGLog.e(TAG, "danmakuDetect: --> low api: " + Build.VERSION.SDK_INT);
                danmakuSupport = DanmakuSupport.NOT_SUPPORTED;
                return danmakuSupport;
            }
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ConfigurationInfo info = am.getDeviceConfigurationInfo();
            // reqGlEsVersion keeps the major version in its upper 16 bits, so 0x30000 means 3.0; a
            // device reporting 0x20000 (2.0) stops here.
            boolean es30Support = (info.reqGlEsVersion >= 0x30000);
            if (!es30Support) {
                QGLog.e(TAG, "danmakuDetect: --> OpenGL ES 3.0 not supported");
                danmakuSupport = DanmakuSupport.NOT_SUPPORTED;
                return danmakuSupport;
            } else {
                danmakuSupport = DanmakuSupport.SUPPORT_NO_SDF;
            }

            // Turns SDF on through FontUtil.initRS and sets the cache text size to 40; both
            // settings remain after detection, whatever the verdict.
            initSDF(context, true);
            setCacheTextSize(40);
            // Rendering two single characters through the font bitmap cache is the actual
            // capability test; if either call throws, the catch downgrades the result.
            FontUtil.getFontBitmapThreadCache("测", "danmakuDetect-1"); // just for test gles ok

            FontUtil.getFontBitmapThreadCache("试", "danmakuDetect-2"); // just for test gles ok

            danmakuSupport = DanmakuSupport.FULLY_SUPPORTED;

            return danmakuSupport;
        } catch (Throwable t) {
            danmakuSupport = DanmakuSupport.SUPPORT_NO_SDF;
            QGLog.e(TAG, "danmakuDetect: --> exception: " + t);
        } finally {
            // Runs on every exit, including the early NOT_SUPPORTED returns, so a true flag
            // destroys FontUtil even when no glyph was rendered.
            if (autoDestroyFontRender) {
                FontUtil.destroy(true);
            }
        }

        return danmakuSupport;
    }

    /**
     * 是否预缓存了字体
     *
     * @return 预缓存情况
     */
    public boolean existAvailableFontPrecache() {
        // The answer depends on mSdfOpen, so initSDF should be called first when the SDF state
        // matters.
        return PrecacheAtlasManager.existAvailableFontPrecache(mSdfOpen);
    }

    /**
     * 获取之前预缓存字体Bitmap的大小
     *
     * @return 字体大小
     */
    public int getCacheTextSize() {
        // Set by setCacheTextSize, by preCacheFontAtlas, or to 40 by danmakuDetect, whichever ran
        // last.
        return mCacheTextSize;
    }

    /**
     * 获取配置的Context
     *
     * @return Context对象
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 获取自定义表情的大小
     *
     * @return 自定义表情大小
     */
    public int getCustomEmojiSize() {
        return mCustomEmojiSize;
    }

    /**
     * 获取弹幕展示区域
     *
     * @return 弹幕区域
     */
    public int getDanmakuArea() {
        return mDanmakuArea;
    }
    
    /**
     * 获取默认弹幕透明度
     */
    public float getDefaultAlpha() {
        return mDefaultAlpha;
    }
    /**
     * 获取默认弹幕播放速度
     */
    public float getDefaultSpeedFactor() {
        return mDefaultSpeedFactor;
    }
    /**
     * 获取默认弹幕字体大小
     */
    public int getDefaultTextSize() {
        return mDefaultTextSize;
    }
    
    public int getFontType() {
        return mGetFontType;
    }

    public ILogListener getLogListener() {
        return mLogListener;
    }

    public int getNewPreCacheTextVersion() {
        return mNewPreCacheTextVersion;
    }

    /**
     * 初始化SDF
     *
     * @param context 上下文
     * @param open    是否开启
     */
    public void initSDF(Context context, boolean open) {
        // Passing false only clears the flag; FontUtil.initRS runs only when open is true.
        mSdfOpen = open;
        if (mSdfOpen) {
            FontUtil.initRS(context);
        }
    }

    /**
     * sdf是否开启
     *
     * @return 是否开启
     */
    public boolean isSdfOpen() {
        return mSdfOpen;
    }

    /**
     * Context和固定字体高度参数是否有效
     *
     * @return 参数是否可用
     */
    public boolean isValidParams() {
        // Needs both setContext with a non-null Context and setDefaultTextSize with a positive
        // value.
        return mContext != null && mDefaultTextSize > 0;
    }

    /**
     * 预缓存自定义表情
     *
     * @param emojiKeyArray       自定义表情名称数组
     * @param emojiResArray       自定义表情资源ID数组
     * @param textureSize         预缓存Texture大小
     * @param customEmojiMaxSize  自定义表情最大大小
     * @param enqueue             是否加入队列
     * @param emojiCallback       预缓存结果回调
     */
    public int preCacheCustomEmojiAtlas(String[] emojiKeyArray, int[] emojiResArray, int textureSize, int customEmojiMaxSize, boolean enqueue, PrecacheAtlasManager.CustomEmojiCallback emojiCallback) {
        // Both arrays must be non-empty and of equal length, one resource ID per emoji name.
        if (emojiResArray.length <= 0 || emojiKeyArray.length <= 0 || emojiResArray.length != emojiKeyArray.length) {
            QGLog.e(TAG, "setPrecacheCustomEmojiParams param invalid, emojiResArray length : " + emojiResArray.length + ", emojiKeyArray length : " + emojiKeyArray.length);
        }

        // Out-of-range sizes fall back to 1024: 4096 or 256 become 1024, while 512 and 2048 are
        // kept as given.
        if (textureSize < 512 || textureSize > 2048) {
            textureSize = 1024;
        }

        // Kept so the views can later hand it to FontManager.initFontRenderer as the emoji size.
        mCustomEmojiSize        = customEmojiMaxSize;

        PrecacheAtlasManager.setCustomEmojiCallback(emojiCallback);
        // Builds the atlas from the static Context, so setContext must have been called with a
        // non-null value beforehand.
        int result = PrecacheAtlasManager.createCustomEmojiBitmap(mContext, emojiKeyArray, emojiResArray, textureSize, enqueue);
        QGLog.d(TAG, "preCacheCustomEmojiAtlas result : " + result);

        return result;
    }

    /**
     * 预缓存常用文字
     *
     * @param preDrawText 预缓存的文字
     * @param textSize    预缓存字体大小
     * @param version     预缓存文字版本，小于1时按1处理
     * @param enqueue     预缓存任务是否加入队列
     * @return 预缓存提交结果
     */
    public int preCacheFontAtlas(String preDrawText, int textSize, int version, boolean enqueue) {
        mCacheTextSize   = textSize;
        // Versions below 1 are clamped: 0 or -3 become 1, while 5 stays 5.
        mNewPreCacheTextVersion = version < 1 ? 1 : version;
        int result = PrecacheAtlasManager.createFontBitmap(mContext, preDrawText, enqueue);
        QGLog.d(TAG, "preCacheFontAtlas result : " + result);
        
        // A non-zero second slot is reported once, with slots 0 and 1 passed as the two counts;
        // replacing the array with zeros keeps the next call from reporting the same numbers
        // again.
        if (PrecacheAtlasManager.sPreCacheTextError[1] > 0) {
            PrecacheAtlasManager.info(DanmakuTextGenInfoListener.ERROR_RS_PRECACHE_TEXT, PrecacheAtlasManager.sPreCacheTextError[0], PrecacheAtlasManager.sPreCacheTextError[1], null);
            PrecacheAtlasManager.sPreCacheTextError = new long[2];
        }
        
        return result;
    }

    /**
     * 设置预缓存Bitmap文字大小
     *
     * @param cacheTextSize 缓存文字大小
     */
    public void setCacheTextSize(int cacheTextSize) {
        mCacheTextSize = cacheTextSize;
    }

    /**
     * 设置Context
     *
     * @param context App的Context
     */
    public void setContext(Context context) {
        // Assigned before the null check, so passing null also clears an earlier Context.
        mContext = context;
        if (null == mContext) {
            QGLog.e(TAG, "setContext: --> Error: null context!");
            return;
        }
        
        DisplayMetrics metrics = new DisplayMetrics();

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);

        // Taken from the default display, e.g. a 480 dpi screen gives 480.
        DENSITY_DEVICE_STABLE = metrics.densityDpi;
        QGLog.d(TAG, "DENSITY_DEVICE_STABLE : " + DENSITY_DEVICE_STABLE);
    }
    
    /**
     * 设置弹幕展示区域
     *
     * @param area 弹幕区域
     */
    public void setDanmakuArea(int area) {
        // Only areas 0 to 3 are accepted; any other value leaves this field and FontManager
        // unchanged.
        if (area == 0 || area == 1 || area == 2 || area == 3) {
            mDanmakuArea = area;
            FontManager.setDanmakuArea(mDanmakuArea);
        }
    }
    
    /**
     * 设置默认弹幕透明度，范围0到1
     */
    public void setDefaultAlpha(float alpha) {
        // Values outside 0..1, such as 1.5 or -0.1, are ignored and the previous alpha is kept.
        if (alpha >= 0 && alpha <= 1.0f) {
            mDefaultAlpha = alpha;
        }
    }
    /**
     * 设置弹幕播放速度
     */
    public void setDefaultSpeedFactor(float factor) {
        // Stored without any range check, unlike the alpha setter.
        mDefaultSpeedFactor = factor;
    }
    
    /**
     * 设置默认字体大小
     */
    public void setDefaultTextSize(int size) {
        mDefaultTextSize = size;
    }
    
    /**
     * 设置日志等级
     *
     * @param level 日志等级
     */
    public void setLogLevel(int level) {
        QGLog.setLogLevel(level);
    }

    public void setLogListener(ILogListener logListener) {
        mLogListener = logListener;
    }
}
