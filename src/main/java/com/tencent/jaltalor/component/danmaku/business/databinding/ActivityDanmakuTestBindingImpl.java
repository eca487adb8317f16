/*
 * Concrete binding for activity_danmaku_test that locates the four panel views and tracks whether
 * a rebind is pending. The constructor fills the base fields from the array that mapBindings
 * returns, clears the root's layout tag and calls invalidateAll. executeBindings then reads and
 * clears mDirtyFlags, which is guarded by synchronized(this).
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.business.R;
import com.tencent.jaltalor.component.danmaku.business.view.DanmakuPanel;

public class ActivityDanmakuTestBindingImpl extends ActivityDanmakuTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 of the mapBindings array is the root, so the view ids take slots 1 to 4, which is why
    // the constructor asks for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.danmaku_panel, 1);
    sViewsWithIds.put(R.id.danmaku_panel_beauty, 2);
    sViewsWithIds.put(R.id.danmaku_panel_widget, 3);
    sViewsWithIds.put(R.id.danmaku_panel_single, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set. invalidateAll then sets it to 1, and any nonzero value makes
   * hasPendingBindings report true.
   */
  private long mDirtyFlags = -1L;

  public ActivityDanmakuTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityDanmakuTestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor, not the slot numbers: slot 4
    // (danmaku_panel_single) goes to danmakuPanelSingle and slot 3 (danmaku_panel_widget) goes to
    // danmakuPanelWidget.
    super(bindingComponent, root, 0, (DanmakuPanel) bindings[1],
        (DanmakuPanel) bindings[2], (DanmakuPanel) bindings[4], (DanmakuPanel) bindings[3]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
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

}
