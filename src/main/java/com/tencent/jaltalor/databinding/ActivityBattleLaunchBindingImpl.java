/*
 * Connects the views of activity_battle_launch to the fields declared in
 * ActivityBattleLaunchBinding. A static table gives each view that has an id a numbered slot. The
 * public constructor has mapBindings walk the inflated tree into an array of 28 slots, and the
 * private constructor casts each slot to its field's type. The layout declares no variables and no
 * observable fields, so binding work comes down to one dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityBattleLaunchBindingImpl extends ActivityBattleLaunchBinding  {

  /**
   * No include tags in this layout, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
   * these slots run from 1 to 27.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The order here fixes the slot numbers that the private constructor reads back. Renumbering
    // one entry means changing the matching bindings[...] index as well.
    sViewsWithIds.put(R.id.animatedPathView, 1);
    sViewsWithIds.put(R.id.non_net_view, 2);
    sViewsWithIds.put(R.id.battale_launch_layout, 3);
    sViewsWithIds.put(R.id.head_layout, 4);
    sViewsWithIds.put(R.id.type_layout, 5);
    sViewsWithIds.put(R.id.type_select, 6);
    sViewsWithIds.put(R.id.type_select_tip, 7);
    sViewsWithIds.put(R.id.knockout_battle_time_layout, 8);
    sViewsWithIds.put(R.id.knockout_battle_time, 9);
    sViewsWithIds.put(R.id.pk_battle_layout, 10);
    sViewsWithIds.put(R.id.person_layout, 11);
    sViewsWithIds.put(R.id.battle_person_num, 12);
    sViewsWithIds.put(R.id.schedual_layout, 13);
    sViewsWithIds.put(R.id.reward_layout, 14);
    sViewsWithIds.put(R.id.reward_desc, 15);
    sViewsWithIds.put(R.id.battle_reward, 16);
    sViewsWithIds.put(R.id.bet_reward_layout, 17);
    sViewsWithIds.put(R.id.bet_reward_edit, 18);
    sViewsWithIds.put(R.id.battle_reward_tip, 19);
    sViewsWithIds.put(R.id.battle_ticket_layout, 20);
    sViewsWithIds.put(R.id.battle_ticket, 21);
    sViewsWithIds.put(R.id.name_layout, 22);
    sViewsWithIds.put(R.id.name, 23);
    sViewsWithIds.put(R.id.secret_toggle, 24);
    sViewsWithIds.put(R.id.secret_tip, 25);
    sViewsWithIds.put(R.id.launch_btn_layout, 26);
    sViewsWithIds.put(R.id.battle_launch, 27);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * 28 is the 27 views with ids plus the root in slot 0. Adding an id to the layout means growing
   * the table, this count and the constructor arguments together.
   */
  public ActivityBattleLaunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array must be built inside the this(...) call, because Java allows nothing to run before
    // the delegating constructor call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivityBattleLaunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing is observed. Each cast takes the slot from the table:
    // battleLaunch gets bindings[27] because R.id.battle_launch maps to 27, and typeSelectTip gets
    // bindings[7]. A view of any other class in a slot throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.tencent.jaltalor.presentation.widget.AnimatedPathView) bindings[1]
        , (android.widget.ScrollView) bindings[3]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[27]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[16]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[19]
        , (android.widget.EditText) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.EditText) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[4]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[26]
        , (android.widget.EditText) bindings[23]
        , (android.widget.LinearLayout) bindings[22]
        , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[2]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[15]
        , (android.widget.FrameLayout) bindings[14]
        , (com.tencent.jaltalor.presentation.widget.battle.BattleTimeSelectLayout) bindings[13]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[25]
        , (com.kyleduo.switchbutton.SwitchButton) bindings[24]
        , (android.widget.FrameLayout) bindings[5]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
        );
    // Slot 0 is the root, so the layout's top element must be a FrameLayout for this cast to
    // succeed.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag the root carried from the layout file; the binding itself is recorded on the
    // root by the next call.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding(root) returns it
    // later.
    setRootTag(root);
    // Marks the binding dirty so that a first executeBindings pass is scheduled.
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
