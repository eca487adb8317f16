/*
 * A RecyclerView that intercepts a move only once it passes the touch slop along an axis its
 * layout manager can scroll, measured from the last down of the tracked pointer. This leaves
 * cross-axis drags to other views. It also reports scroll state changes to QAPM drop-frame scenes,
 * but only when config switch 3 is "true", the build is beta, and setDropFrameScene has given a
 * non-empty name.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qapmsdk.QAPM;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;

public class NestedRecyclerView extends RecyclerView {

    private static final int INVALID_POINTER = -1;

    /**
     * Id of the pointer whose down position is stored. It is INVALID_POINTER until the first down.
     */
    private int mScrollPointerId = INVALID_POINTER;

    private int mInitialTouchX;
    private int mInitialTouchY;
    /**
     * Kept in step with the slop passed to the parent class, so the slop tests below match
     * RecyclerView's own.
     */
    private int mTouchSlop;

    private String mDropFrameScene = null;

    public NestedRecyclerView(Context context) {
        this(context , null);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        mTouchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = MotionEventCompat.getActionMasked(e);
        int actionIndex = MotionEventCompat.getActionIndex(e);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = MotionEventCompat.getPointerId(e, 0);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel.
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_POINTER_DOWN:
                // A new finger takes over tracking, and its position becomes the new start point.
                mScrollPointerId = MotionEventCompat.getPointerId(e, actionIndex);
                mInitialTouchX = (int) (MotionEventCompat.getX(e, actionIndex) + 0.5f);
                mInitialTouchY = (int) (MotionEventCompat.getY(e, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE: {
                final int index = MotionEventCompat.findPointerIndex(e, mScrollPointerId);
                // If the tracked pointer is missing from this event, the move is not intercepted
                // and super is not asked.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (MotionEventCompat.getX(e, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(e, index) + 0.5f);
                // Once a drag is under way, RecyclerView's own logic decides. Before that, the
                // slop test below acts as a gate.
                if (getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                    final int dx = x - mInitialTouchX;
                    final int dy = y - mInitialTouchY;
                    boolean startScroll = false;
                    boolean hCanScroll = getLayoutManager().canScrollHorizontally();
                    boolean vCanScroll = getLayoutManager().canScrollVertically();
                    // With slop 8 in a horizontal-only list, dx=10 and dy=20 fail because |dx| is
                    // less than |dy| and vertical scrolling is off, so nothing is intercepted.
                    // dx=20 and dy=10 pass. When both axes scroll, passing the slop on either axis
                    // is enough.
                    if (hCanScroll && Math.abs(dx) > mTouchSlop && (Math.abs(dx) >= Math.abs(dy) || vCanScroll)) {
                        startScroll = true;
                    }
                    if (vCanScroll && Math.abs(dy) > mTouchSlop && (Math.abs(dy) >= Math.abs(dx) || hCanScroll)) {
                        startScroll = true;
                    }
                    // If the gate fails, false is returned without calling super for this move.
                    return startScroll && super.onInterceptTouchEvent(e);
                }

                return super.onInterceptTouchEvent(e);
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Any Throwable from the config lookup or QAPM is swallowed, so a scroll state change
        // never throws from here.
        try {
            String startQAPMTrackingLable = GetGlobalConfig.getInstance().getSwitchByType(3);
            if (TextUtils.equals(startQAPMTrackingLable, "true") && AppSetting.isBetaVersion && !TextUtils.isEmpty(mDropFrameScene)) {
                // Idle ends the scene. Both dragging and settling call beginScene.
                if (state == SCROLL_STATE_IDLE) {
                    QAPM.endScene(mDropFrameScene, QAPM.ModeDropFrame);
                } else {
                    QAPM.beginScene(mDropFrameScene, QAPM.ModeDropFrame);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * A null or empty name turns off the scene reporting.
     */
    public void setDropFrameScene(String dropFrameScene) {
        mDropFrameScene = dropFrameScene;
    }

}
