package com.tencent.jaltalor.component.gift.widget.giftcombo;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The gift banner's AnimLightView, named as the gift banner layout of this component names it.
 */
public class AnimLightView extends com.tencent.jaltalor.giftbanner.widget.giftcombo.AnimLightView {
    public AnimLightView(Context context) {
        super(context);
    }

    public AnimLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
