/*
 * Page transformer that turns pages like the faces of a cube around the edge they share, with
 * pagerMode choosing the rotation axis. It also tints pages at offsets between 0 and 1 with
 * translucent grey.
 */
package com.tencent.jaltalor.presentation.widget.viewpager;

import android.graphics.Color;
import android.view.View;

/**
 * Applies a cube-out transformation to the pages.
 */
public class CubeOutTransformer extends BaseTransformer {

    private static final String TAG = "CubeOutTransformer";

    private static final int ALPHA = 128;

    public CubeOutTransformer(int pagerMode) {
        super(pagerMode);
    }

    @Override
    protected void onTransform(View view, float position) {
        if (pagerMode == 2) {
            // Pages left of centre pivot on their right edge and the others on their left, so
            // neighbours hinge on their shared edge.
            view.setPivotX(position < 0 ? view.getWidth() : 0);
            view.setPivotY(view.getHeight() * 0.5f);
            view.setRotationY(90f * position);
        } else if (pagerMode == 1) {
            view.setPivotY(position < 0 ? view.getHeight() : 0);
            view.setPivotX(view.getWidth() * 0.5f);
            view.setRotationX(-90f * position);
        }
        if (position > 0 && position < 1) {
            // The alpha grows with the offset: at position 0.5 it is round(128 * 0.5) = 64.
            view.setBackgroundColor(Color.argb(Math.round(ALPHA * position), 178, 178, 178));
        }

    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

}
