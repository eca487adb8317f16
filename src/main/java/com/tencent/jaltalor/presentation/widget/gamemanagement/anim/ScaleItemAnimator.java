/*
 * Replaces DefaultItemAnimator's add and remove animations with scale tweens on the view's
 * ViewPropertyAnimator. Each one dispatches a starting callback before it runs and a finished
 * callback when it ends, so RecyclerView can track the item until the animation is done.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item animator of the favourite game list: an added item grows from nothing, a removed one shrinks away; moves and
 * changes are animated as by DefaultItemAnimator.
 */
public class ScaleItemAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        // The item starts at zero scale before the animation starts, so it is never drawn at full
        // size first.
        view.setScaleX(0f);
        view.setScaleY(0f);
        dispatchAddStarting(holder);
        view.animate().scaleX(1f).scaleY(1f).setDuration(getAddDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is cleared because the view's animator is reused by later
                // animations of the same view, and a leftover listener would dispatch again for
                // them.
                view.animate().setListener(null);
                view.setScaleX(1f);
                view.setScaleY(1f);
                dispatchAddFinished(holder);
            }
        }).start();
        // Returning false tells RecyclerView the animation has already started, so no
        // runPendingAnimations pass is needed for it.
        return false;
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        dispatchRemoveStarting(holder);
        view.animate().scaleX(0f).scaleY(0f).setDuration(getRemoveDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setListener(null);
                // The view is put back to full scale after shrinking, because its holder may be
                // recycled and would otherwise show a new item invisibly at zero scale.
                view.setScaleX(1f);
                view.setScaleY(1f);
                dispatchRemoveFinished(holder);
            }
        }).start();
        return false;
    }
}
