/*
 * Locates the nine id-mapped views of the message layout plus its root FrameLayout and hands them
 * to the base binding. mapBindings fills a 10-slot array from the root, and the private
 * constructor casts each slot into the matching base field. The dirty-flag methods track only
 * whether a rebind is pending, and there is nothing to bind.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityToutiaoMessageBindingImpl extends ActivityToutiaoMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root view, so ids are numbered 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animatedPathView, 1);
    sViewsWithIds.put(R.id.place_holder_view, 2);
    sViewsWithIds.put(R.id.main_content, 3);
    sViewsWithIds.put(R.id.ptr_refresh, 4);
    sViewsWithIds.put(R.id.toutiao_list, 5);
    sViewsWithIds.put(R.id.send_toutiao_btn, 6);
    sViewsWithIds.put(R.id.left_toutiao_card_num, 7);
    sViewsWithIds.put(R.id.toutiao_buy_layout_container, 8);
    sViewsWithIds.put(R.id.toutiao_buy_layout, 9);
  }

  public ActivityToutiaoMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root plus nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityToutiaoMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's order: toutiao_list sits in slot 5 but is the last
    // argument, and the root FrameLayout in slot 0 becomes the root field.
    super(bindingComponent, root, 0
        , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[1]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
        , (android.widget.FrameLayout) bindings[3]
        , (com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView) bindings[2]
        , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx) bindings[4]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (com.tencent.jaltalor.presentation.widget.toutiao.ToutiaoBuyView) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    // The root field and the root view are the same object here, so the tag is cleared through the
    // field.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set to 1 so hasPendingBindings is true until executeBindings clears it.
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
    // Accepts every id and value without storing them.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swaps the flags to zero under the lock; nothing else happens.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
