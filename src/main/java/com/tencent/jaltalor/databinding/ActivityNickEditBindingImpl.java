/*
 * Wires the activity_nick_edit views into the base binding without any expressions. The
 * constructor maps the tree into a 10-slot array, hands slots 1 to 9 to the base class and keeps
 * the ScrollView root. Its only dirty bit is 0x1, set by invalidateAll; executeBindings just
 * clears it, so a rebind writes nothing to the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityNickEditBindingImpl extends ActivityNickEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every child view is found by id here. Only slot 0, the root, is found by its tag.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.nick_layout, 1);
    sViewsWithIds.put(R.id.nick, 2);
    sViewsWithIds.put(R.id.rename_card, 3);
    sViewsWithIds.put(R.id.is_use, 4);
    sViewsWithIds.put(R.id.rename_card_info, 5);
    sViewsWithIds.put(R.id.submit_edit, 6);
    sViewsWithIds.put(R.id.balance_diamond, 7);
    sViewsWithIds.put(R.id.btn_recharge, 8);
    sViewsWithIds.put(R.id.pay_diamond_list, 9);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityNickEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root at 0 plus the nine ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityNickEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 because no observable fields are tracked. Each cast slot must match the id put in
    // sViewsWithIds; for example, slot 2 is R.id.nick and is cast to EditText.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (com.tencent.jaltalor.presentation.widget.personal.delegate.NameEditDiamondListView) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
        , (android.widget.Button) bindings[6]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings runs.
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
    // With no tracked fields there is no local id to match, so every change notification returns
    // false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags under the lock is all a rebind does here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
