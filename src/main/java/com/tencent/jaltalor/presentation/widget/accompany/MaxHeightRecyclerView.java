/*
 * Reads android:maxHeight once at construction. When it is positive, onMeasure replaces the
 * parent's height spec with an AT_MOST spec of that size before the normal measuring runs.
 */
package com.tencent.jaltalor.presentation.widget.accompany;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that grows with its content up to the android:maxHeight of its layout (no
 * limit without one).
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Pixels, where 0 means no cap. The one-argument constructor never reads attributes, so it
     * stays 0 there.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        maxHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // AT_MOST lets short content measure to its own height. Longer content stops at
            // maxHeight and scrolls inside it.
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
