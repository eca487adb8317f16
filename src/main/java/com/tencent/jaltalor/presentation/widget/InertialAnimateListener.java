package com.tencent.jaltalor.presentation.widget;

/**
 * Told when an InertialLayout starts and ends its height animation.
 */
public interface InertialAnimateListener {
    void onAnimateStart();

    void onAnimateEnd(boolean expanded);
}
