/*
 * Concrete binding for the buy layout. It finds the root LinearLayout and the three views with ids
 * through the static id-to-slot map and passes them to the parent's fields. It keeps a dirty mask
 * that only records whether a bind is pending. Since there are no variables or observed fields,
 * executeBindings just resets that mask.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ToutiaoBuyLayoutBindingImpl extends ToutiaoBuyLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toutiao_info_container, 1);
    sViewsWithIds.put(R.id.toutiao_buy_btn, 2);
    sViewsWithIds.put(R.id.toutiao_card_price, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags;

  public ToutiaoBuyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 and the three ids at 1 to 3. The constructor reads slot 2 as the
    // button, slot 3 as the price text and slot 1 as the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToutiaoBuyLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        );
    // Set after super, so the mask holds all bits until invalidateAll below replaces it with 1.
    this.mDirtyFlags = -1L;
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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

  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // The mask is read and zeroed under the lock, so hasPendingBindings returns false as soon as
    // this pass starts.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
