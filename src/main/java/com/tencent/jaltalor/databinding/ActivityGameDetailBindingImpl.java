/*
 * Connects the inflated activity_game_detail tree to ActivityGameDetailBinding's fields.
 * mapBindings fills a 7-slot array using the id table, with the root LinearLayout in slot 0, and
 * the private constructor casts each slot into place. Because the layout has no variables,
 * rebinding only sets and clears a dirty flag.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityGameDetailBindingImpl extends ActivityGameDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its array slot. The private constructor reads these exact numbers, so the
   * two must change together.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.pull_refresh, 1);
    sViewsWithIds.put(R.id.hero_live_list, 2);
    sViewsWithIds.put(R.id.hero_anchors, 3);
    sViewsWithIds.put(R.id.non_net_layout, 4);
    sViewsWithIds.put(R.id.blank_view, 5);
    sViewsWithIds.put(R.id.animatedPathView, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * 7 slots are the six views with ids plus the root at index 0.
   */
  public ActivityGameDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityGameDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields, hence 0. Slots are picked through the table: pullRefresh takes
    // bindings[1] for R.id.pull_refresh and animatedPathView takes bindings[6]; a view of the
    // wrong class fails the cast.
    super(bindingComponent, root, 0
        , (com.tencent.jaltalor.presentation.widget.AnimatedPathView) bindings[6]
        , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[5]
        , (com.tencent.jaltalor.presentation.widget.video.hero.HeroAnchorsView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[4]
        , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx) bindings[1]
        );
    // The layout's top element must be a LinearLayout, since slot 0 is cast to one.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root so that DataBindingUtil.getBinding(root) finds it.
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
