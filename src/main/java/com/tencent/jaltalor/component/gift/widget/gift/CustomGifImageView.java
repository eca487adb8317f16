package com.tencent.jaltalor.component.gift.widget.gift;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The gift banner's CustomGifImageView, named as the gift views and their layouts name it:
 * playGif plays an animated image from a url or a drawable resource, stopGif stops it.
 */
public class CustomGifImageView extends com.tencent.jaltalor.giftbanner.widget.gift.CustomGifImageView {
    public CustomGifImageView(Context context) {
        super(context);
    }

    public CustomGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void playGif(String url) {
        startGif(url);
    }

    public void playGif(int resId) {
        loadGifResource(resId);
    }

    public void stopGif(int resId) {
        stopGifByResId(resId);
    }
}
