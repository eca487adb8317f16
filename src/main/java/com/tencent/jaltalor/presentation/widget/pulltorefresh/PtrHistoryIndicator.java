/*
 * Pull indicator that damps drag offsets by the usual resistance, but once the header has been
 * pulled past its full height it drops any further downward movement.
 */
package com.tencent.jaltalor.presentation.widget.pulltorefresh;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PtrHistoryIndicator extends PtrIndicator {
    public final static String TAG = "PtrHistoryIndicator";

    @Override
    public void onPressDown(float x, float y) {
        super.onPressDown(x, y);
    }

    @Override
    protected void processOnMove(float currentX, float currentY, float offsetX, float offsetY) {
        // Example: with header height 100 and position 120, a move of +8 records offset 0, while a
        // move of -8 records -8 divided by the resistance.
        if (getCurrentPosY() > getHeaderHeight() ) {
            if (offsetY > 0) {
                setOffset(offsetX, 0);
                return;
            }
        }
        setOffset(offsetX, offsetY / getResistance());
    }
}
