package com.tencent.jaltalor.presentation.widget.photodraweeview;

/**
 * Hears a PhotoDraweeView being zoomed.
 */
public interface OnScaleChangeListener {
    /** The picture was scaled by scaleFactor about (focusX, focusY). */
    void onScaleChange(float scaleFactor, float focusX, float focusY);

    /** The zoom gesture ended at scale. */
    void onScaleEnd(float scale);
}
