/*
 * MetaballView whose ball radius and gap are set by a scale factor. The base sizes are 6 dp and 10
 * dp passed through ViewUtils.dp2px, and each is multiplied by scale and then truncated. The scale
 * comes from the BallLoadingView_scale styled attribute (default 1) or from setScale, which
 * rebuilds the balls and redraws.
 */
package com.tencent.intervideo.nowproxy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.tencent.intervideo.nowproxy.NowResourceIds;

public class HorizontalBallLoadingView extends MetaballView {
    private float scale;

    public HorizontalBallLoadingView(Context context) {
        super(context);
        // The super constructor already ran initBalls while scale was still 0, so radius and gap
        // were 0; setScale(1) rebuilds them.
        setScale(1);
    }

    public HorizontalBallLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The super constructor already called this override before initBalls; scale has no field
        // initializer, so that value survives, and this call reads the same attribute again.
        readAttributes(context, attrs, 0);
    }

    public HorizontalBallLoadingView(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
    }

    @Override
    protected int getRadius() {
        // Truncated to int, e.g. if dp2px returns 12 and scale is 1.5, the radius is 18.
        return (int) (ViewUtils.dp2px(this.getContext(), 6) * this.scale);
    }

    @Override
    protected int getItemDivider() {
        return (int) (ViewUtils.dp2px(this.getContext(), 10) * this.scale);
    }

    @Override
    protected void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = this.getContext().obtainStyledAttributes(attrs,
                NowResourceIds.StyleResourceIds.BallLoadingView);
        scale = a.getFloat(NowResourceIds.StyleResourceIds.BallLoadingView_scale, 1);
        a.recycle();
    }

    /**
     * initBalls also resets the paint style to FILL, so an earlier setPaintMode is overridden.
     */
    public void setScale(float scale) {
        this.scale = scale;
        this.initBalls();
        this.invalidate();
    }
}
