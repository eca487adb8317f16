/*
 * Concrete binding for the rule layout, which has several root views. It fills a 5-slot array,
 * finding slots 0 to 2 (background, inner RelativeLayout, content text) by binding tag and slots 3
 * and 4 (title, more image) by id. It has no variables or observed fields; its dirty flags are
 * only set by invalidateAll and cleared by executeBindings, which sets nothing on the views.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class BattleRuleLayoutBindingImpl extends BattleRuleLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title and the image are found by id; the other slots come from binding tags.
    sViewsWithIds.put(R.id.rule_title, 3);
    sViewsWithIds.put(R.id.rule_more_image, 4);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView1;

  public BattleRuleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 5 slots, 0 to 4.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }

  private BattleRuleLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] is the superclass root. Slot 0, the background view, is passed as ruleBackground.
    super(bindingComponent, roots[0], 0
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[0]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
        );
    // Clears the tags used to find slots 0 to 2, so they no longer match on a later lookup by tag.
    this.ruleContentText.setTag(null);
    this.ruleBackground.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Tags every root so that a later bind can locate this binding.
    setRootTag(roots);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id, yet stores nothing.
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
    // Taking and clearing the flags is the entire binding pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
