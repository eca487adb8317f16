/*
 * Concrete binding for the order-accept layout: the public constructor locates the views, hands
 * the list to the parent class and keeps the root FrameLayout. The layout binds no variables or
 * observables, so the dirty flag only records whether a first rebind is still pending.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class FragmentAccomCenterOrderAcceptBindingImpl extends FragmentAccomCenterOrderAcceptBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the list's id to slot 1 of the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.refresh_recycler_view, 1);
  }
  @NonNull
  private final android.widget.FrameLayout frameLayout;

  private long mDirtyFlags = -1L;
  public FragmentAccomCenterOrderAcceptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots are scanned: the root and the id-mapped list.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentAccomCenterOrderAcceptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (com.tencent.jaltalor.presentation.widget.accompany.RefreshRecyclerView) bindings[1]
      );
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout tag once it has been matched.
    this.frameLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough to mark a pending rebind, and it replaces the -1 start value.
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, but there are no bound expressions, so no view
      // is updated.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

}
