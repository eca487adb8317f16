/*
 * A window-style ad card with an icon, a length-limited title and a close button, which flips
 * around its vertical axis to appear and to swap to a new ad. initViews() must run first to look
 * up the child views and create the AnimatorSet that each animation cancels and replaces. flipToAd
 * turns the card edge-on, applies the new layout, icon and title through updateLayout, setAdIcon
 * and setAdTitle while nothing is visible, then turns it back. Taps are routed on ACTION_UP to
 * either onCloseClick or onAdClick of the registered listener.
 */
package com.tencent.xadlibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import pl.droidsonroids.gif.GifImageView;

public class WindowAdView extends AdaptiveLayout {

    interface WindowAdClickListener {
        void onAdClick(int downX, int downY, int upX, int upY, int width, int height);

        void onCloseClick();
    }

    /**
     * Static, so the title limit chosen by updateLayout is shared by every instance and persists
     * for space ids that do not set it.
     */
    private static int maxTitleLength = 30;

    private GifImageView iconView;
    private TextView titleView;
    private ImageView closeView;
    private ConstraintLayout rootLayout;

    private AnimatorSet animatorSet;

    private WindowAdClickListener adClickListener;

    /**
     * -999 means not captured; all four are reset after each ACTION_UP.
     */
    private int downX = -999;
    private int downY = -999;
    private int upX = -999;
    private int upY = -999;

    /**
     * Top and left offsets as fractions of the parent, stored by updateLayout before they are
     * turned into biases.
     */
    private float verticalBias2 = -1;

    private float horizontalBias2 = -1;


    public WindowAdView(Context context) {
        super(context);
    }

    public WindowAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    WindowAdView initViews() {
        iconView = findViewById(R.id.iv_xad_icon);
        titleView = findViewById(R.id.tv_xad_title);
        closeView = findViewById(R.id.iv_xad_close);
        rootLayout = findViewById(R.id.cl_xad_ad_inner_area);
        animatorSet = new AnimatorSet();
        return this;
    }

    void updateLayout(float top, float left, float width, float height, int xadSpaceId) {
        ConstraintSet constraintSet = new ConstraintSet();
        // Visibility is restored on every call because space id 1203 hides the title and a
        // different layout may follow.
        titleView.setVisibility(VISIBLE);
        String dimensionRatio = "w,1:1";
        // Each known space id sets the card and icon ratios: 1201 keeps a 1:1 icon with a 12:10
        // card and a 14-character title, 1202 uses a 9:16 icon and 18:26 card with 30 characters,
        // 1203 uses 9:16 for both with no title. Any other id keeps the 1:1 icon and leaves the
        // card ratio and title limit as they were.
        switch (xadSpaceId) {
            case 1201:
                setRatio("w,12:10");
                maxTitleLength = 14;
                break;
            case 1202:
                dimensionRatio = "w,9:16";
                setRatio("w,18:26");
                maxTitleLength = 30;
                break;
            case 1203:
                dimensionRatio = "w,9:16";
                titleView.setVisibility(GONE);
                setRatio("w,9:16");
                break;
        }
        // The filter caps text set afterwards at the limit chosen above.
        titleView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxTitleLength)});

        String source = "top:" + top + "left:" + left;

        verticalBias2 = top;
        horizontalBias2 = left;

        // Cloning the inner layout's current constraints first means applyTo changes only the
        // icon's ratio and keeps every other constraint.
        constraintSet.clone(rootLayout);
        constraintSet.setDimensionRatio(iconView.getId(), dimensionRatio);
        constraintSet.applyTo(rootLayout);
        // Same conversion to a bias over the free space: top 0.3 with height 0.4 gives 0.3 / 0.6 =
        // 0.5.
        setWidthPercent(width);
        setVerticalBias(verticalBias2 / (1 - height));
        setHorizontalBias(horizontalBias2 / (1 - width));
    }

    void flipToAd(Drawable iconDrawable, String title, float top, float left, float width, float height, int xadSpaceId) {
        // A fresh set is assigned before the parent check, so when the view is detached the old
        // flip is stopped and later calls cancel an empty set.
        animatorSet.cancel();
        animatorSet = new AnimatorSet();
        if (((View) getParent()) == null) {
            return;
        }
        // The first half turns the card from 0 to 90 degrees, edge-on; the second starts from -90
        // so the new face turns in from the opposite side to 0.
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(this, "rotationY", 0, 90);
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(this, "rotationY", -90, 0);
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                showAnimator.removeAllListeners();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showAnimator.removeAllListeners();
                // Content is swapped while the card is edge-on, so the change is not seen, and the
                // jump to -90 lines up with where the second animator starts. On cancel none of
                // this runs and the old content stays.
                updateLayout(top, left, width, height, xadSpaceId);
                setAdIcon(iconDrawable);
                setAdTitle(title);
                setRotationY(-90);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                setRotationY(0);
                setVisibility(VISIBLE);
                invalidate();
            }
        });
        // before() chains the halves so the second starts only after the first ends.
        animatorSet.play(showAnimator).before(hideAnimator);
        animatorSet.start();
    }

    void playShowAnimation() {
        animatorSet.cancel();
        animatorSet = new AnimatorSet();
        if (((View) getParent()) == null) {

            return;
        }

        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(this, "rotationY", 90, 0);
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                showAnimator.removeAllListeners();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showAnimator.removeAllListeners();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Forced to 90 so the first frame drawn after becoming visible is edge-on.
                setRotationY(90);
                setVisibility(VISIBLE);
                invalidate();
            }
        });
        animatorSet.play(showAnimator);
        animatorSet.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                upX = (int) event.getX();
                upY = (int) event.getY();

                if (adClickListener != null) {
                    // The close button's touch area is enlarged by a third of its size on each side
                    Rect caikuang = new Rect();
                    // The rectangle is in global coordinates, so it is tested against the raw
                    // event position rather than the view-local upX and upY.
                    closeView.getGlobalVisibleRect(caikuang);
                    int w = caikuang.width();
                    int h = caikuang.height();
                    // w / 3 is integer division: a 31 by 31 button grows by 10 on each side to 51
                    // by 51.
                    caikuang.inset(-(w / 3), -(h / 3));
                    // Only the release point is tested, so a release inside the enlarged close
                    // area counts as a close even if the press began elsewhere, and no ad click is
                    // reported then.
                    if (caikuang.contains((int) event.getRawX(), (int) event.getRawY())) {
                        adClickListener.onCloseClick();
                    } else {
                        adClickListener.onAdClick(downX, downY, upX, upY, getWidth(), getHeight());
                    }
                }
                downX = downY = upX = upY = -999;
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void recycle() {
        super.recycle();
        adClickListener = null;
        iconView.setImageDrawable(null);
    }

    void setAdClickListener(WindowAdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    void setAdIcon(Drawable drawable) {
        // A null icon is ignored, so the previous icon stays.
        if (drawable == null) {
            return;
        }
        iconView.setImageDrawable(drawable);
    }

    void setAdTitle(String title) {
        // The title is passed with the current static limit, which updateLayout may have just
        // changed.
        titleView.setText(DeviceUtils.truncateOrPad(title, maxTitleLength));
    }
}
