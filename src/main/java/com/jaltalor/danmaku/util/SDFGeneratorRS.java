/*
 * Builds signed distance fields on the GPU through RenderScript in two passes. The is_inside
 * script writes a one-byte-per-pixel mask from the input bitmap using a per-config threshold, and
 * the sdf_convert script reads that mask to fill the output bitmap. Scripts and output bitmaps are
 * cached per thread id in static LRU maps shared by every instance, while the RenderScript context
 * belongs to the instance. Allocations are made and destroyed on every conversion; only scripts
 * and bitmaps persist.
 */
package com.jaltalor.danmaku.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.Short4;
import android.renderscript.Type;

import com.jaltalor.danmaku.LruLinkedHashMap;

import java.util.Iterator;
import java.util.Map;

/**
 * SPF(Signed Distance Field) 字符生成 使用RS技术.
 */
public class SDFGeneratorRS {
    private static final boolean DEBUG = false;
    private static final String TAG = "SDFGeneratorRS";

    private RenderScript mRenderScript;

    /**
     * Static, so shared by all instances; destroy clears the script caches only, and
     * releaseResources recycles these bitmaps.
     */
    private static LruLinkedHashMap<String, LruLinkedHashMap<Integer, Bitmap>> mOutBitmapThreadCache;
    private static LruLinkedHashMap<String, ScriptC_is_inside> mIsInsideScriptCache;
    private static LruLinkedHashMap<String, ScriptC_sdf_convert> mSdfConvertScriptCache;

    static {
        mOutBitmapThreadCache = new LruLinkedHashMap<String, LruLinkedHashMap<Integer, Bitmap>>(
                FontUtil.MAX_THREADS);
        mIsInsideScriptCache = new LruLinkedHashMap<>(FontUtil.MAX_THREADS);
        mSdfConvertScriptCache = new LruLinkedHashMap<>(FontUtil.MAX_THREADS);
    }

    public SDFGeneratorRS(Context context) {
        mRenderScript = RenderScript.create(context);
    }

    private void convertSDF(float downscale, float spread,
                            Bitmap inBitmap, Bitmap outBitmap, String threadId) {
        // When a precondition fails, nothing is written, and the caller returns outBitmap with
        // whatever it held before.
        if (inBitmap == null || inBitmap.isRecycled() || outBitmap == null
                || threadId == null
                || mRenderScript == null) {
            QGLog.e(TAG, "convertSDF: --> Fail: inBitmap = " + inBitmap
                    + ", inBitmap.isRecycled: " + inBitmap.isRecycled()
                    + ", outBitmap: " + outBitmap
                    + ", threadId: " + threadId
                    + ", mRenderScript: " + mRenderScript);
            return;
        }

        int inWidth = inBitmap.getWidth();
        int inHeight = inBitmap.getHeight();

        // Each thread id gets its own script instances, because the globals set below (input
        // allocation, masks, params) would otherwise be overwritten between threads
        // mid-conversion.
        ScriptC_is_inside isInsideScript = mIsInsideScriptCache.get(threadId);
        if (isInsideScript == null) {
            isInsideScript = new ScriptC_is_inside(mRenderScript);
            mIsInsideScriptCache.put(threadId, isInsideScript);
        }

        ScriptC_sdf_convert sdfScript = mSdfConvertScriptCache.get(threadId);
        if (sdfScript == null) {
            sdfScript = new ScriptC_sdf_convert(mRenderScript);
            mSdfConvertScriptCache.put(threadId, sdfScript);
        }

        Allocation inAllocation = Allocation.createFromBitmap(mRenderScript, inBitmap);
        // The mask allocation matches the input size; the first pass writes it and the second pass
        // reads it, and it is destroyed at the end.
        Type.Builder tbIsInside = new Type.Builder(mRenderScript, Element.U8(mRenderScript));
        tbIsInside.setX(inWidth);
        tbIsInside.setY(inHeight);
        Type t8 = tbIsInside.create();
        // Usage 1 is Allocation.USAGE_SCRIPT, which makes the allocation script-only with no
        // bitmap backing.
        Allocation isInsideAllocation = Allocation.createTyped(mRenderScript, t8, 1);

        // ALPHA_8 thresholds only the first component at 0x80, ARGB_8888 all four, and other
        // configs get all-zero masks.
        Short4 mask = getMask(inBitmap.getConfig());
        isInsideScript.invoke_setMasks(mask.x, mask.y, mask.z, mask.w);

        isInsideScript.set_inBitmapAllocation(inAllocation);
        // The kernel follows the input config, and any non-ARGB_8888 input takes the alpha kernel.
        if (inBitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            isInsideScript.forEach_is_inside_argb(isInsideAllocation);
        } else {
            isInsideScript.forEach_is_inside_alpha(isInsideAllocation);
        }

        Allocation outAllocation = Allocation.createFromBitmap(mRenderScript, outBitmap);
        // The input size travels with downscale and spread so the kernel can map output pixels
        // back to input coordinates; the colour is fixed at white.
        sdfScript.invoke_setParams(inWidth, inHeight, downscale, spread, Color.WHITE);
        sdfScript.set_isInsideAllocation(isInsideAllocation);
        if (outBitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            sdfScript.forEach_calc_signed_distance_argb(outAllocation);
        } else {
            sdfScript.forEach_calc_signed_distance_alpha(outAllocation);
        }
        // copyTo moves the kernel results into outBitmap, and destroying all three allocations
        // afterwards frees their memory each call.
        outAllocation.copyTo(outBitmap);
        inAllocation.destroy();
        isInsideAllocation.destroy();
        outAllocation.destroy();
    }

