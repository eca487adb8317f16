package com.tencent.jaltalor.presentation.widget.banner;

import android.view.View;

/**
 * Consumes a long press on a banner image, so it is not taken as a tap.
 */
public class BannerLongClickListener implements View.OnLongClickListener {

    private BannerAdapter adapter;

    public BannerLongClickListener(BannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
