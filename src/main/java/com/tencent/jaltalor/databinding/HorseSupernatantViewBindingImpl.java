/*
 * Concrete binding for horse_supernatant_view. The public constructor walks the inflated tree once
 * to collect its views into an array, hands the text view to the parent class and schedules a
 * first pass. The layout binds no expressions, so the one dirty bit only marks a pending pass,
 * which executeBindings clears.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class HorseSupernatantViewBindingImpl extends HorseSupernatantViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The text view has no binding expression, so it is found by its id and stored at slot 1 of
    // the array that mapBindings fills.
    sViewsWithIds.put(R.id.zuoqi_name_tv, 1);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public HorseSupernatantViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HorseSupernatantViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (android.widget.TextView) bindings[1]
              );
      this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
      // The root's tag is cleared once mapBindings has used it to find the view, and setRootTag
      // then records this binding on the root.
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x1 instead of OR-ing leaves it as the only pending reason; hasPendingBindings
        // reports true until the next pass resets the field to zero.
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
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
