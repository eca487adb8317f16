/*
 * Concrete binding for the battle detail screen that looks up views and binds no data. The id map
 * gives slots 1 to 6 to six identified views, and the view at slot 0 becomes videoPanel. The
 * private constructor hands the cast views to the superclass in the order of its parameters.
 * invalidateAll, hasPendingBindings and executeBindings only set and clear one dirty bit, so a
 * pass writes to no view.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityBattleDetailBindingImpl extends ActivityBattleDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.detail_layout, 1);
    sViewsWithIds.put(R.id.zoom_layout, 2);
    sViewsWithIds.put(R.id.detail_content, 3);
    sViewsWithIds.put(R.id.chat_edit_panel, 4);
    sViewsWithIds.put(R.id.non_network_view, 5);
    sViewsWithIds.put(R.id.loading_view, 6);
  }

  public ActivityBattleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: slot 0 plus the six ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityBattleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 0 is not in the id map and is cast to VideoPanelContainer. Zero local fields means
    // nothing is observed.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx) bindings[2]
        , (com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer) bindings[0]
        , (com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel) bindings[4]
        , (com.tencent.jaltalor.presentation.widget.AnimatedPathView) bindings[6]
        , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[5]
        );
    this.videoPanel.setTag(null);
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
    // Accepts every variable id without storing anything.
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
    // Clears the single flag that invalidateAll set. Nothing is bound, so no view is written.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to bit 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
