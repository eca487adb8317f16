/*
 * Concrete binding for the result layout, whose tree has several root views, so it maps a View
 * array instead of a single view. Slots 0 and 1 (the result text and score layout) are found by
 * tag; slots 2 to 4 are found by id. A view model can be set under variable id 33, but
 * executeBindings only clears the dirty flags, so neither the model nor an invalidation changes
 * any view.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class BattleResultLayoutBindingImpl extends BattleResultLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.battle_score_text, 2);
    sViewsWithIds.put(R.id.battle_left_team, 3);
    sViewsWithIds.put(R.id.battle_right_team, 4);
  }

  public BattleResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 5 slots, 0 to 4, across all the roots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }

  private BattleResultLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] serves as the superclass root; 0 local fields are observed. Slot 0 is the result
    // text and slot 1 the score layout.
    super(bindingComponent, roots[0], 0
        , (com.tencent.jaltalor.presentation.widget.battle.BattleTeamView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.tencent.jaltalor.presentation.widget.battle.BattleTeamView) bindings[4]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[0]
        );
    // Clears the tags that were used to find these two views.
    this.battleScoreLayout.setTag(null);
    this.resultText.setTag(null);
    // Tags every root so that a later bind on them can find this binding.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only invalidateAll sets a flag here; setViewModel sets none.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 33 is the variable id for the view model; any other id returns false.
    if (33 == variableId) {
      setViewModel((com.tencent.jaltalor.presentation.viewmodels.battle.BattleDetailHeaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable
      com.tencent.jaltalor.presentation.viewmodels.battle.BattleDetailHeaderViewModel ViewModel) {
    // Only stores the model: no dirty bit is set, no property change is sent and no rebind is
    // requested.
    this.mViewModel = ViewModel;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
