/*
 * Renders danmaku text, including inline drawable spans, into a pill-shaped ARGB bitmap, and
 * offers small helpers for decoding, converting, inspecting and saving bitmaps. getBitmap measures
 * the text with a shared TextPaint and widens or heightens the result for any span sizes. It then
 * adds room for the rounded ends and the border padding, draws an optional filled or outlined
 * rounded rectangle, and draws a centred StaticLayout on top. The static paints and font metrics
 * are reused by every call and are not guarded by any lock.
 */
package com.jaltalor.danmaku.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.DynamicDrawableSpan;

import com.jaltalor.danmaku.Danmaku;
import com.jaltalor.danmaku.DanmakuManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片工具类
 */

public class BitmapUtil {

    private static final String TAG = "BitmapUtil";

    /**
     * Shared across calls. Color is set again on every getBitmap call, and mFontMetricsInt is
     * computed on first use and recomputed only when the text size changes.
     */
    private static TextPaint mTextPaint;
    private static Paint mBorderPaint;
    private static Paint.FontMetricsInt mFontMetricsInt;

    /**
     * Evaluated once, when the class is initialised, using the manager's context at that moment.
     * It serves both as the stroke width and as the inset of the background rectangle.
     */
    private static final float DANMAKU_BORDER = DensityUtil.dp2px(DanmakuManager.getInstance().getContext(), 1.0F);

    public static Map<String, Bitmap> imageSpanMap = new HashMap<String, Bitmap>();
    public static Map<String, Boolean> specialImageSpanMap = new HashMap<>();

