/*
 * Supplies the concrete binding for the accom_order_recyclerview layout. mapBindings fills a
 * two-slot array in which slot 0 is the root FrameLayout and slot 1 is the view with id
 * recycler_view, and the private constructor hands slot 1 to the parent. No variables or
 * observable fields are held, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears the flag.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.accompany.MaxHeightRecyclerView;

public class AccomOrderRecyclerviewBindingImpl extends AccomOrderRecyclerviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. recycler_view goes to slot 1 because slot
   * 0 is read as the root FrameLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recycler_view, 1);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public AccomOrderRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AccomOrderRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (MaxHeightRecyclerView) bindings[1]
            );
      this.mboundView0 = (FrameLayout) bindings[0];
      // Clears the root's plain tag, and setRootTag then records this binding on root so a later
      // lookup of the binding for that view can find it.
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      // Any nonzero value marks a pending rebind, and 0x1 is the only bit this class ever sets.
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
