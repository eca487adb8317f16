package com.tencent.jaltalor.component.gift.widget.giftcombo;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The gift banner's AnimLightView, named as the gift banner layout of this component names it,
 * with the power levels of the combo banner.
 */
public class AnimLightView extends com.tencent.jaltalor.giftbanner.widget.giftcombo.AnimLightView {
    public AnimLightView(Context context) {
        super(context);
    }

    public AnimLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the light of a combo power level: its low nibble (0 to 4) picks light frames 3 to 7.
     */
    public void startPowerLevel(byte level) {
        playFrame(3 + (level & 0xF));
    }

    /** Stops the light animation once the banner has finished. */
    public void stopLight() {
        stopAnimation();
    }

    /** Ends the light animation when the banner goes away. */
    public void destroy() {
        cancelAnimation();
    }
}
