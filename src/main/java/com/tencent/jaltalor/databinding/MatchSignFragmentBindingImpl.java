/*
 * Implements the match_sign_fragment binding for a layout whose root is the RecyclerView itself,
 * with no observable fields and no expressions that write to views.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.presentation.viewmodels.match.MatchSignViewModel;

public class MatchSignFragmentBindingImpl extends MatchSignFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = null;
  }
  private long mDirtyFlags = -1L;

  public MatchSignFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // There is one slot: index 0 is the root RecyclerView.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MatchSignFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // No local observable fields are registered, so no listener reaches onFieldChange, which
      // returns false anyway.
      super(bindingComponent, root, 0
      , (RecyclerView) bindings[0]
      );
      this.recyclerView.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings clears it.
        mDirtyFlags = 2;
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
    // Only id 183 is accepted and cast to MatchSignViewModel; other ids return false.
    if (183 == variableId) {
      setViewModel((MatchSignViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MatchSignViewModel ViewModel) {
    // Stores the model for getViewModel only; no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the mask is the whole pass, and no view is updated here.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
