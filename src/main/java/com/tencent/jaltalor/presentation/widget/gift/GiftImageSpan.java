package com.tencent.jaltalor.presentation.widget.gift;

import android.graphics.drawable.Drawable;

/**
 * An image span of a gift in a line of text.
 */
public class GiftImageSpan extends DraweeImageSpan {

    public GiftImageSpan(Drawable drawable) {
        super(drawable);
    }
}
