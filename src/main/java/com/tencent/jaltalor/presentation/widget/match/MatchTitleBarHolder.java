package com.tencent.jaltalor.presentation.widget.match;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;

/**
 * The overlay of a match page's top picture: a shade that fades from the top down, so the white
 * title bar laid over the picture stays readable.
 */
public class MatchTitleBarHolder extends GradientDrawable {

    public MatchTitleBarHolder(Activity activity) {
        super(Orientation.TOP_BOTTOM, new int[]{0x66000000, 0x00000000});
    }
}
