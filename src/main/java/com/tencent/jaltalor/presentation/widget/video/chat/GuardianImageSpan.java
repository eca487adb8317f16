package com.tencent.jaltalor.presentation.widget.video.chat;

import android.graphics.drawable.Drawable;
import com.tencent.jaltalor.presentation.widget.gift.DraweeImageSpan;

/**
 * An image span of a guardian medal in a chat line.
 */
public class GuardianImageSpan extends DraweeImageSpan {

    public GuardianImageSpan(Drawable drawable) {
        super(drawable);
    }
}
