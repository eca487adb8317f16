/*
 * Builds the gang_flag_view binding by mapping the layout's two views into an array, passing them
 * to the parent, and flagging one pending rebind. It has no variables, and executeBindings only
 * clears the pending flag, so hasPendingBindings goes back to false after a rebind.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GangFlagViewBindingImpl extends GangFlagViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id-only views, both the flag image (slot 0) and the name (slot 1) are located
    // through their binding tags.
    sViewsWithIds = null;
  }

  public GangFlagViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The count of 2 sizes the array that mapBindings fills from the tagged views.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private GangFlagViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[0]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
        );
    // The binding tags are removed once mapBindings has used them to fill the fields.
    this.gangFlagImage.setTag(null);
    this.gangName.setTag(null);
    setRootTag(roots);
    // Forces an initial rebind request, which sets the dirty flag to 0x1 and asks the framework to
    // run executeBindings.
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
      // Reset under the lock, which the other dirty-flag accessors also take.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