    private Short4 getMask(Bitmap.Config config) {
        Short4 mask = new Short4((short) 0, (short) 0, (short) 0, (short) 0);
        switch (config) {
            case ALPHA_8:
                mask = new Short4((short) 0x80, (short) 0, (short) 0, (short) 0);
                break;
            case ARGB_8888:
                mask = new Short4((short) 0x80, (short) 0x80, (short) 0x80, (short) 0x80);
                break;
        }
        return mask;
    }


    /**
     * Scripts are dropped before the context they belong to; afterwards mRenderScript is null, so
     * convertSDF returns early for this instance. Cached output bitmaps stay until
     * releaseResources.
     */
    public void destroy() {
        if (mRenderScript != null) {
            mIsInsideScriptCache.clear();
            mSdfConvertScriptCache.clear();
            mRenderScript.destroy();
            mRenderScript = null;
        }
    }

    /**
     * 全部单位按像素.
     *
     * @param src       original bitmap
     * @param downscale downscale factor
     * @param spread    distance range
     */
    public Bitmap generateDistanceFieldRS(Bitmap src, float downscale, float spread, String threadId) {
        // Downscale is a float and sizes truncate; e.g. width 100 gives 50 at 2.0 and 66 at 1.5.
        // Output is always ALPHA_8 and reused per thread by width, so the next call on that thread
        // with the same width and height overwrites a returned bitmap.
        if (downscale <= 0f || spread <= 0f) {
            QGLog.w(TAG, "generateDistanceFieldRS: illegal argument: --> downscale = "
                    + downscale + ", spread: " + spread);
        }
        // After the warning, non-positive values fall back to 1 rather than aborting.
        downscale = downscale <= 0f ? 1f : downscale;
        spread = spread <= 0f ? 1.0f : spread;
        int w0 = src.getWidth();
        int h0 = src.getHeight();
        int w1 = (int) (w0 / downscale);
        int h1 = (int) (h0 / downscale);

        // The per-thread map is built on first use with the same per-thread share FontUtil uses.
        LruLinkedHashMap<Integer, Bitmap> perThreadBitmapCache = mOutBitmapThreadCache
                .get(threadId);
        if (null == perThreadBitmapCache) {
            QGLog.d(TAG, "generateDistanceFieldRS: --> new cache: thread: " + threadId);
            perThreadBitmapCache = new LruLinkedHashMap<Integer, Bitmap>(
                    FontUtil.BITMAP_CACHE_CAPACITY / FontUtil.MAX_THREADS);
            mOutBitmapThreadCache.put(threadId, perThreadBitmapCache);
        }
        Bitmap out = perThreadBitmapCache.get(w1);
        // Entries are keyed by width alone, so a height mismatch replaces the cached bitmap under
        // that width.
        if (null == out || out.isRecycled() || out.getHeight() != h1) {
            QGLog.d(TAG, "generateDistanceFieldRS: --> create new");
            out = Bitmap.createBitmap(w1, h1, Bitmap.Config.ALPHA_8);
            perThreadBitmapCache.put(w1, out);
        }

        // Any Throwable becomes null, which FontUtil counts as a failed conversion before falling
        // back to the plain glyph.
        try {
            convertSDF(downscale, spread, src, out, threadId);
        } catch (Throwable t) {
            QGLog.e(TAG, "generateDistanceFieldRS: --> convertSDF exception!");
            return null;
        }

        return out;
    }

    /**
     * Only output bitmaps are recycled; scripts and the RenderScript context remain, so later
     * conversions work with newly created bitmaps.
     */
    public void releaseResources() {
        QGLog.w(TAG, "releaseResources: --> ");
        Iterator<LruLinkedHashMap<Integer, Bitmap>> iterators = mOutBitmapThreadCache.values()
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
        mOutBitmapThreadCache.clear();
    }
}
