/*
 * Binds the popup layout, which has no variables or observed fields. It only resolves the root
 * FrameLayout and the list view, then keeps a one-bit dirty flag that executeBindings clears
 * without touching any view.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.upload.compoment.AppResources;

public class PopupOneLevelListBindingImpl extends PopupOneLevelListBinding {
  private static final ViewDataBinding.IncludedLayouts include = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @NonNull
  private final FrameLayout mboundView0;
  
  private long mDirtyFlags = -1L;
  
  static {
    // list_container goes to slot 1; slot 0 is the root, which mapBindings finds on its own.
    sViewsWithIds.put(AppResources.Id.list_container, 1);
  }
  
  public PopupOneLevelListBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, mapBindings(component, view, 2, include, sViewsWithIds));
  }
  
  private PopupOneLevelListBindingImpl(DataBindingComponent component, View view, Object[] boundViews) {
    // Zero local fields, since nothing in this layout is observed.
    super(component, view, 0, (RecyclerView)boundViews[1]);
    this.mboundView0 = (FrameLayout)boundViews[0];
    this.mboundView0.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough because there is nothing finer to invalidate; hasPendingBindings
      // reports true until executeBindings zeroes it.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean handled = true;
    return handled;
  }
  
  protected void executeBindings() {
    // Clears the flag under the lock; with no bound expressions there is no view to update.
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    } 
  }
}
