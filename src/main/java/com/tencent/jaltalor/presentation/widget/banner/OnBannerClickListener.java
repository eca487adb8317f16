package com.tencent.jaltalor.presentation.widget.banner;

/**
 * Told when a banner page is tapped; the position is the one in the looped list.
 */
public interface OnBannerClickListener {
    void onBannerClick(int position, BannerItem item);
}
