/*
 * Concrete binding for battle_button_layout, built from an array of root views rather than a
 * single root. The public constructor collects two slots via mapBindings. The private constructor
 * hands them to the parent as the two text views, clears their lookup tags and schedules a first
 * rebind. The dirty-flag methods follow the same lock-guarded pattern as the other bindings.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BattleButtonLayoutBindingImpl extends BattleButtonLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * This is null because no view is looked up by id. Both text views are found through their tags
   * instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public BattleButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private BattleButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the binding's root view. Slot 0 is firstText and slot 1 is secondText.
    super(bindingComponent, roots[0], 0
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[0]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
        );
    // Tags are cleared once the views are captured, so the markers used for slot lookup do not
    // linger on the views.
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    // Marks every root view as belonging to this binding, not just the first one.
    setRootTag(roots);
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
