/*
 * Lets a scrolling view under an AppBarLayout accept every nested scroll that its child starts.
 */
package com.tencent.jaltalor.presentation.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class LeagueHomeMoreScrollBehavior extends AppBarLayout.ScrollingViewBehavior {
    public LeagueHomeMoreScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeagueHomeMoreScrollBehavior() {
    }

    /**
     * Returning true accepts the nested scroll whatever its axes, so the later nested-scroll
     * callbacks reach this behavior.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
        return true;
    }
}
