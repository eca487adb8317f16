package com.tencent.jaltalor.presentation.widget.banner;

import android.view.View;

/**
 * One page of a BannerAdapter: the image it shows and the view built for it.
 */
public interface BannerItem {
    String getImageUrl();

    View getView();

    void setView(View view);
}
