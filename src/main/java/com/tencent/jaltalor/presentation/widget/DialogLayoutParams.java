/*
 * Holds the size, gravity, animation resource and full-screen flag for a dialog window. It is made
 * through a constructor or a static factory.
 */
package com.tencent.jaltalor.presentation.widget;

/**
 * Size, gravity and window animation of a dialog's window, applied when the dialog starts.
 */
public class DialogLayoutParams {
    public int mWidth;
    public int mHeight;
    public int mGravity;
    public int mWindowAnimationResId;
    /** The window also covers the status bar. */
    public boolean isFullScreen;

    /**
     * Leaves every field at zero or false.
     */
    public DialogLayoutParams() {
    }

    /**
     * isFullScreen stays false, so full-screen windows need the five-argument getInstance.
     */
    public DialogLayoutParams(int width, int height, int gravity, int windowAnimationResId) {
        mWidth = width;
        mHeight = height;
        mGravity = gravity;
        mWindowAnimationResId = windowAnimationResId;
    }

    /**
     * Same as the five-argument form with isFullScreen false.
     */
    public static DialogLayoutParams getInstance(int width, int height, int gravity, int windowAnimationResId) {
        return getInstance(width, height, gravity, windowAnimationResId, false);
    }

    public static DialogLayoutParams getInstance(int width, int height, int gravity, int windowAnimationResId,
                                                 boolean isFullScreen) {
        DialogLayoutParams params = new DialogLayoutParams();
        params.mWidth = width;
        params.mHeight = height;
        params.mGravity = gravity;
        params.mWindowAnimationResId = windowAnimationResId;
        params.isFullScreen = isFullScreen;
        return params;
    }
}
