/*
 * Turns single characters into alpha-only glyph bitmaps for danmaku text. When the manager reports
 * SDF as on, it also converts them to signed distance field bitmaps through one shared
 * SDFGeneratorRS. getFontBitmapThreadCache routes by thread id: an empty id or the real-time id
 * uses one static paint and one width-keyed bitmap map, and every other id gets its own
 * width-keyed map inside an LRU map of threads, plus a fresh paint per call. Both paths clear and
 * redraw a reused bitmap of the same width, so a returned bitmap is overwritten by the next
 * request of that width on that id. initRS must run before SDF output appears, and release or
 * destroy recycles the cached bitmaps.
 */
package com.jaltalor.danmaku.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;

import com.jaltalor.danmaku.DanmakuManager;
import com.jaltalor.danmaku.FontManager;
import com.jaltalor.danmaku.LruLinkedHashMap;
import com.jaltalor.danmaku.PrecacheAtlasManager;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

/**
 * 字体处理.
 */
public class FontUtil {
    private static final String TAG = "FontUtil";
    /**
     * The processor count capped at 5, so 8 cores give 5 and 4 cores give 4; it sizes the thread
     * map and divides BITMAP_CACHE_CAPACITY per thread.
     */
    public static final int MAX_THREADS = Runtime.getRuntime().availableProcessors() >= 5 ? 5
            : Runtime.getRuntime().availableProcessors();

    /**
     * The total bitmap budget split evenly over threads: with MAX_THREADS at 5 each per-thread map
     * is built with 100 / 5 = 20, and with 3 it is built with 33.
     */
    public static final int BITMAP_CACHE_CAPACITY = 100;

    /**
     * A sentinel id that sends requests down the real-time path and keys that path's SDF output
     * and script caches in SDFGeneratorRS.
     */
    private static final String REAL_TIME_THREAD_ID = "real_time_thread_id";

    // SDF 处理类对象.
    private static SDFGeneratorRS sSdfGeneratorRS;
    /**
     * Compared against the context passed to initRS to decide whether the generator must be
     * rebuilt; a cleared reference also forces a rebuild.
     */
    private static WeakReference<Context> sContextRef;

    // 多线程 Map<线程名，该线程的Map<宽度，Bitmap>>;
    private static LruLinkedHashMap<String, LruLinkedHashMap<Integer, Bitmap>> mInBitmapThreadCache;
    // 实时新建Bitmap使用的Map<宽度，Bitmap>;
    private static LruLinkedHashMap<Integer, Bitmap> mInBitmapRealTimeMap;


    // 缓存时所用的字体大小.
    static TextPaint mCacheFontPaint;
    /**
     * The size the real-time paint is currently set to; destroy resets it to 0, so the next
     * real-time call sets the size and metrics again.
     */
    static int mCacheTextSize;

    /**
     * Metrics of mCacheFontPaint, refreshed together with mCacheTextSize and read for glyph height
     * and baseline.
     */
    static Paint.FontMetricsInt mCacheFontMetricsInt;

    // 缺省使用的一个字体大小.
    private static TextPaint mFontTextSizePaint;
    /**
     * Metrics for mFontTextSizePaint, shared by getFontAscentDescent and getFontWidth and
     * refreshed only when the requested size changes.
     */
    private static Paint.FontMetricsInt mTextSizeFontMetricsInt;

    private static PorterDuffXfermode mClearMode;
    private static PorterDuffXfermode mSrcMode;

    /**
     * The size last set on mFontTextSizePaint; 0 also means no size has been set yet, which
     * getFontAscentDescent handles separately.
     */
    private static int mCurTextSize = 0;

    /**
     * Divisor for the SDF downscale: text size 100 with the default 50 gives downscale 2.0, and 75
     * gives 1.5.
     */
    private static int mMinCacheFontSize = 50;

    private static final int DEFAULT_MIN_CACHE_FONT_SIZE = 50;

    /**
     * Spread is this fraction of the text size, so size 100 gives a 13 px distance range.
     */
    private static final float SPREAD_FACTOR_W = 0.13f;

