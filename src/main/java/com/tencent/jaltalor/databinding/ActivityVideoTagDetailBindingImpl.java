/*
 * Builds the video tag detail binding by having mapBindings fill a 16-slot array, with the root
 * FrameLayout in slot 0 and the fifteen mapped ids in slots 1 to 15. Each slot is then cast into
 * the base constructor. The root is kept in mboundView0, tagged with this binding and marked
 * dirty. After that, invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a single dirty flag, since no variables or observed fields exist.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityVideoTagDetailBindingImpl extends ActivityVideoTagDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers follow the order ids are added here; the base constructor receives them in a
    // different order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_background, 1);
    sViewsWithIds.put(R.id.pull_refresh, 2);
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.header_content, 5);
    sViewsWithIds.put(R.id.activity_name, 6);
    sViewsWithIds.put(R.id.collecting, 7);
    sViewsWithIds.put(R.id.video_count, 8);
    sViewsWithIds.put(R.id.watch_count, 9);
    sViewsWithIds.put(R.id.game_content_layout, 10);
    sViewsWithIds.put(R.id.game_icon, 11);
    sViewsWithIds.put(R.id.download_view, 12);
    sViewsWithIds.put(R.id.open_app, 13);
    sViewsWithIds.put(R.id.brief, 14);
    sViewsWithIds.put(R.id.video_list_wrapper, 15);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityVideoTagDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots: one root slot plus 15 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityVideoTagDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, brief is in slot 14 but is the fourth argument, and download_view, in slot 12,
    // becomes the sixth, cast to GameDownloadView. A wrong slot here would still compile and show
    // up only at run time, as a ClassCastException or a swapped view.
    super(bindingComponent, root, 0
        , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[14]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
        , (com.tencent.jaltalor.presentation.widget.anchor.GameDownloadView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[11]
        , (android.widget.LinearLayout) bindings[5]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[13]
        , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx) bindings[2]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
        , (android.widget.FrameLayout) bindings[15]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to the root view so a later lookup from that view finds it.
    setRootTag(root);
    // Called last, after all fields exist, to queue the first rebind.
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
    // Keeps no value and answers true for every variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No fields are observed, so no change causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and zeroes the flags under the lock shared with invalidateAll and hasPendingBindings.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
