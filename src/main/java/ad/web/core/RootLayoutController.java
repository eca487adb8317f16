/*
 * Inflates a full-size root ConstraintLayout into a parent view and places one AdaptiveView
 * content layer inside it, initially filling the root. updateSize stores the content's native size
 * and narrows the layer's width percent when the content's aspect ratio differs from the root's.
 * onGlobalLayout repeats that with the stored size whenever the orientation changes.
 */
package ad.web.core;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.adlibrary.R;

public class RootLayoutController implements ViewTreeObserver.OnGlobalLayoutListener {

    public ConstraintLayout rootLayout;
    public AdaptiveView contentView;
    public ViewGroup parent;
    public int orientation;

    public double baseWidth = 0;
    public double baseHeight = 0;

    public RootLayoutController(ViewGroup parentlayout) {
        parent = parentlayout;
        init();
    }

    public final void init() {
        rootLayout = (ConstraintLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_xad_root, null);
        parent.addView(rootLayout);
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        // -1 is MATCH_PARENT, so the root fills the parent in both directions. getLayoutParams is
        // non-null here because addView gave the root default params.
        layoutParams.height = -1;
        layoutParams.width = -1;
        rootLayout.setLayoutParams(layoutParams);
        contentView = new AdaptiveView(rootLayout.getContext());
        rootLayout.addView(contentView);
        // Width and height are set to 1 and applied in two steps. After the second call the layer
        // fills the root at 100% by 100%.
        contentView.widthPercent = 1;
        contentView.applyConstraints();
        contentView.heightPercent = 1;
        contentView.applyConstraints();
        // The parent's observer calls onGlobalLayout after each layout pass.
        parent.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Starting from UNDEFINED makes the first layout pass count as a change and call
        // updateSize. updateSize returns early while the stored sizes are still 0.
        orientation = Configuration.ORIENTATION_UNDEFINED;
    }

    public void updateSize(double nativeWidth, double nativeHeight) {
        // Zero or negative sizes are ignored, which also covers the initial values of 0.
        if (nativeWidth <= 0 || nativeHeight <= 0) {
            return;
        }
        baseWidth = nativeWidth;
        baseHeight = nativeHeight;
        float widthPercent;
        // Before the root has been laid out its size is 0 by 0, so the ratio is NaN, the
        // comparison below is false and the width stays 1.
        double rootRatio = (double) rootLayout.getWidth() / rootLayout.getHeight();
        // Content width/height is compared with root width/height. Example: content 1920×1080 in a
        // 1920×1080 root gives 1.78 vs 1.78, so the width stays at 1.
        if (Math.abs(nativeWidth / nativeHeight - rootRatio) > 0.05) {
            String report = "view MeasuredHeight ratio:" + baseWidth + "x" + baseHeight
                    + " root:" + rootLayout.getWidth() + "x" + rootLayout.getHeight()
                    + " content:" + contentView.getWidth() + "x" + contentView.getHeight();
            // Example: a 1000×1000 root with content 100×200 gives 1000 × 0.5 / 1000 = 0.5.
            widthPercent = (float) (rootLayout.getHeight() * (baseWidth / baseHeight)
                    / rootLayout.getWidth());
        } else {
            widthPercent = 1;
        }
        // Only the width percent changes. Height stays at the 1 set in init, so the layer fills
        // the root vertically and is centred horizontally by its default bias.
        contentView.widthPercent = widthPercent;
        contentView.applyConstraints();
    }

    @Override
    public void onGlobalLayout() {
        if (contentView != null && contentView.getResources() != null) {
            int orientation = contentView.getResources().getConfiguration().orientation;
            // Only an orientation change triggers a resize, so ordinary layout passes cost just
            // this comparison.
            if (this.orientation != orientation) {
                this.orientation = orientation;
                updateSize(baseWidth, baseHeight);
            }
        }
    }

}
