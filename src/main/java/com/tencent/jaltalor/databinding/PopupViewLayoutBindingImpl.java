/*
 * Concrete binding for popup_view_layout, a layout with no expressions. It collects the
 * FrameLayout root and the RecyclerView with id content_list, and its binding pass only clears the
 * dirty flag.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;

public class PopupViewLayoutBindingImpl extends PopupViewLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // content_list goes in slot 1 of the two-slot bindings array, and slot 0 holds the root.
    sViewsWithIds.put(R.id.content_list, 1);
  }

  /**
   * Starts at -1, so hasPendingBindings is true until the first pass.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public PopupViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PopupViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The layout has no observable slots, so onFieldChange has no cases and always returns false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the root view with this binding. invalidateAll then sets 0x1 and requests a rebind.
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

  /**
   * There are no bound values to write, so the pass only clears the flag. After that,
   * hasPendingBindings returns false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