    static {
        QGLog.d(TAG, "MAX_THREADS : " + MAX_THREADS);
        // The outer LRU map is keyed by thread id and built with room for MAX_THREADS ids,
        // matching the per-thread split of BITMAP_CACHE_CAPACITY.
        mInBitmapThreadCache = new LruLinkedHashMap<String, LruLinkedHashMap<Integer, Bitmap>>(
                MAX_THREADS);
        mInBitmapRealTimeMap = new LruLinkedHashMap<Integer, Bitmap>(20);

        // CLEAR wipes a reused bitmap, and SRC then writes glyph pixels over it instead of
        // blending with what remains.
        mClearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        mSrcMode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
    }


    /**
     * Recycles both the thread and real-time bitmaps and zeroes the size caches. The RenderScript
     * generator survives unless destroyRS is set, after which initRS must run again before any SDF
     * output.
     */
    public static void destroy(boolean destroyRS) {
        QGLog.d(TAG, "destroy: --> ");
        release(true);
        mCurTextSize = 0;
        mCacheTextSize = 0;
        if (destroyRS && sSdfGeneratorRS != null) {
            sSdfGeneratorRS.destroy();
            sSdfGeneratorRS = null;
        }
    }

    private static Bitmap drawFontBitmap(Bitmap bitmap,
                                         String fontChar,
                                         int height,
                                         int textSize,
                                         String threadId,
                                         TextPaint paint,
                                         Paint.FontMetricsInt fontMetricsInt) {
        Canvas canvas = new Canvas(bitmap);
        // Bitmaps are reused by width, so without this clear the previous glyph of the same width
        // would remain under the new one.
        paint.setXfermode(mClearMode);
        canvas.drawPaint(paint);
        paint.setXfermode(mSrcMode);
        // The baseline sits at height minus descent, which equals minus ascent: ascent -93 and
        // descent 24 give height 117 and baseline 93, so descenders touch the bottom edge.
        canvas.drawText(fontChar, 0.0F, height - fontMetricsInt.descent, paint);
        if (DanmakuManager.getInstance().isSdfOpen()) {
            float downscale = 1.0F * textSize / mMinCacheFontSize;
            float spread = SPREAD_FACTOR_W * textSize;
            Bitmap result;
            if (sSdfGeneratorRS != null) {
                // SDF 异常降级统计.
                boolean isRealTime = isRealTime(threadId);
                if (isRealTime) {
                    PrecacheAtlasManager.sRealTimeTextError[1] += 1;
                }
                // On a null result the plain glyph bitmap is returned, so callers still get a
                // usable alpha glyph.
                result = sSdfGeneratorRS.generateDistanceFieldRS(bitmap, downscale, spread, threadId);
                if (result != null) {
                    bitmap = result;
                } else {
                    if (!isRealTime) {
                        PrecacheAtlasManager.sPreCacheTextError[0] += 1;
                    } else {
                        PrecacheAtlasManager.sRealTimeTextError[0] += 1;
                    }
                }
            } else {
                QGLog.e(TAG, "getFontBitmap: Error --> sSdfGeneratorRS not initiated yet!");
            }
        }
        QGLog.d(TAG, "drawFontBitmap: --> finish char: " + fontChar + ", threadId: " + threadId);
        return bitmap;
    }

    /**
     * Packs the ascent magnitude into the upper 32 bits and the descent into the lower: ascent -93
     * and descent 24 give (93 << 32) + 24, unpacked with value >>> 32 and (int) value.
     */
    public static long getFontAscentDescent(int textSize) {
        if (null == mFontTextSizePaint) {
            mFontTextSizePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        }
        if (textSize != mCurTextSize) {
            mCurTextSize = textSize;
            mFontTextSizePaint.setTextSize(mCurTextSize);
            mTextSizeFontMetricsInt = mFontTextSizePaint.getFontMetricsInt();
        }
        // Covers a first call with size 0, where mCurTextSize already equals 0, the branch above
        // is skipped and no metrics exist yet.
        if (null == mTextSizeFontMetricsInt) {
            mTextSizeFontMetricsInt = mFontTextSizePaint.getFontMetricsInt();
        }
        return (((long) Math.abs(mTextSizeFontMetricsInt.ascent)) << 32)
                + Math.abs(mTextSizeFontMetricsInt.descent);
    }

