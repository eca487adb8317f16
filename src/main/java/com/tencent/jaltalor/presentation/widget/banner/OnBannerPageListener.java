package com.tencent.jaltalor.presentation.widget.banner;

import android.view.MotionEvent;

/**
 * Told of touches on a banner page (e.g. to hold the auto scroll while a finger is down).
 */
public interface OnBannerPageListener {
    void onBannerTouch(MotionEvent event);
}
