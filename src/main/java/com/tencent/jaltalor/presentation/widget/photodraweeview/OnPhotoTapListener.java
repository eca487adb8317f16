package com.tencent.jaltalor.presentation.widget.photodraweeview;

import android.view.View;

/**
 * Hears a tap on the picture of a PhotoDraweeView.
 */
public interface OnPhotoTapListener {
    /**
     * @param x where the tap fell, as a fraction of the picture's width
     * @param y where the tap fell, as a fraction of the picture's height
     */
    void onPhotoTap(View view, float x, float y);
}