    private static Bitmap getFontBitmapMultiThreadCache(String fontChar, String threadId) {
        QGLog.d(TAG, "getFontBitmapMultiThreadCache: --> threadId : " + threadId + ", fontChar : "
                + fontChar);
        // A new TextPaint per call means worker threads share no paint state, unlike the real-time
        // path, which reuses the static one.
        int textSize = DanmakuManager.getInstance().getCacheTextSize();
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        // The measured width is truncated; an empty string or a zero-width character gives 0 and
        // returns null.
        int width = (int) paint.measureText(fontChar);
        int height = fontMetricsInt.descent - fontMetricsInt.ascent;
        if (width <= 0) {
            QGLog.e(TAG, "getFontBitmapMultiThreadCache: Error --> width = " + width + " for char: " + fontChar);
            return null;
        }
        // Each thread id's width map is created on its first request and sized by the per-thread
        // share.
        LruLinkedHashMap<Integer, Bitmap> threadBitmapMap = mInBitmapThreadCache.get(threadId);
        if (null == threadBitmapMap) {
            QGLog.d(TAG, "getFontBitmapMultiThreadCache: --> new cache: thread: " + threadId);
            threadBitmapMap = new LruLinkedHashMap<Integer, Bitmap>(BITMAP_CACHE_CAPACITY / MAX_THREADS);
            mInBitmapThreadCache.put(threadId, threadBitmapMap);
        }
        Bitmap bitmap = threadBitmapMap.get(width);
        // A bitmap recycled by release is replaced here rather than drawn into.
        if (null == bitmap || bitmap.isRecycled()) {
            QGLog.d(TAG, "getFontBitmapMultiThreadCache: --> create new");
            bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ALPHA_8);
            threadBitmapMap.put(width, bitmap);
        }
        QGLog.d(TAG, "getFontBitmapMultiThreadCache: --> threadId: " + threadId
                + ", thread : " + Thread.currentThread().getName()
                + ", width : " + width + ", height : " + height
                + ", font : " + fontChar
                + ", len : " + fontChar.length()
                + ", mInBitmapThreadCache size : " + mInBitmapThreadCache.size());
        return drawFontBitmap(bitmap, fontChar, height, textSize, threadId, paint, fontMetricsInt);
    }

    /**
     * The real-time path keeps one static paint and recomputes its metrics only when the cache
     * text size changes.
     */
    private static Bitmap getFontBitmapRealTime(String fontChar) {
        int textSize = DanmakuManager.getInstance().getCacheTextSize();
        if (mCacheFontPaint == null) {
            mCacheFontPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        }

        if (textSize != mCacheTextSize) {
            mCacheTextSize = textSize;
            mCacheFontPaint.setTextSize(mCacheTextSize);
            mCacheFontMetricsInt = mCacheFontPaint.getFontMetricsInt();
        }

        int width = (int) mCacheFontPaint.measureText(fontChar);
        int height = mCacheFontMetricsInt.descent - mCacheFontMetricsInt.ascent;
        if (width <= 0) {
            QGLog.e(TAG, "getFontBitmapRealTime: Error --> width = " + width + " for char: " + fontChar);
            return null;
        }
        Bitmap bitmap = mInBitmapRealTimeMap.get(width);
        if (null == bitmap || bitmap.isRecycled()) {
            QGLog.d(TAG, "getFontBitmapRealTime: --> create new");
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
            mInBitmapRealTimeMap.put(width, bitmap);
        }
        QGLog.d(TAG, "getFontBitmapRealTime: --> width : " + width +
                ", height : " + height + ", font : " + fontChar + ", len : "
                + fontChar.length() + ", mInBitmapRealTimeMap size : " + mInBitmapRealTimeMap.size());
        // Passing REAL_TIME_THREAD_ID keeps this path's SDF output and scripts under one key and
        // counts it as real-time in the error statistics.
        return drawFontBitmap(bitmap, fontChar, height, textSize, REAL_TIME_THREAD_ID, mCacheFontPaint, mCacheFontMetricsInt);
    }

    private static boolean isRealTime(String threadId) {
        // True for null, an empty string or the real-time id after trimming, so "
        // real_time_thread_id " also counts.
        return TextUtils.isEmpty(threadId)
                || REAL_TIME_THREAD_ID.equals(threadId.trim());
    }

    public static Bitmap getFontBitmapThreadCache(String fontChar, String threadId) {
        return isRealTime(threadId) ?
                getFontBitmapRealTime(fontChar) :
                getFontBitmapMultiThreadCache(fontChar, threadId);
    }

    /**
     * Shares the paint and cached size with getFontAscentDescent, so a call with a new size here
     * also refreshes the metrics that method returns.
     */
    public static int getFontWidth(String text, int textSize) {
        int ret = 0;
        if (null == mFontTextSizePaint) {
            mFontTextSizePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        }

        if (textSize != mCurTextSize) {
            mCurTextSize = textSize;
            mFontTextSizePaint.setTextSize(mCurTextSize);
            mTextSizeFontMetricsInt = mFontTextSizePaint.getFontMetricsInt();
        }

        ret = (int) mFontTextSizePaint.measureText(text);

        return ret;
    }

    public static int getMinCacheFontSize() {
        return mMinCacheFontSize;
    }

    public static void initRS(Context context) {
        String message;
        // The short-circuit keeps sContextRef from being read before the first init; a differing
        // context destroys the old generator before building a new one.
        if (sSdfGeneratorRS == null || context != sContextRef.get()) {
            if (sSdfGeneratorRS != null) {
                sSdfGeneratorRS.destroy();
            }
            sContextRef = new WeakReference<Context>(context);
            sSdfGeneratorRS = new SDFGeneratorRS(context);
            message = "initRS: --> Finish creating RS.";
        } else {
            message = "initRS: --> RS has been inited.";
        }
        QGLog.d(TAG, message);
    }

    /**
     * Bitmaps handed out earlier become recycled here. The real-time map is kept unless
     * releaseLocalVa is true, and the generator's output bitmaps are always released.
     */
    public static void release(boolean releaseLocalVa) {
        QGLog.d(TAG, "before release mInBitmapThreadCache size : " + mInBitmapThreadCache.size());
        Iterator<LruLinkedHashMap<Integer, Bitmap>> iterators = mInBitmapThreadCache.values()
                .iterator();
        while (iterators.hasNext()) {
            Map<Integer, Bitmap> bitmapMap = iterators.next();
            if (!bitmapMap.isEmpty()) {
                Iterator<Bitmap> bitmapIterators = bitmapMap.values().iterator();
                while (bitmapIterators.hasNext()) {
                    Bitmap bitmap = bitmapIterators.next();
                    bitmap.recycle();
                }
                bitmapMap.clear();
            }

        }
        mInBitmapThreadCache.clear();

        if (releaseLocalVa) {
            Iterator<Bitmap> iterator = mInBitmapRealTimeMap.values().iterator();
            while (iterator.hasNext()) {
                Bitmap bitmap = iterator.next();
                bitmap.recycle();
            }
            mInBitmapRealTimeMap.clear();
        }

        if (sSdfGeneratorRS != null) {
            sSdfGeneratorRS.releaseResources();
        }

        QGLog.d(TAG, "after release mInBitmapThreadCache size : " + mInBitmapThreadCache.size());
    }

    public static void setMinCacheFontSize(int minCacheFontSize) {
        mMinCacheFontSize = minCacheFontSize;
    }

    // 性能测试.

    public final static String[] TEST_SET = new String[]{"我", "测", "试", "下"};

    /**
     * Timings here and in testSerial differ only in the thread count passed to FontManager, over
     * repeat × 4 characters; the result is milliseconds.
     */
    public static long testParallel(int repeat, Context context) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < repeat; ++i) {
            for (String s : TEST_SET) {
                builder.append(s);
            }
        }
        long before = SystemClock.elapsedRealtime();
        FontManager.generateFontBitmap(context.getAssets(), DanmakuManager.getInstance().getFontType(),
                builder.toString(), 2048, 2048, MAX_THREADS);
        long cost = SystemClock.elapsedRealtime() - before;
        return cost;
    }

    public static long testSerial(int repeat, Context context) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < repeat; ++i) {
            for (String s : TEST_SET) {
                builder.append(s);
            }
        }
        long before = SystemClock.elapsedRealtime();
        FontManager.generateFontBitmap(context.getAssets(), DanmakuManager.getInstance().getFontType(),
                builder.toString(), 2048, 2048, 1);
        long cost = SystemClock.elapsedRealtime() - before;
        return cost;
    }
}
