/*
 * Builds the animator sets that flip a red packet open or closed from three views: a flag, a face
 * shown first and a face revealed second. Opening plays the flag phase, then turns the first face
 * from 0 to 90 degrees about the X axis, then turns the second from -90 to 0. Closing plays the
 * same steps backwards, with the flag sliding back along Y. Each call returns a new, unstarted set
 * that the caller starts and keeps.
 */
package com.tencent.jaltalor.presentation.widget.redpacket.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 拔红包动画工具类
 */
public class RedPacketOpenUtil {

    /**
     * Selects the flag phase in getOpenAnimator: scale up and fade out, or slide along Y.
     */
    private static final int FLAG_TYPE_ALPHA = 1;
    private static final int FLAG_TYPE_TRANSLATION = 2;

    /**
     * @param flag           flag view
     * @param openSrc        src open view
     * @param openDcy        dcy open view
     * @param flagDuration   flag open duration
     * @param openDuration   open rotation duration
     * @return AnimatorSet
     */
    public static AnimatorSet getOpenAnimatorAlpha(View flag, View openSrc, View openDcy,
                                                   int flagDuration,
                                                   int openDuration) {
        // The alpha style ignores the translation distance, so 0 is passed.
        return getOpenAnimator(flag, openSrc, openDcy, flagDuration, openDuration, FLAG_TYPE_ALPHA, 0);
    }

    /**
     * @param flag           flag view
     * @param openSrc        src open view
     * @param openDcy        dcy open view
     * @param flagDuration   flag open duration
     * @param openDuration   open rotation duration
     * @param translationAll translation distance
     * @return AnimatorSet
     */
    public static AnimatorSet getOpenAnimatorTranslation(View flag, View openSrc, View openDcy,
                                                         int flagDuration,
                                                         int openDuration,
                                                         int translationAll) {
        return getOpenAnimator(flag, openSrc, openDcy, flagDuration, openDuration, FLAG_TYPE_TRANSLATION, translationAll);
    }

    private static AnimatorSet getOpenAnimator(View flag, View openSrc, View openDcy,
                                               int flagDuration,
                                               int openDuration, int flagType,
                                               int translationAll) {
        Animator flagAnimator;
        // The alpha style grows the flag to twice its size while it fades to transparent, all
        // three at once.
        if (flagType == FLAG_TYPE_ALPHA) {
            ObjectAnimator flagScaleX = ObjectAnimator.ofFloat(flag, "scaleX", 1.0f, 2.0f);
            ObjectAnimator flagScaleY = ObjectAnimator.ofFloat(flag, "scaleY", 1.0f, 2.0f);
            ObjectAnimator flagAlpha = ObjectAnimator.ofFloat(flag, "alpha", 1.0f, 0);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(flagAlpha, flagScaleX, flagScaleY);
            flagAnimator = animatorSet;
        } else {
            flagAnimator = ObjectAnimator.ofFloat(flag, "translationY", 0, translationAll);
        }
        // Covers the whole flag phase; for the alpha style the set passes the duration to each of
        // its three children.
        flagAnimator.setDuration(flagDuration);
        ObjectAnimator rotationSrc = ObjectAnimator.ofFloat(openSrc, "rotationX", 0, 90);
        // Each face gets half the open duration by integer division; e.g. 240 gives 120 + 120 ms,
        // and 241 also gives 120 each.
        rotationSrc.setDuration(openDuration / 2);
        ObjectAnimator rotationDcy = ObjectAnimator.ofFloat(openDcy, "rotationX", -90, 0);
        rotationDcy.setDuration(openDuration / 2);
        AnimatorSet animatorSet = new AnimatorSet();
        // Flag, then first face, then second face; the first face reaches 90 degrees, edge-on,
        // just as the second starts from edge-on.
        animatorSet.playSequentially(flagAnimator, rotationSrc, rotationDcy);
        // Set on the whole set so every child runs at a constant speed.
        animatorSet.setInterpolator(new LinearInterpolator());
        return animatorSet;
    }

    public static AnimatorSet getCloseAnimator(View flag, View openSrc, View openDcy,
                                               int flagDuration,
                                               int openDuration,
                                               int translationAll) {
        // Reverses the open order: the second face turns away first, the first face returns to 0,
        // then the flag slides from translationAll back to 0, the end pose of the translation
        // open.
        ObjectAnimator rotationDcy = ObjectAnimator.ofFloat(openDcy, "rotationX", 0, -90);
        rotationDcy.setDuration(openDuration / 2);
        ObjectAnimator rotationSrc = ObjectAnimator.ofFloat(openSrc, "rotationX", 90, 0);
        rotationSrc.setDuration(openDuration / 2);
        ObjectAnimator flagAnimator = ObjectAnimator.ofFloat(flag, "translationY", translationAll, 0);
        flagAnimator.setDuration(flagDuration);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(rotationDcy, rotationSrc, flagAnimator);
        animatorSet.setInterpolator(new LinearInterpolator());
        return animatorSet;
    }


}
