package com.tencent.jaltalor.presentation.widget.video.rank;

import android.graphics.drawable.Drawable;

import com.jaltalor.danmaku.CenterImageSpan;

/**
 * An image span centred vertically on its line of text: the danmaku CenterImageSpan, for the tags
 * and gift icons of the video lists.
 */
public class VerticalImageSpan extends CenterImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }
}
