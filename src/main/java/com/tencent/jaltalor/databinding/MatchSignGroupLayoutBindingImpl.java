/*
 * Implements the group layout binding by mapping the layout's views into four slots and handing
 * three of them to the base class. It has no variables, observable fields or expressions, so its
 * rebind pass only clears the dirty mask.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public class MatchSignGroupLayoutBindingImpl extends MatchSignGroupLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // These views are reached by id: group_layout, group_name and enter_group go to slots 1, 2
      // and 3, while slot 0 is the root.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.group_layout, 1);
      sViewsWithIds.put(R.id.group_name, 2);
      sViewsWithIds.put(R.id.enter_group, 3);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;

  public MatchSignGroupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MatchSignGroupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed in the order the base constructor expects: slot 3 for enterGroup, slot 1
      // for groupLayout and slot 2 for groupName.
      super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (RelativeLayout) bindings[1]
      , (BaseTextView) bindings[2]
      );
      this.rootLayout = (LinearLayout) bindings[0];
      // The root's binding tag is only needed for slot lookup and is cleared afterward.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 1;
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
    // Returns true for every variable id without storing anything.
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
