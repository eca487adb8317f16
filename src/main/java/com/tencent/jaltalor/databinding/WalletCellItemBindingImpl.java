/*
 * Concrete binding for wallet_cell_item. One mapBindings pass over the row fills nine slots: the
 * FrameLayout root in slot 0 and the eight id-bearing views in slots 1 to 8. The constructor casts
 * these and passes them to the superclass in its parameter order. It then clears the root tag,
 * registers itself on the root and queues the first executeBindings, which only resets the dirty
 * flags.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class WalletCellItemBindingImpl extends WalletCellItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers follow this table, not the superclass field order. For example, dimaon_icon is
    // slot 8 yet the first constructor argument, and liver is slot 1 and the second argument.
    sViewsWithIds.put(R.id.liver, 1);
    sViewsWithIds.put(R.id.recharge_type_icon, 2);
    sViewsWithIds.put(R.id.liver_img, 3);
    sViewsWithIds.put(R.id.money_layout, 4);
    sViewsWithIds.put(R.id.money_icon, 5);
    sViewsWithIds.put(R.id.money_container, 6);
    sViewsWithIds.put(R.id.money, 7);
    sViewsWithIds.put(R.id.dimaon_icon, 8);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * All bits start set. The constructor's invalidateAll replaces them with 0x1, so
   * hasPendingBindings stays true until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public WalletCellItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is one root slot plus the eight ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private WalletCellItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (BaseTextView) bindings[1]
        , (JaltaLorDraweeView) bindings[3]
        , (BaseTextView) bindings[7]
        , (LinearLayout) bindings[6]
        , (BaseTextView) bindings[5]
        , (RelativeLayout) bindings[4]
        , (ImageView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
