/*
 * Damped spring easing: 2^(-10t)·sin((t−factor/4)·2π/factor)+1 is 0 at t=0 and settles near 1,
 * oscillating with period factor.
 */
package com.tencent.jaltalor.component.anchorpk.help;

import android.animation.TimeInterpolator;

public class SpringInterpolator implements TimeInterpolator {

    private float factor;

    public SpringInterpolator(float factor) {
        this.factor = factor;
    }

    @Override public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input)
                * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
