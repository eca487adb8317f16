/*
 * A ConstraintLayout that positions and sizes itself inside a parent ConstraintLayout through
 * constraints. It uses either a fixed pixel width and height, or a percentage of the parent's
 * width with an aspect ratio, plus horizontal and vertical bias. Values come from XML attributes
 * in init or from setters. updateParams rewrites the parent's constraints for this view, so it
 * takes effect only once the view has a ConstraintLayout parent. With adaptive on and a width
 * percent set, onMeasure also scales the view so its measured width matches that share of the
 * parent.
 */
package com.tencent.xadlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

class AdaptiveLayout extends ConstraintLayout {
    /**
     * Defaults are no ratio, a width percent of 0, centred bias (0.5) and a fixed size of 0. A
     * fixed size of 0 means the percent and ratio branch is used.
     */
    private String ratio = "";
    private float widthPercent = 0.0f;
    private float verticalBias = 0.5f;
    private float horizontalBias = 0.5f;
    private int layoutWidth = 0;
    private int layoutHeight = 0;
    private boolean adaptive = false;

    public AdaptiveLayout(Context context) {
        super(context);
        init(null);
    }

    public AdaptiveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AdaptiveLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    float getHorizontalBias() {
        return horizontalBias;
    }

    int getLayoutHeight() {
        return layoutHeight;
    }

    int getLayoutWidth() {
        return layoutWidth;
    }

    String getRatio() {
        return ratio;
    }

    float getVerticalBias() {
        return verticalBias;
    }

    float getWidthPercent() {
        return widthPercent;
    }

    public void init(AttributeSet set) {
        // A generated id is needed because ConstraintSet addresses views by id; updateParams
        // targets this view through getId().
        setId(DeviceUtils.nextViewId());
        if (set != null) {
            TypedArray a = getContext().obtainStyledAttributes(set,
                    R.styleable.AdaptiveView);
            int count = a.getIndexCount();
            // getIndexCount and getIndex cover only the attributes actually present, so attributes
            // that are not set keep their defaults.
            for (int i = 0; i < count; ++i) {
                int attr = a.getIndex(i);
                if (attr == R.styleable.AdaptiveView_adaptive_ratio) {
                    ratio = a.getString(attr);
                } else if (attr == R.styleable.AdaptiveView_adaptive_width_percent) {
                    widthPercent = a.getFloat(attr, widthPercent);
                } else if (attr == R.styleable.AdaptiveView_adaptive_vertical_bias) {
                    verticalBias = a.getFloat(attr, verticalBias);
                } else if (attr == R.styleable.AdaptiveView_adaptive_horizontal_bias) {
                    horizontalBias = a.getFloat(attr, horizontalBias);
                } else if (attr == R.styleable.AdaptiveView_adaptive_layout_width) {
                    layoutWidth = a.getDimensionPixelSize(attr, layoutWidth);
                } else if (attr == R.styleable.AdaptiveView_adaptive_layout_height) {
                    layoutHeight = a.getDimensionPixelSize(attr, layoutHeight);
                }
            }
            a.recycle();
            // This has an effect only if the view already has a parent; otherwise the constraints
            // are applied by a later updateParams call, such as the one in
            // AdRootContainer.addAdView.
            updateParams();
        }
    }

    public boolean isAdaptive() {
        return adaptive;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (widthPercent > 0.0f && adaptive) {
            ViewGroup parent = (ViewGroup) getParent();
            // Skipped when the view is unattached or either width is still 0, which also prevents
            // an infinite scale from a division by zero.
            if (parent == null || parent.getMeasuredWidth() == 0 || getMeasuredWidth() == 0) {
                return;
            }
            // Scale = parent width × percent ÷ own width. For example, a 1080 px parent with 0.8
            // and a 720 px layout gives 1080*0.8/720 = 1.2. The same scale goes on both axes, so
            // the aspect ratio is kept.
            float scale = parent.getMeasuredWidth() * widthPercent / getMeasuredWidth();
            String s = "onMeasure scale:" + scale;
            setScaleX(scale);
            setScaleY(scale);
        }
    }

    /**
     * Resets the ConstraintWidget that the parent keeps for this view; this happens only when the
     * parent is a ConstraintLayout.
     */
    public void recycle() {
        View parent = (View) getParent();
        if (parent != null && parent instanceof ConstraintLayout) {
            ((ConstraintLayout) parent).getViewWidget(this)
                    .reset();
        }
    }

    /**
     * Returns this so calls can be chained; it does not reapply constraints.
     */
    public AdaptiveLayout setAdaptive(boolean adaptive) {
        this.adaptive = adaptive;
        return this;
    }

    public void setHorizontalBias(float horizontalBias) {
        this.horizontalBias = horizontalBias;
        updateParams();
    }

    /**
     * Unlike the other setters, this does not call updateParams, so a new ratio applies at the
     * next updateParams call.
     */
    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setVerticalBias(float verticalBias) {
        this.verticalBias = verticalBias;
        updateParams();
    }

    public void setWidthPercent(float widthPercent) {
        this.widthPercent = widthPercent;
        updateParams();
    }

    /**
     * Clones the parent's current constraints, clears this view's, and pins every side (LEFT/RIGHT
     * and START/END) to the parent so the biases position the view across the whole parent area.
     * It then applies the set back to the parent. It does nothing when there is no parent or the
     * parent is not a ConstraintLayout.
     */
    public void updateParams() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        if (parent instanceof ConstraintLayout) {
            ConstraintSet constraintSet = new ConstraintSet();
            ConstraintLayout constraintLayout = (ConstraintLayout) parent;
            constraintSet.clone(constraintLayout);
            constraintSet.clear(getId());
            constraintSet.connect(getId(), ConstraintSet.TOP, parent.getId(), ConstraintSet.TOP, 0);
            constraintSet.connect(getId(), ConstraintSet.LEFT, parent.getId(), ConstraintSet.LEFT, 0);
            constraintSet.connect(getId(), ConstraintSet.START, parent.getId(), ConstraintSet.START, 0);
            constraintSet.connect(getId(), ConstraintSet.END, parent.getId(), ConstraintSet.END, 0);
            constraintSet.connect(getId(), ConstraintSet.RIGHT, parent.getId(), ConstraintSet.RIGHT, 0);
            constraintSet.connect(getId(), ConstraintSet.BOTTOM, parent.getId(), ConstraintSet.BOTTOM,
                    0);
            // The fixed size is used only when both dimensions are non-zero. For example, width
            // 300 with height 0 falls through to the percent-width and ratio branch.
            if (getLayoutHeight() != 0 && getLayoutWidth() != 0) {
                constraintSet.constrainHeight(getId(), getLayoutHeight());
                constraintSet.constrainWidth(getId(), getLayoutWidth());
            } else {
                constraintSet.constrainPercentWidth(getId(), getWidthPercent());
                constraintSet.setDimensionRatio(getId(), getRatio());
            }
            // A negative bias leaves the bias unset in the set instead of applying it.
            if (getHorizontalBias() >= 0) {
                constraintSet.setHorizontalBias(getId(), getHorizontalBias());
            }
            if (getVerticalBias() >= 0) {
                constraintSet.setVerticalBias(getId(), getVerticalBias());
            }
            constraintSet.applyTo(constraintLayout);
        }
    }
}
