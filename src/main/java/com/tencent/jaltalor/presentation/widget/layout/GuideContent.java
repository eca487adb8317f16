/*
 * On every draw pass, checks whether the list is at its top and not refreshing. If so, shows the
 * follow guide dialog aimed at the center of a guide view. setRecycler supplies the list and its
 * position helper, setGuideIndexView the target, and setRefreshListener the refresh state. Without
 * the helper or the listener, nothing is shown.
 */
package com.tencent.jaltalor.presentation.widget.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.widget.dialog.FollowGuideDialog;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewPositionHelper;

import org.jetbrains.annotations.NotNull;

public class GuideContent extends LinearLayout {

    private static final String TAG = "GuideDialog.GuideContent";

    private RecyclerView mRecycler;
    private View mGuideIndexView;
    private PtrRefreshHeader.RefreshListener mListener;

    private RecyclerViewPositionHelper mHelper;

    public GuideContent(Context context) {
        super(context);
    }

    public GuideContent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideContent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 给recyclerview 设置helper 用来判断第一个元素的位置
     *
     * @param recyclerView recycler
     * @return
     */
    public GuideContent setRecycler(@NotNull RecyclerView recyclerView) {
        // Returns this so setGuideIndexView can be chained.
        mHelper = RecyclerViewPositionHelper.createHelper(recyclerView);
        mRecycler = recyclerView;
        return this;
    }

    /**
     * Largest on-screen top, in pixels, that the first item may have for the guide to show.
     */
    private static final int DIFF = 10;

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Runs after the children are drawn, so every redraw re-evaluates the conditions.
        super.dispatchDraw(canvas);
        if (mHelper != null && mListener != null) {
            // 首个位置显示，并且不是刷新状态，并且离顶部距离不大于10px 时才显示弹框
            if (mHelper.findFirstCompletelyVisibleItemPosition() == 0 && mGuideIndexView != null
                    && !mListener.isRefreshing()) {
                int[] location = new int[2];
                if (mRecycler != null) {
                    RecyclerView.ViewHolder holder = mRecycler.findViewHolderForAdapterPosition
                            (0);
                    // With no holder yet for the first item, this pass shows nothing and a later
                    // draw tries again.
                    if (holder != null) {
                        holder.itemView.getLocationOnScreen(location);
                    } else {
                        GLog.w(TAG, "get first holder null");
                        return;
                    }
                    // For example, a first item at y = 8 passes, while one at y = 12 ends this
                    // pass.
                    if (location[1] > DIFF) {
                        return;
                    }
                }
                mGuideIndexView.getLocationOnScreen(location);
                int viewWidth = mGuideIndexView.getMeasuredWidth();
                int viewHeight = mGuideIndexView.getMeasuredHeight();
                // Center of the guide view in screen coordinates, which the dialog points at.
                int x = location[0] + viewWidth / 2;
                int y = location[1] + viewHeight / 2;
                // Requires an Activity context, since getContext is cast to Activity.
                FollowGuideDialog.showFollowGuide((Activity) getContext(), x, y);
            }
        }
    }

    public GuideContent setGuideIndexView(View guideIndex) {
        mGuideIndexView = guideIndex;
        return this;
    }

    public void setRefreshListener(PtrRefreshHeader.RefreshListener listener) {
        this.mListener = listener;
    }

}
