/*
 * Static helpers that start or build view animations for the quiz screens: a zoom in or out loaded
 * from XML resources, a keyframed shake that scales and rocks a view, and an alpha fade driven by
 * ValueAnimation. zoomAnimation and alphaAnimIn start their animations themselves, while
 * verticalShakerAnimation returns an unstarted ObjectAnimator for the caller to start.
 */
package com.tencent.jaltalor.presentation.viewmodels.quiz;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.ValueAnimation;

public class QuizAnimationUtil {

    /**
     * 缩放动画
     */
    public static void zoomAnimation(Context context, View view, boolean zoomIn) {
        // A null context or view skips the animation without error.
        if (context == null || view == null) {
            return;
        }
        Animation animation;
        // zoomIn selects the zoom_new resource; otherwise zoom_finish is used.
        if (zoomIn) {
            animation = AnimationUtils.loadAnimation(context, R.anim.zoom_new);
        } else {
            animation = AnimationUtils.loadAnimation(context, R.anim.zoom_finish);
        }
        view.startAnimation(animation);

    }

    /**
     * 抖动效果（缩放并左右旋转）
     */
    public static ObjectAnimator verticalShakerAnimation(View view) {
        // Defaults give an unscaled base, rocking of ±3 degrees and a run of 1000 ms.
        return verticalShakerAnimation(view, 1f,
                1f, 1000);
    }

    /**
     * 抖动效果（缩放并左右旋转）
     */
    public static ObjectAnimator verticalShakerAnimation(View view,
                                                         float bigRate, float turnAngle, int during) {
        // Scale dips to 90% of bigRate for the first fifth, holds at 110% from 0.3 to 0.9, and
        // ends at bigRate; with bigRate 2 the view goes 2 → 1.8 → 2.2 → 2, finishing at double
        // size rather than its original scale.
        PropertyValuesHolder pvhx = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X, Keyframe.ofFloat(0, 1f * bigRate),
                Keyframe.ofFloat(0.1f, 0.9f * bigRate),
                Keyframe.ofFloat(0.2f, 0.9f * bigRate),
                Keyframe.ofFloat(0.3f, 1.1f * bigRate),
                Keyframe.ofFloat(0.4f, 1.1f * bigRate),
                Keyframe.ofFloat(0.5f, 1.1f * bigRate),
                Keyframe.ofFloat(0.6f, 1.1f * bigRate),
                Keyframe.ofFloat(0.7f, 1.1f * bigRate),
                Keyframe.ofFloat(0.8f, 1.1f * bigRate),
                Keyframe.ofFloat(0.9f, 1.1f * bigRate),
                Keyframe.ofFloat(1, 1f * bigRate));
        // Y uses the same keyframes as X, so the view scales uniformly.
        PropertyValuesHolder pvhy = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y, Keyframe.ofFloat(0, 1f * bigRate),
                Keyframe.ofFloat(0.1f, 0.9f * bigRate),
                Keyframe.ofFloat(0.2f, 0.9f * bigRate),
                Keyframe.ofFloat(0.3f, 1.1f * bigRate),
                Keyframe.ofFloat(0.4f, 1.1f * bigRate),
                Keyframe.ofFloat(0.5f, 1.1f * bigRate),
                Keyframe.ofFloat(0.6f, 1.1f * bigRate),
                Keyframe.ofFloat(0.7f, 1.1f * bigRate),
                Keyframe.ofFloat(0.8f, 1.1f * bigRate),
                Keyframe.ofFloat(0.9f, 1.1f * bigRate),
                Keyframe.ofFloat(1, 1f * bigRate));
        // Rotation in degrees holds at -3*turnAngle from 0.1 to 0.2, then alternates sign every
        // tenth of the run and returns to 0 at the end; turnAngle 2 swings between -6 and 6
        // degrees.
        PropertyValuesHolder pvhr = PropertyValuesHolder.ofKeyframe(
                View.ROTATION, Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -3 * turnAngle),
                Keyframe.ofFloat(0.2f, -3 * turnAngle),
                Keyframe.ofFloat(0.3f, 3 * turnAngle),
                Keyframe.ofFloat(0.4f, -3 * turnAngle),
                Keyframe.ofFloat(0.5f, 3 * turnAngle),
                Keyframe.ofFloat(0.6f, -3 * turnAngle),
                Keyframe.ofFloat(0.7f, 3 * turnAngle),
                Keyframe.ofFloat(0.8f, -3 * turnAngle),
                Keyframe.ofFloat(0.9f, 3 * turnAngle),
                Keyframe.ofFloat(1f, 0f));
        // during is the total duration in ms; the animator is only built here, not started.
        return ObjectAnimator.ofPropertyValuesHolder(view, pvhx, pvhy, pvhr)
                .setDuration(during);

    }

    /**
     * Alpha的进场动画效果
     */
    public static void alphaAnimIn(final View view, float start, float end, int duration, Animation.AnimationListener listener) {
        // Each update passes the current interpolated value to applyAlpha, which sets it as the
        // view's alpha.
        ValueAnimation va = new ValueAnimation<>(start, end, new ValueAnimation.AnimationUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimation va, float fract, Object value, Transformation next) {
                applyAlpha(va, fract, (Float) value, next);
            }

            public void applyAlpha(ValueAnimation<Float> va, float fract, Float value, Transformation next) {
                if (view != null)
                view.setAlpha(value);
            }
        });

        // The listener is optional; passing null leaves none set.
        if (listener != null) {
            va.setAnimationListener(listener);
        }
        va.setDuration(duration);
        // With a null view the animation is configured but never started.
        if (view != null)
        view.startAnimation(va);
    }

}
