/*
 * Stacks two supplied views vertically and makes both half as wide as the screen minus 25 dp.
 * setDataView moves the views in from any previous parent and makes them the only children.
 * onMeasure then re-measures them at that half width, keeping the heights from the normal pass.
 */
package com.tencent.jaltalor.presentation.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;

public class LiveHistoryView extends LinearLayout{

    private static final String TAG = "LiveHistoryView";
    private View mTopView;
    private View mDownView;
    private Context mContext;
    /**
     * Static, so all instances share it and each measure overwrites it.
     */
    private static int sCreenWidth;
    private int mMargin = 0;

    public LiveHistoryView(Context context) {
        super(context);
        mContext = context;
    }

    public LiveHistoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public LiveHistoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        sCreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080 px screen where 25 dp is 75 px leaves 1005, so each child is 502 px
        // wide after integer division.
        int width = sCreenWidth - DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 25.0f);
        if (mTopView != null && mDownView != null) {
            int measuredWidth = MeasureSpec.makeMeasureSpec(width / 2, MeasureSpec.EXACTLY);
            // Heights come from super.onMeasure and are kept exact, so this second pass changes
            // only the width.
            int heightMode = MeasureSpec.makeMeasureSpec(mTopView.getMeasuredHeight(), MeasureSpec.EXACTLY);

            GLog.i(TAG, "sizeWidth is " + MeasureSpec.getSize(widthMeasureSpec) + "and sizeHeight is " + MeasureSpec.getSize(heightMeasureSpec));

            GLog.i(TAG, "before mTopView.getMeasuredHeight is " + mTopView.getMeasuredHeight() + "  and the mode is " + MeasureSpec.getMode(heightMode));
            int measureHeight = MeasureSpec.makeMeasureSpec(mDownView.getMeasuredHeight(), MeasureSpec.EXACTLY);
            mTopView.measure(measuredWidth, heightMode);
            mDownView.measure(measuredWidth, measureHeight);
            GLog.i(TAG, "after mTopView.getMeasuredHeight is " + mTopView.getMeasuredHeight());
            // The view's own height is the two children plus mMargin, which is not used anywhere
            // else.
            setMeasuredDimension( width / 2, mTopView.getMeasuredHeight() + mDownView.getMeasuredHeight() + mMargin);

        } else {
            // Without both views, the size from super.onMeasure stands.
            GLog.w(TAG, "measure wrong, childView is not init");
        }
    }

    public void setDataView(View topView, View downView) {
        mTopView = topView;
        mDownView = downView;
        initView();
    }

    private void initView() {
        this.setOrientation(VERTICAL);

        // A view can have only one parent, so each view is detached first, since addView would
        // otherwise throw.
        if (mTopView.getParent() != null) {
            ViewParent parent = mTopView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mTopView);
            }
        }

        if (mDownView.getParent() != null) {
            ViewParent parent = mDownView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mDownView);
            }
        }

        // Clears earlier children so repeated calls leave exactly these two views.
        removeAllViews();
        
        int left = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), 5);
        // Replaces any existing padding with a left padding only.
        mTopView.setPadding(left, 0, 0,0);
        mDownView.setPadding(left,0,0,0);
        addView(mTopView);
        addView(mDownView);
    }

    /**
     * Does not request a layout; the value applies at the next measure.
     */
    public void setMargin(int margin) {
        mMargin = margin;
    }
}