    /**
     * get bitmap from data
     */
    public static Bitmap getBitmap(Danmaku data) {
        int textSize = data.getTextSize();
        CharSequence text = data.getText();
        boolean hasBorder = data.hasBorder();
        int color = data.getColor();

        if (mTextPaint == null) {
            mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        }
        mTextPaint.setColor(color);
        // Metrics are recomputed only on first use or when the requested size differs, so
        // consecutive danmaku of the same size reuse them. The color is set on every call because
        // it varies per danmaku.
        if (mFontMetricsInt == null || Math.abs(mTextPaint.getTextSize() - textSize) > 0.00001f) {
            mTextPaint.setTextSize(textSize);
            mFontMetricsInt = mTextPaint.getFontMetricsInt();
        }

        // The base height is the font's ascent-to-descent span; ascent is negative, so ascent -40
        // and descent 10 give 50.
        int bitmapHeight = mFontMetricsInt.descent - mFontMetricsInt.ascent;
        /**
         * 由于emoji表情占用多个字符来显示，因此在此需要做下处理
         */
        int danmakuWidth = Math.round(mTextPaint.measureText(text, 0, text.length()));
        // The plain measured width is kept when the text has no drawable spans; otherwise it is
        // rebuilt below.
        int bitmapWidth = danmakuWidth;

        if (text instanceof Spanned) {
            final Spanned spannable = (Spanned) text;
            DynamicDrawableSpan[] dynamicDrawableSpans = spannable.getSpans(0, spannable.length(), DynamicDrawableSpan.class);
            // Sorting by start lets the walk below measure each gap between spans from left to
            // right.
            Arrays.sort(dynamicDrawableSpans, new Comparator<DynamicDrawableSpan>() {
                @Override
                public int compare(DynamicDrawableSpan a, DynamicDrawableSpan b) {
                    return spannable.getSpanStart(a) - spannable.getSpanStart(b);
                }
            });
            QGLog.i(TAG, "text : " + text + ", dynamicDrawableSpans size : " + dynamicDrawableSpans.length);
            if (dynamicDrawableSpans.length > 0) {
                // The width is rebuilt as the text before each span plus that span's size, plus
                // any trailing text. Example: "ab" (20px), a 30px span, then "c" (10px) gives
                // 20+30+10=60.
                bitmapWidth = 0;
                int textPos = 0;
                // Reused for every span; getSize fills it with that span's metrics, which are read
                // right after.
                Paint.FontMetricsInt fontMetricsInt = new Paint.FontMetricsInt();
                for (int i = 0; i < dynamicDrawableSpans.length; i++) {
                    DynamicDrawableSpan span = dynamicDrawableSpans[i];
                    int spanStart = spannable.getSpanStart(span);
                    int spanEnd = spannable.getSpanEnd(span);
                    if (textPos < spanStart) {
                        CharSequence subText = spannable.subSequence(textPos, spanStart);
                        //计算text宽度
                        bitmapWidth += mTextPaint.measureText(subText, 0, subText.length());
                    }
                    //计算span宽度
                    bitmapWidth += span.getSize(mTextPaint, spannable, spanStart, spanEnd, fontMetricsInt);
                    // A span taller than the text (bottom minus top larger than the current
                    // height) raises the bitmap height to fit it.
                    int height = Math.abs(fontMetricsInt.bottom - fontMetricsInt.top);
                    if (height > bitmapHeight) {
                        QGLog.i(TAG, "height : " + height + " , danmakuHeight : " + bitmapHeight);
                        bitmapHeight = height;
                    }
                    textPos = spanEnd;
                }
                // Measures any text left after the last span.
                if (textPos < spannable.length()) {
                    CharSequence subText = spannable.subSequence(textPos, spannable.length());
                    bitmapWidth += mTextPaint.measureText(subText, 0, subText.length());
                }
                QGLog.i(TAG, "danmakuWidth : " + danmakuWidth + ", fixedWidth : " + bitmapWidth);
            }
        }

        // Adds one full height to the width, and the centred layout leaves half of it on each
        // side, matching the radius of the rounded ends. Example: width 200 and height 50 give
        // 250.
        bitmapWidth += bitmapHeight;
        // Padding goes above and below, so padding 4 turns height 50 into 58; the layout is later
        // shifted down by the same padding.
        bitmapHeight += data.getBorderPadding() * 2;

        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A background color wins over the border: when both are set, only the fill is drawn, in
        // the background color.
        if (hasBorder || data.hasBgColor()) {
            RectF rectF = new RectF();
            // Insetting by half the border width keeps the stroke inside the bitmap edges.
            rectF.left = DANMAKU_BORDER / 2;
            rectF.right = canvas.getWidth() - DANMAKU_BORDER / 2;
            rectF.top = DANMAKU_BORDER / 2;
            rectF.bottom = canvas.getHeight() - DANMAKU_BORDER / 2;
            if (mBorderPaint == null) {
                mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            }
            if (data.hasBgColor()) {
                mBorderPaint.setStyle(Paint.Style.FILL);
                mBorderPaint.setColor(data.getBgColor());
            } else {
                mBorderPaint.setStrokeWidth(DANMAKU_BORDER);
                mBorderPaint.setStyle(Paint.Style.STROKE);
                mBorderPaint.setColor(color);
            }

            // The radius is half the final height (integer division), which gives fully rounded
            // ends, e.g. 58 gives 29.
            canvas.drawRoundRect(rectF, bitmapHeight / 2, bitmapHeight / 2, mBorderPaint);
        }

        // restore undoes the translation, so only the text layout is shifted by the padding.
        canvas.save();
        canvas.translate(0, data.getBorderPadding());

        // The layout width equals the bitmap width and the text is centred in it; a spacing
        // multiplier of 1 and an extra of 0 keep the line height at the font's own.
        StaticLayout staticLayout = new StaticLayout(text, mTextPaint, canvas.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        staticLayout.draw(canvas);
        canvas.restore();

        return bitmap;
    }

    /**
     * get bitmap from path
     */
    public static Bitmap getBitmapFromPath(Bitmap.Config config, File file) {
        // Returns null when the file is null or absent, and also when decoding fails.
        if (file == null || !file.exists()) {
            return null;
        }

        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config;
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (Throwable e) {
            QGLog.e(TAG, "getBitmapFromPath error ,throwable = " + e.toString());
        } finally {
            // The stream is closed whether or not decoding succeeded.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * get bitmap generation id
     */
    public static int getBitmapGenerationId(Bitmap bitmap) {
        // Returns 0 for a null or recycled bitmap instead of reading its id.
        if (bitmap != null && !bitmap.isRecycled()) {
            return bitmap.getGenerationId();
        }
        return 0;
    }

    /**
     * get bitmap from drawable
     */
    public static Bitmap getDrawableBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        Bitmap bitmap = null;
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Drawables with no intrinsic size report -1 or 0 and produce null instead of a bitmap.
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds already set on the drawable are kept and drawn as they are; only empty bounds
            // are replaced with the full bitmap area.
            if (drawable.getBounds().isEmpty()) {
                drawable.setBounds(0, 0, w, h);
            }
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * get bitmap's native instance
     */
    public static long getNativeInstance(Bitmap bitmap) {
        // Returns 0 for a null or recycled bitmap, and also when the reflective call fails with
        // one of the caught exceptions.
        if (bitmap == null || bitmap.isRecycled()) {
            return 0;
        }
        long instance = 0;
        try {
            // Calls the Bitmap method named getNativeInstance through reflection; setAccessible
            // lifts the Java access check so that it can be invoked.
            Method method = bitmap.getClass().getDeclaredMethod("getNativeInstance");
            method.setAccessible(true);
            instance = (Long) method.invoke(bitmap);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return instance;
    }

    /**
     * save bitmap to file
     */
    public static void saveBitmap(File file, Bitmap bitmap) {
        if (file == null) {
            return;
        }

        FileOutputStream fos = null;
        try {
            // createNewFile leaves an existing file in place, and FileOutputStream then truncates
            // it before writing.
            file.createNewFile();
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect; a false result is only
            // logged.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                QGLog.d(TAG, "saveBitmap fail : " + file.getAbsolutePath());
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
