/*
 * Position and item are fixed when the listener is built, but adapter.clickListener is read on
 * every tap, so a listener set later still gets the call, and with none set a tap does nothing.
 */
package com.tencent.jaltalor.presentation.widget.banner;

import android.view.View;

/**
 * Forwards a tap on a banner image to the adapter's OnBannerClickListener.
 */
public class BannerItemClickListener implements View.OnClickListener {

    private BannerAdapter adapter;
    private int position;
    private BannerItem item;

    public BannerItemClickListener(BannerAdapter adapter, int position, BannerItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onBannerClick(position, item);
        }
    }
}
