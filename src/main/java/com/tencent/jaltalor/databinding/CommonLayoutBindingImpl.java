/*
 * Wires the common_layout views into CommonLayoutBinding. A static id-to-slot table lets
 * mapBindings collect the views into a four-slot array; the private constructor hands slots 1 to 3
 * to the base class and keeps slot 0 as the root FrameLayout. The layout has no variables or
 * observable fields, so the dirty flag only records that a rebind is pending. executeBindings just
 * forwards that work to the stub layouts once they are inflated.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tencent.jaltalor.R;

public class CommonLayoutBindingImpl extends CommonLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.no_net_view, 1);
    sViewsWithIds.put(R.id.no_data_view, 2);
    sViewsWithIds.put(R.id.loading_view, 3);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public CommonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[3]
        , new ViewStubProxy((ViewStub) bindings[2])
        , new ViewStubProxy((ViewStub) bindings[1])
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties any layout later inflated from either stub to this binding, which is what lets
    // executeBindings below run those child bindings.
    this.noDataView.setContainingBinding(this);
    this.noNetView.setContainingBinding(this);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flag is read and cleared under the lock, so an invalidateAll that arrives during
        // execution sets it again and is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // getBinding stays null until the stub has been inflated, so stubs that were never shown are
    // skipped.
    if (noDataView.getBinding() != null) {
      executeBindingsOn(noDataView.getBinding());
    }
    if (noNetView.getBinding() != null) {
      executeBindingsOn(noNetView.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
