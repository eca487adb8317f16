/*
 * Wraps a string in one color span whose alpha byte comes from the separate alpha argument.
 */
package com.tencent.jaltalor.presentation.widget.video.chat;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class RichColorTextSpannable {
    public static final String TAG = "RichColorTextSpannable";

    private String mText;
    private int mColor;
    private int mAlpha;

    public RichColorTextSpannable(String content, int color, int alpha) {
        mText = content;

        mColor = color;
        mAlpha = alpha;
    }

    public CharSequence getSpannableString() {
        SpannableString spannable = new SpannableString(mText);
        // 文字色
        int textColor = (mAlpha << 24) | (mColor & 0X00FFFFFF);
        // The color's alpha byte is replaced by mAlpha: color 0xFF3366CC with alpha 0x80 gives
        // 0x803366CC.
        spannable.setSpan(new ForegroundColorSpan(textColor), 0, mText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

}
