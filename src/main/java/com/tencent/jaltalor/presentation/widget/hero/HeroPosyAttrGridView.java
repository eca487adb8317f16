/*
 * Provides a GridView that reports the full height of all its rows instead of scrolling by itself.
 */
package com.tencent.jaltalor.presentation.widget.hero;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class HeroPosyAttrGridView extends GridView {

    public HeroPosyAttrGridView(Context context) {
        super(context);
    }

    public HeroPosyAttrGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure all rows so the grid can sit inside a scrolling parent
        int newSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // A MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the
        // largest size it can hold. AT_MOST makes GridView measure every row.
        super.onMeasure(widthMeasureSpec, newSpec);
    }

}
