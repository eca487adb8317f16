/*
 * A ConstraintLayout that sizes and positions itself inside a ConstraintLayout parent. It reads
 * percent sizes, pixel sizes and biases from XML attributes and always gets a generated id.
 * applyConstraints rebuilds its constraints in the parent in this order: pinned to all four edges,
 * then a fixed or percent size, then biases. To resize it, callers change the public fields and
 * call applyConstraints again, as RootLayoutController does.
 */
package ad.web.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.tencent.adlibrary.R;

public class AdaptiveView extends ConstraintLayout {

    /**
     * Fractions of the parent's size, used only when layoutWidth or layoutHeight is zero. The
     * default is 0.
     */
    public float widthPercent = 0.0f;
    public float heightPercent = 0.0f;
    /**
     * The default of 0.5 centres the view. A negative value makes applyConstraints skip setting
     * that bias.
     */
    public float verticalBias = 0.5f;
    public float horizontalBias = 0.5f;

    /**
     * Sizes in pixels. Both must be non-zero for the fixed-size branch, otherwise the percent
     * fields apply.
     */
    public int layoutWidth = 0;
    public int layoutHeight = 0;

    /**
     * Resets this view's solver widget when the parent is a ConstraintLayout. With no parent or
     * any other parent it does nothing.
     */
    public void resetWidget() {
        View parentLayout = (View) getParent();
        if (!(parentLayout instanceof ConstraintLayout)) {
            return;
        }
        ((ConstraintLayout) parentLayout).getViewWidget(this).reset();
    }

    public void applyConstraints() {
        View parentLayout = (View) getParent();
        // A view that has not been added yet has no parent, so nothing is applied. Callers must
        // add the view first.
        if (parentLayout == null) {
            return;
        }
        if (parentLayout instanceof ConstraintLayout) {
            ConstraintSet set = new ConstraintSet();
            ConstraintLayout layout = (ConstraintLayout) parentLayout;
            // Cloning copies the current constraints of every child. applyTo therefore keeps the
            // siblings as they were and rebuilds only this id, which is why readAttributes gives
            // every instance an id.
            set.clone(layout);
            set.clear(getId());
            // Pinning to all parent edges with zero margins centres the view in the free space.
            // The biases then shift it within that space.
            set.connect(getId(), ConstraintSet.TOP, parentLayout.getId(), ConstraintSet.TOP, 0);
            set.connect(getId(), ConstraintSet.LEFT, parentLayout.getId(), ConstraintSet.LEFT, 0);
            set.connect(getId(), ConstraintSet.START, parentLayout.getId(), ConstraintSet.START, 0);
            set.connect(getId(), ConstraintSet.END, parentLayout.getId(), ConstraintSet.END, 0);
            set.connect(getId(), ConstraintSet.RIGHT, parentLayout.getId(), ConstraintSet.RIGHT, 0);
            set.connect(getId(), ConstraintSet.BOTTOM, parentLayout.getId(), ConstraintSet.BOTTOM, 0);
            // Example: layoutWidth 300 with layoutHeight 0 takes the percent branch, so the 300 is
            // ignored.
            if (layoutWidth != 0 && layoutHeight != 0) {
                set.constrainHeight(getId(), layoutHeight);
                set.constrainWidth(getId(), layoutWidth);
            } else {
                set.constrainPercentWidth(getId(), widthPercent);
                set.constrainPercentHeight(getId(), heightPercent);
            }
            if (horizontalBias >= 0) {
                set.setHorizontalBias(getId(), horizontalBias);
            }
            if (verticalBias >= 0) {
                set.setVerticalBias(getId(), verticalBias);
            }
            set.applyTo(layout);
        }
    }

    public void readAttributes(AttributeSet attrs) {
        // The id is assigned before anything else because ConstraintSet addresses views by id.
        setId(Utils2.generateId());
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AdaptiveView);
            int n = a.getIndexCount();
            for (int i = 0; i < n; i++) {
                int attr = a.getIndex(i);
                if (attr == R.styleable.AdaptiveView_adaptive_ratio) {
                    String ratio = a.getString(attr);
                } else if (attr == R.styleable.AdaptiveView_adaptive_width_percent) {
                    widthPercent = a.getFloat(attr, widthPercent);
                } else if (attr == R.styleable.AdaptiveView_adaptive_vertical_bias) {
                    verticalBias = a.getFloat(attr, verticalBias);
                } else if (attr == R.styleable.AdaptiveView_adaptive_horizontal_bias) {
                    horizontalBias = a.getFloat(attr, horizontalBias);
                } else if (attr == R.styleable.AdaptiveView_adaptive_layout_width) {
                    // getDimensionPixelSize turns dimension attributes into whole pixels.
                    layoutWidth = a.getDimensionPixelSize(attr, layoutWidth);
                } else if (attr == R.styleable.AdaptiveView_adaptive_layout_height) {
                    layoutHeight = a.getDimensionPixelSize(attr, layoutHeight);
                } else if (attr == R.styleable.AdaptiveView_adaptive_height_percent) {
                    heightPercent = a.getFloat(attr, heightPercent);
                }
            }
            // During XML inflation a view is built before its parent adds it, so at that point
            // this call finds no parent and returns early.
            a.recycle();
            applyConstraints();
        }
    }

    public AdaptiveView(Context context) {
        super(context);
        // Passing null gives the view an id but keeps the default sizing and applies no
        // constraints.
        readAttributes(null);
    }

    public AdaptiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public AdaptiveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }
}
