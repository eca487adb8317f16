/*
 * TextView that takes its typeface from a font file in the app's assets. The file is named either
 * by the first attribute of its CustomFontsTextView styleable or by a call to setTypeface(String).
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.jaltalor.R;

public class CustomFontsTextView extends TextView {

    public CustomFontsTextView(Context context) {
        this(context, null);
    }

    public CustomFontsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFontsTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontsTextView);
            String fontName = typedArray.getString(0);
            typedArray.recycle();
            // An absent or empty font name keeps the default typeface.
            if (!TextUtils.isEmpty(fontName)) {
                setTypeface(fontName);
            }
        }
    }

    public void setTypeface(String fontName) {
        // Builds a new Typeface from assets/fonts/ on each call, with no caching. A name with no
        // matching asset makes createFromAsset throw.
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName));
    }
}
