/*
 * Turns emoji code points into strings and renders or measures them with shared static paints.
 * getNativeEmojiBitmap draws an emoji into an ARGB bitmap taken from a cache keyed by pixel width,
 * clearing it first, so emoji of equal width share and overwrite one bitmap. destroy() recycles
 * the cached bitmaps and drops the paints and metrics, so the next call rebuilds them with the
 * manager's current default text size.
 */
package com.jaltalor.danmaku.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextPaint;

import com.jaltalor.danmaku.DanmakuManager;
import com.jaltalor.danmaku.LruLinkedHashMap;

public class EmojiUtil {

    private static final String TAG = "EmojiUtil";
    private static Paint mCachePaint;
    private static Paint.FontMetricsInt mCacheFontMetricsInt;

    private static Bitmap mCacheBitmap;
    private static PorterDuffXfermode mClearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private static PorterDuffXfermode mSrcMode = new PorterDuffXfermode(PorterDuff.Mode.SRC);

    // 用于测量emoji的宽度
    private static Paint mEmojiTextSizePaint;
    private static int mCurTextSize;

    /**
     * Bitmaps keyed by emoji width in pixels. Height is not part of the key because every emoji is
     * drawn with the same cached metrics.
     */
    private static LruLinkedHashMap<Integer, Bitmap> mFontBitmapCache = new LruLinkedHashMap<>(10);

    public static void destroy() {
        if(mCacheBitmap != null) {
            mCacheBitmap.recycle();
            mCacheBitmap = null;
        }
        // Every cached bitmap is recycled before the map is cleared, so any bitmap previously
        // returned by getEmojiBitmap is unusable afterwards.
        for(Bitmap bitmap : mFontBitmapCache.values()) {
            bitmap.recycle();
        }
        mFontBitmapCache.clear();
        mCacheFontMetricsInt = null;
        mCachePaint = null;
        mEmojiTextSizePaint = null;
    }

    /**
     * 获取系统emoji表情的bitmap
     */
    public static Bitmap getEmojiBitmap(int type, int codePoint2) {
        return getNativeEmojiBitmap(getEmojiByInt(type, codePoint2));
    }

    /**
     * Copies the pixels row by row (stride equals width), then recycles the bitmap, which is the
     * cached one; getNativeEmojiBitmap replaces a recycled entry on the next request of that
     * width. Returns an empty array when no bitmap could be made.
     */
    public static int[] getEmojiBitmapPixel(int type, int codePoint2) {
        Bitmap bitmap = getEmojiBitmap(type, codePoint2);
        if (bitmap == null) {
            return new int[0];
        }
        int size = bitmap.getWidth() * bitmap.getHeight();
        int[] pixels = new int[size];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        bitmap.recycle();

        return pixels;
    }

    /**
     * Decodes the four bytes with the platform default charset.
     */
    private static String getEmojiByByte(byte b1, byte b2, byte b3, byte b4) {
        byte[] data = new byte[]{b1, b2, b3, b4};
        return new String(data);
    }

    private static String getEmojiByChar(char ch1, char ch2) {
        char[] data = new char[]{ch1, ch2};
        return new String(data);
    }

    private static String getEmojiByInt(int ch1) {
        // code points outside the BMP need a surrogate pair
        if(ch1 > 0xffff) {
            // Example: 0x10000 becomes the high surrogate 0xD800 followed by the low surrogate
            // 0xDC00; values up to 0xFFFF are cast to a single char.
            char ch1Low = Character.lowSurrogate(ch1);
            char ch1High = Character.highSurrogate(ch1);
            return getEmojiByChar(ch1High, ch1Low);
        }
        char data[] = {(char) ch1};
        return new String(data);
    }

    private static String getEmojiByInt(int ch1, int ch2) {
        // The second code point is appended only when both values are positive; otherwise only the
        // first is converted, so a second value of zero yields a single-code-point string.
        if (ch1 > 0 && ch2 > 0) {
            return getEmojiByInt(ch1) + getEmojiByInt(ch2);
        }
        return getEmojiByInt(ch1);
    }

    public static int getEmojiWidth(int type, int codePoint2, int textSize) {
        // The paint is created on the first call, and its size is updated only when textSize
        // changes, so repeated calls at one size skip setTextSize.
        if (mEmojiTextSizePaint == null) {
            mEmojiTextSizePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            mEmojiTextSizePaint.setTextSize(mCurTextSize);
        }
        if (textSize != mCurTextSize) {
            mCurTextSize = textSize;
            mEmojiTextSizePaint.setTextSize(mCurTextSize);
        }

        String emoji = getEmojiByInt(type, codePoint2);
        // The measured float width is truncated toward zero, e.g. 23.8 gives 23.
        int width = (int) mEmojiTextSizePaint.measureText(emoji);
        return width;
    }

    private static Bitmap getNativeEmojiBitmap(String emoji) {
        // The default size is applied only when the paint is created; later changes take effect
        // only after destroy() clears the paint.
        int textSize = DanmakuManager.getInstance().getDefaultTextSize();
        if (mCachePaint == null) {
            mCachePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mCachePaint.setTextSize(textSize);
        }
        if (mCacheFontMetricsInt == null) {
            mCacheFontMetricsInt = mCachePaint.getFontMetricsInt();
        }
        int emojiWidth = (int) mCachePaint.measureText(emoji);
        // The height is the ascent-to-descent span of the cached metrics and is the same for every
        // emoji.
        int emojiHeight = mCacheFontMetricsInt.descent - mCacheFontMetricsInt.ascent;

        // a width of 0 would make Bitmap.createBitmap() throw
        if (emojiWidth <= 0) {
            QGLog.e(TAG, "getNativeEmojiBitmap: Error --> width = " + emojiWidth + " for system emoji : " + emoji);
            return null;
        }

        // A cached bitmap of this width is reused unless it was recycled, for example by
        // getEmojiBitmapPixel, in which case a new one replaces it.
        Bitmap bitmap = mFontBitmapCache.get(emojiWidth);
        if(bitmap == null || bitmap.isRecycled()) {
            bitmap = Bitmap.createBitmap(emojiWidth, emojiHeight, Bitmap.Config.ARGB_8888);
            mFontBitmapCache.put(emojiWidth, bitmap);
        }
        Canvas canvas = new Canvas(bitmap);
        // CLEAR erases whatever a previous emoji left in the reused bitmap; SRC then draws the
        // glyph by replacing pixels rather than blending them.
        mCachePaint.setXfermode(mClearMode);
        canvas.drawPaint(mCachePaint);
        mCachePaint.setXfermode(mSrcMode);
        // The baseline y is height minus descent, which equals -ascent, so the glyph's top sits at
        // the bitmap's top.
        canvas.drawText(emoji, 0, emojiHeight - mCacheFontMetricsInt.descent, mCachePaint);

        return bitmap;
    }
}
