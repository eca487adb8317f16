/*
 * Fills ActivityLeagueScheduleBinding's fields from the inflated activity_league_schedule tree.
 * mapBindings uses the id table to place each view with an id in a 6-slot array, with the root
 * RelativeLayout in slot 0, and the private constructor casts each slot to its field. With no
 * variables or observable fields, a rebind only sets and clears the dirty flag.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityLeagueScheduleBindingImpl extends ActivityLeagueScheduleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for the views with ids; the constructor's bindings[...] indexes must follow any
   * change here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.pull_refresh, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.blank_view, 3);
    sViewsWithIds.put(R.id.animatedPathView, 4);
    sViewsWithIds.put(R.id.non_net_view, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityLeagueScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 covers the five views with ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityLeagueScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields. Each argument is taken from its table slot: list is bindings[2] because
    // R.id.list maps to 2, and nonNetView is bindings[5]; a mismatched view class fails the cast.
    super(bindingComponent, root, 0
        , (com.tencent.jaltalor.presentation.widget.AnimatedPathView) bindings[4]
        , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[5]
        , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx) bindings[1]
        );
    // The root is cast to RelativeLayout, so the layout's top element must be one.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view so later lookups on that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
