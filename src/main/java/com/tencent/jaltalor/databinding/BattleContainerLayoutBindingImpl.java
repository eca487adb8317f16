/*
 * Maps the views of battle_container_layout into the nine fields of its abstract parent and
 * manages a one-word dirty state. mapBindings fills nine slots from the single root. The private
 * constructor casts each slot into the parent's constructor, clears the container's tag, tags the
 * root with this binding and invalidates. invalidateAll sets bit 0 and requests a rebind,
 * hasPendingBindings tests the word, and executeBindings takes and zeroes it, all under the
 * instance lock.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class BattleContainerLayoutBindingImpl extends BattleContainerLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id's value is its slot index, from 1 to 8. Slot 0 belongs to the container, which is
    // found without an id.
    sViewsWithIds.put(R.id.battle_header, 1);
    sViewsWithIds.put(R.id.apply_team_member_view, 2);
    sViewsWithIds.put(R.id.battle_room, 3);
    sViewsWithIds.put(R.id.battle_button, 4);
    sViewsWithIds.put(R.id.battle_chat, 5);
    sViewsWithIds.put(R.id.battle_list, 6);
    sViewsWithIds.put(R.id.battle_bonus, 7);
    sViewsWithIds.put(R.id.battle_rule, 8);
  }

  public BattleContainerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the container plus the eight id-mapped widgets. A new id in the layout needs both a new
    // entry above and a larger count here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BattleContainerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order while indices follow sViewsWithIds; for
    // example, battleBonus is slot 7 but the second argument.
    super(bindingComponent, root, 0
        , (com.tencent.jaltalor.presentation.widget.battle.BattleDetailApplyTeamView) bindings[2]
        , (com.tencent.jaltalor.presentation.widget.battle.BattleDetailAdditionBonusView) bindings[7]
        , (com.tencent.jaltalor.presentation.widget.battle.BattleButtonView) bindings[4]
        , (com.tencent.jaltalor.presentation.widget.battle.BattleChatView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (com.tencent.jaltalor.presentation.widget.battle.BattleDetailHeaderView) bindings[1]
        , (com.tencent.jaltalor.presentation.widget.battle.BattleDropListView) bindings[6]
        , (com.tencent.jaltalor.presentation.widget.battle.BattleTeamMatchView) bindings[3]
        , (com.tencent.jaltalor.presentation.widget.battle.BattleTipsView) bindings[8]
        );
    // Only the container carries a lookup tag to clear. The other eight views are found by id.
    this.container.setTag(null);
    setRootTag(root);
    // This runs last so the first rebind is requested only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the whole word with bit 0, discarding the all-ones initial value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones starting value, counts as pending.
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
      // The flags are taken and zeroed atomically, so an invalidation cannot slip in between the
      // read and the reset and be lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
