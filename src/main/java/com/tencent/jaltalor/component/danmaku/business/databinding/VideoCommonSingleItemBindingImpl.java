/*
 * Implements the single item binding for a layout with no variables or observed fields.
 * mapBindings places the root linear layout, found by its tag, at slot 0, and danmaku_content,
 * found through the id table, at slot 1. The root is kept privately with its tag cleared. The
 * other methods only maintain one dirty bit, which executeBindings clears without writing to any
 * view.
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.component.danmaku.business.R;

public class VideoCommonSingleItemBindingImpl extends VideoCommonSingleItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts mIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray mViewsWithIds;

  static {
    mViewsWithIds = new android.util.SparseIntArray();
    // danmaku_content is found by id and stored at index 1; index 0 is the root.
    mViewsWithIds.put(R.id.danmaku_content, 1);
  }

  @androidx.annotation.NonNull
  private final android.widget.LinearLayout mboundView0;

  public VideoCommonSingleItemBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, mIncludes, mViewsWithIds));
  }

  @SuppressWarnings("unchecked,UncheckedInpropriateTypeCast")
  private VideoCommonSingleItemBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] binPkgs) {
    super(bindingComponent, root, 0
        , (com.tencent.jaltalor.component.danmaku.view.DraweeTextView) binPkgs[1]
    );
    // VideoCommonSingleItemBinding exposes no field for the root, so it is kept here, and its
    // lookup tag is then cleared.
    this.mboundView0 = (android.widget.LinearLayout) binPkgs[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * No fields are observed, so no change notification ever asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * 0x1 is the only flag; it stays set, and hasPendingBindings true, until executeBindings clears
   * it.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Nothing is bound to data, so the pass only zeroes the flag.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
