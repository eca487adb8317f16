/*
 * TextView that can load its typeface from a font file under assets/fonts, named either by the XML
 * attribute or through setTypeface(String). A failed load is logged, and the current typeface
 * stays.
 */
package com.tencent.jaltalor.presentation.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.Styleable;

/**
 * @desc: 自定义字体的TextView，字体文件位于assets/fonts目录
 */
public class CustomFontsTextView extends TextView {
  private static final String TAG = "CustomFontsTextView";

  public CustomFontsTextView(Context context) {
    this(context, null);
  }

  public CustomFontsTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomFontsTextView(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
    if (attrs != null) {
      // The font name is read before recycle, because a TypedArray must not be used after recycle.
      // An empty name or Montserrat-Light.ttf keeps the default typeface.
      TypedArray a = context.obtainStyledAttributes(attrs, Styleable.CustomFontsTextView);
      String fontname = a.getString(0);
      a.recycle();
      if (!TextUtils.isEmpty(fontname) && !fontname.equals("Montserrat-Light.ttf")) {
        setTypeface(fontname);
      }
    }
  }

  public void setTypeface(String font) {
    try {
      super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + font));
    } catch (RuntimeException re) {
      //避免因为字体的问题影响使用
      LogUtil.e(TAG, "setTypeface error:" + re.getMessage());
    }
  }
}
