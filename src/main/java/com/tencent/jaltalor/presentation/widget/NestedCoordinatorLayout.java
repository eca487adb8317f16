/*
 * Makes a CoordinatorLayout also act as a nested-scrolling child of an outer parent. Each parent
 * callback first runs the CoordinatorLayout's own handling for its behaviours, then hands on to
 * the outer parent through a NestedScrollingChildHelper. Pre-scrolls hand on only what the inner
 * handling left. Pre-flings go to the outer parent first, while flings go to it after the inner
 * handling. The NestedScrollingChild methods all delegate to the helper, which holds the enabled
 * flag and the current outer parent.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * A CoordinatorLayout that may itself sit in a scrolling parent: the nested scrolls of its children are handled here
 * first (app bar behaviours) and then handed on to the parent.
 */
public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild {
    private final NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);

    public NestedCoordinatorLayout(@NonNull Context context) {
        this(context, null);
    }

    public NestedCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Enabled in each constructor so the helper offers scrolls to an outer parent; the
        // one-argument constructor reaches this through the two-argument one.
        setNestedScrollingEnabled(true);
    }

    public NestedCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // The inner result is computed first so the behaviours always get the start call. The
        // outer parent is asked even when they decline, and acceptance by either one makes this
        // view receive the scroll.
        boolean handled = super.onStartNestedScroll(child, target, axes, type);
        return startNestedScroll(axes) || handled;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // own and parent collect inner and outer use separately. For example, dy 30 with the app
        // bar taking 20 offers 10 to the outer parent; if that parent takes all 10, the child sees
        // 30 consumed.
        int[] own = new int[2];
        super.onNestedPreScroll(target, dx, dy, own, type);
        int[] parent = new int[2];
        dispatchNestedPreScroll(dx - own[0], dy - own[1], parent, null);
        consumed[0] = own[0] + parent[0];
        consumed[1] = own[1] + parent[1];
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // The outer parent gets the same consumed and unconsumed amounts the child reported, after
        // the inner behaviours have seen them.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        super.onStopNestedScroll(target, type);
        stopNestedScroll();
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // The outer parent gets the first claim on a pre-fling; because || short-circuits, the
        // inner behaviours are asked only if it declines.
        return dispatchNestedPreFling(velocityX, velocityY) || super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // Inner handling runs first. The outer parent is told the fling was consumed if either the
        // child or the inner behaviours consumed it.
        boolean handled = super.onNestedFling(target, velocityX, velocityY, consumed);
        return dispatchNestedFling(velocityX, velocityY, consumed || handled) || handled;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // The flag is stored only in the helper; CoordinatorLayout's own nested-scrolling flag is
        // left unchanged.
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
