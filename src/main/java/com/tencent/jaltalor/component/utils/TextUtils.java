package com.tencent.jaltalor.component.utils;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Text helpers that android.text.TextUtils lacks.
 */
public class TextUtils {

    /** True when the text, trimmed, is an optional minus sign followed by digits only. */
    public static boolean isNumeric(String text) {
        return text != null && text.trim().matches("-?\\d+");
    }

    /** The length of the text where every CJK character counts two and any other one. */
    public static int getChineseStrLen(String text) {
        if (text == null) {
            return 0;
        }
        int len = 0;
        for (int i = 0; i < text.length(); i++) {
            len += Character.UnicodeScript.of(text.charAt(i)) == Character.UnicodeScript.HAN ? 2 : 1;
        }
        return len;
    }

    /** The bounds of the text drawn at the given size in pixels. */
    public static Rect caculateTextSize(String text, float textSizePx) {
        Paint paint = new Paint();
        paint.setTextSize(textSizePx);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }
}
