/*
 * Concrete binding for the skill-edit layout: the constructor finds the three id-bearing views,
 * passes them to the parent in the parent's parameter order and keeps the root LinearLayout.
 * Nothing in the layout is bound to data, so the dirty flag only records whether a first rebind is
 * pending.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class FragmentAccomCenterSkillEditBindingImpl extends FragmentAccomCenterSkillEditBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 follow this id order, which is not the parent constructor's parameter order.
    sViewsWithIds.put(R.id.voice_example_text, 1);
    sViewsWithIds.put(R.id.voice_hint_text, 2);
    sViewsWithIds.put(R.id.voice_icon, 3);
  }
  @NonNull
  private final android.widget.LinearLayout linearLayout;

  private long mDirtyFlags = -1L;
  public FragmentAccomCenterSkillEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentAccomCenterSkillEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3, the icon, goes first, then slots 1 and 2, to match the parent's icon, example,
      // hint order.
      super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.linearLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag after it has been matched.
    this.linearLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the pending first rebind.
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock lets hasPendingBindings return false afterwards; no views are
      // updated.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

}
