package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.DensityUtil;

/**
 * Leaves space pixels below every item of a vertical list from position fromPosition on; the
 * context constructors use a 10dp space.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final int mFromPosition;

    public SpaceItemDecoration(int space) {
        mSpace = space;
        mFromPosition = 0;
    }

    public SpaceItemDecoration(Context context) {
        this(context, 0);
    }

    public SpaceItemDecoration(Context context, int fromPosition) {
        mSpace = DensityUtil.dp2pxInt(context, 10);
        mFromPosition = fromPosition;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, position >= mFromPosition ? mSpace : 0);
    }
}
