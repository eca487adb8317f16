/*
 * Concrete binding for the title bar layout. The static table gives each of six view ids a slot
 * from 1 to 6, and mapBindings fills a seven-slot array with slot 0 as the root. The constructor
 * then passes the slots to the base class in its parameter order. The layout has no variables, so
 * the dirty flag only tracks whether a rebind was requested, and executeBindings has nothing to
 * apply.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class CommonTitleBarItemLayoutBindingImpl extends CommonTitleBarItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_divider, 1);
    sViewsWithIds.put(R.id.title_content, 2);
    sViewsWithIds.put(R.id.left_btn, 3);
    sViewsWithIds.put(R.id.title_tv, 4);
    sViewsWithIds.put(R.id.right_btn, 5);
    sViewsWithIds.put(R.id.bottom_divider, 6);
  }

  public CommonTitleBarItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CommonTitleBarItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are not in parameter order: bottomDivider is 6, leftBtn 3, rightBtn 5,
    // titleContainer 0, titleContent 2, titleTv 4 and topDivider 1, matching the put calls above.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[3]
        , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[1]
        );
    this.titleContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because no variable has its own flag; any nonzero value means a rebind
        // is pending.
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
