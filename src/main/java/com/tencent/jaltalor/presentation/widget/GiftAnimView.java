/*
 * Plays a one-shot gift effect on this image view. Each showAnim call cancels any running
 * animation and resets the view to half size and full opacity. It then animates the view to full
 * size and full transparency, and hides it and drops the drawable only when that run ends without
 * being cancelled.
 */
package com.tencent.jaltalor.presentation.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a sent gift's picture over a seat or an anchor: it grows in, fades out over the given
 * duration and then hides.
 */
public class GiftAnimView extends ImageView {

    public GiftAnimView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public GiftAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void showAnim(Drawable drawable, int duration) {
        // Cancelling first makes the previous run's listener get onAnimationCancel, so its end
        // callback does not hide the view this call is about to show.
        animate().cancel();
        setImageDrawable(drawable);
        setScaleX(0.5f);
        setScaleY(0.5f);
        setAlpha(1f);
        setVisibility(VISIBLE);
        animate().scaleX(1f).scaleY(1f).alpha(0f).setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    // This flag belongs to one run; a cancelled run still gets onAnimationEnd,
                    // which must then leave the view alone.
                    private boolean mCancelled;

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mCancelled = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!mCancelled) {
                            setVisibility(GONE);
                            setImageDrawable(null);
                        }
                    }
                }).start();
    }
}
