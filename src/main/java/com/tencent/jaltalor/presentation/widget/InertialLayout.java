/*
 * Vertical layout that animates between a collapsed height showing only its first child and a full
 * height that includes children it has detached. startAnimation picks the target from isExpanded,
 * re-attaching detached views when opening, and starts a 300 ms linear animator.
 * setAnimatedFraction turns a progress from 0 to 1 into a layout height, and onAnimationFinished
 * detaches children after a collapse and flips the state. While animating, onMeasure reports
 * curHeight instead of measuring children.
 */
package com.tencent.jaltalor.presentation.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.tencent.jaltalor.component.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class InertialLayout extends LinearLayout {

    ValueAnimator animator;
    public static final int DURATION_MS = 300;
    public static final int SHORT_DURATION_MS = 100;

    /**
     * expandedHeight ends up as the first child's height and fullHeight as the height with every
     * child; each is captured once, on the first measure while still 0.
     */
    private int curHeight = 0;
    private int expandedHeight = 0;
    private int fullHeight = 0;
    /**
     * Target height of the current animation; ratio is that target over curHeight when the
     * animation started.
     */
    private int startHeight = 0;
    private float ratio = 0;
    private float progress;
    private boolean animating = false;
    private boolean isExpanded = true;

    private InertialAnimateListener animateListener;

    /**
     * Weak references to children detached by hideChildren; a view already collected is skipped
     * when re-attaching.
     */
    private ArrayList hiddenViews;


    public InertialLayout(Context context) {
        super(context);
        this.hiddenViews = new ArrayList();
        this.initAnimator();
    }

    public InertialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.hiddenViews = new ArrayList();
        this.initAnimator();
    }

    public InertialLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.hiddenViews = new ArrayList();
        this.initAnimator();
    }

    private void initAnimator() {
        this.curHeight = 0;
        this.expandedHeight = 0;
        this.fullHeight = 0;
        this.startHeight = 0;
        this.animator = ValueAnimator.ofInt(new int[]{1, 100});
        this.animator.setDuration(300L);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(new InertialUpdateListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = this.getChildCount();
        int height = 0;
        int hiddenHeight;
        // While animating, the animation rather than the children decides the size.
        if(this.animating) {
            height = this.curHeight;
        } else if(childCount > 0) {
            hiddenHeight = 0;

            for(int i = 0; i < childCount; ++i) {
                View child = this.getChildAt(i);
                if(child != null) {
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height += child.getMeasuredHeight();
                    if(i == 0 && this.expandedHeight == 0) {
                        this.expandedHeight = height;
                    }
                }

                if(this.hiddenViews.size() > 0) {
                    for(Object item : this.hiddenViews) {
                        WeakReference reference = (WeakReference) item;
                        if(reference.get() != null) {
                            ((View)reference.get()).measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                            hiddenHeight += ((View)reference.get()).getMeasuredHeight();
                        }
                    }
                }
            }

            // fullHeight and the starting curHeight are fixed by the first measure that has
            // children; later measures leave them alone.
            if(this.fullHeight == 0) {
                this.fullHeight = height + hiddenHeight;
                this.curHeight = height;
            }
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setMarginOffset(float ratio) {
        if(this.animator.isRunning()) {
            this.animator.cancel();
        }

        // Top margin is minus curHeight * ratio, capped at curHeight. Example: curHeight 400,
        // ratio 0.25 gives -100; ratio 1.5 gives 600, capped to -400. Nothing changes unless the
        // params carry margins.
        int offset = (int)((float)this.curHeight * ratio);

        LogUtil.d("InertialRecyclerView", " marginHeight:" + offset);
        ViewGroup.LayoutParams params = this.getLayoutParams();
        if(params instanceof ViewGroup.MarginLayoutParams) {
            int finalValue = offset >= this.curHeight?this.curHeight:offset;

            ((ViewGroup.MarginLayoutParams)params).setMargins(0, -finalValue, 0, 0);
            this.setLayoutParams(params);
        }

    }

    public void onAnimationFinished() {
        // isExpanded still true means a collapse just ran, so the extra children are detached;
        // otherwise an expand finished. curHeight then takes the target and the listener gets the
        // new state.
        if(this.isExpanded) {
            this.hideChildren();
        } else {
            this.isExpanded = true;
        }

        this.curHeight = this.startHeight;
        this.animating = false;
        this.ratio = 1.0F;
        this.progress = 1.0F;
        if(this.animateListener != null) {
            this.animateListener.onAnimateEnd(this.isExpanded);
        }

    }

    public void hideChildren() {
        int childCount = this.getChildCount();
        if(childCount > 1) {
            for(int i = 1; i < childCount; ++i) {
                // 移除后后面的子元素前移，始终取第二个
                View child = this.getChildAt(1);
                this.removeView(child);
                WeakReference reference = new WeakReference(child);
                this.hiddenViews.add(reference);
            }
        }

        this.isExpanded = false;
    }

    public boolean getIsAnimating() {
        return this.animating;
    }

    public void setAnimatedFraction(float fraction) {
        this.progress = fraction;
        // Height moves linearly from startHeight / ratio at progress 0 to startHeight at 1.
        // Example: from 300 toward 900, ratio 3, progress 0.5 gives 900 * (2 * 0.5 + 1) / 3 = 600.
        this.curHeight = (int)((float)this.startHeight * ((this.ratio - 1.0F) * this.progress + 1.0F) / this.ratio);
        ViewGroup.LayoutParams params = this.getLayoutParams();
        params.height = this.curHeight;
        this.setLayoutParams(params);
    }

    public void startAnimation() {
        if(this.animator.isRunning()) {
            this.animator.cancel();
        }

        this.animating = true;
        // Opening re-attaches detached views in saved order and targets fullHeight; closing
        // targets expandedHeight. Both ratios divide by curHeight, which a prior measure must have
        // set.
        if(!this.isExpanded) {
            if(this.hiddenViews.size() > 0) {
                for(Object item : this.hiddenViews) {
                    WeakReference reference = (WeakReference) item;
                    if(reference.get() != null) {
                        this.addView((View)reference.get());
                    }
                }

                this.hiddenViews.clear();
            }

            this.ratio = (float)((double)this.fullHeight * 1.0D / (double)this.curHeight);
            this.startHeight = this.fullHeight;
        } else {
            this.ratio = (float)((double)this.expandedHeight * 1.0D / (double)this.curHeight);
            this.startHeight = this.expandedHeight;
        }

        this.animator.start();
        if(this.animateListener != null) {
            this.animateListener.onAnimateStart();
        }

    }

    public int getCurHeight() {
        return this.curHeight;
    }

    public void setAnimateListener(InertialAnimateListener l) {
        this.animateListener = l;
    }

}
