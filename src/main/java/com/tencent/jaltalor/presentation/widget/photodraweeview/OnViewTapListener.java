package com.tencent.jaltalor.presentation.widget.photodraweeview;

import android.view.View;

/**
 * Hears a tap anywhere on a PhotoDraweeView, in the view's pixels.
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
