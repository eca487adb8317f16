package com.tencent.jaltalor.presentation.widget.banner;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touches on a banner image to the adapter's OnBannerPageListener; the touch is not
 * consumed, so clicks still work.
 */
public class BannerTouchListener implements View.OnTouchListener {

    private BannerAdapter adapter;

    public BannerTouchListener(BannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (adapter.pageListener != null) {
            adapter.pageListener.onBannerTouch(event);
        }
        return false;
    }
}
