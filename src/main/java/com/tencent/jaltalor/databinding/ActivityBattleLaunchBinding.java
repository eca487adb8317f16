/*
 * Gives callers typed, non-null handles to every view in the activity_battle_launch layout, so no
 * view is looked up by id. The inflate overloads build a new view tree through DataBindingUtil.
 * The bindView overloads attach a binding to a tree that already exists. Each overload that takes
 * no DataBindingComponent fills in the library's default and forwards to the one that does. The
 * subclass constructor sets every view reference once, so the fields stay fixed for the life of
 * the binding.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.battle.BattleTimeSelectLayout;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

/**
 * Abstract, so instances come from ActivityBattleLaunchBindingImpl, which pulls the views out of
 * the inflated tree; callers only ever hold this type.
 */
public abstract class ActivityBattleLaunchBinding extends ViewDataBinding {
  /**
   * Each field's name is the camel-case form of a view id in the layout: battleLaunch is
   * R.id.battle_launch and schedualLayout is R.id.schedual_layout, as the id table in
   * ActivityBattleLaunchBindingImpl shows.
   */
  @NonNull
  public final AnimatedPathView animatedPathView;

  @NonNull
  public final ScrollView battaleLaunchLayout;

  @NonNull
  public final BaseTextView battleLaunch;

  @NonNull
  public final BaseTextView battlePersonNum;

  @NonNull
  public final BaseTextView battleReward;

  @NonNull
  public final BaseTextView battleRewardTip;

  @NonNull
  public final EditText battleTicket;

  @NonNull
  public final LinearLayout battleTicketLayout;

  @NonNull
  public final EditText betRewardEdit;

  @NonNull
  public final LinearLayout betRewardLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final BaseTextView knockoutBattleTime;

  @NonNull
  public final FrameLayout knockoutBattleTimeLayout;

  @NonNull
  public final FrameLayout launchBtnLayout;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final NonNetWorkView nonNetView;

  @NonNull
  public final FrameLayout personLayout;

  @NonNull
  public final LinearLayout pkBattleLayout;

  @NonNull
  public final BaseTextView rewardDesc;

  @NonNull
  public final FrameLayout rewardLayout;

  @NonNull
  public final BattleTimeSelectLayout schedualLayout;

  @NonNull
  public final BaseTextView secretTip;

  @NonNull
  public final SwitchButton secretToggle;

  @NonNull
  public final FrameLayout typeLayout;

  @NonNull
  public final BaseTextView typeSelect;

  @NonNull
  public final BaseTextView typeSelectTip;

  /**
   * The view arguments follow the field names in alphabetical order, not the layout's order, so a
   * subclass must pass each view in the matching position. Two views of the same type swapped,
   * such as name and betRewardEdit (both EditText), would still compile but wire the wrong view.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityBattleLaunchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AnimatedPathView animatedPathView, ScrollView battaleLaunchLayout,
      BaseTextView battleLaunch, BaseTextView battlePersonNum, BaseTextView battleReward,
      BaseTextView battleRewardTip, EditText battleTicket, LinearLayout battleTicketLayout,
      EditText betRewardEdit, LinearLayout betRewardLayout, LinearLayout headLayout,
      BaseTextView knockoutBattleTime, FrameLayout knockoutBattleTimeLayout,
      FrameLayout launchBtnLayout, EditText name, LinearLayout nameLayout, NonNetWorkView nonNetView,
      FrameLayout personLayout, LinearLayout pkBattleLayout, BaseTextView rewardDesc,
      FrameLayout rewardLayout, BattleTimeSelectLayout schedualLayout, BaseTextView secretTip,
      SwitchButton secretToggle, FrameLayout typeLayout, BaseTextView typeSelect,
      BaseTextView typeSelectTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.battaleLaunchLayout = battaleLaunchLayout;
    this.battleLaunch = battleLaunch;
    this.battlePersonNum = battlePersonNum;
    this.battleReward = battleReward;
    this.battleRewardTip = battleRewardTip;
    this.battleTicket = battleTicket;
    this.battleTicketLayout = battleTicketLayout;
    this.betRewardEdit = betRewardEdit;
    this.betRewardLayout = betRewardLayout;
    this.headLayout = headLayout;
    this.knockoutBattleTime = knockoutBattleTime;
    this.knockoutBattleTimeLayout = knockoutBattleTimeLayout;
    this.launchBtnLayout = launchBtnLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.nonNetView = nonNetView;
    this.personLayout = personLayout;
    this.pkBattleLayout = pkBattleLayout;
    this.rewardDesc = rewardDesc;
    this.rewardLayout = rewardLayout;
    this.schedualLayout = schedualLayout;
    this.secretTip = secretTip;
    this.secretToggle = secretToggle;
    this.typeLayout = typeLayout;
    this.typeSelect = typeSelect;
    this.typeSelectTip = typeSelectTip;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params for the new tree's top
   * view; with true, the tree is also added to root.
   */
  @NonNull
  public static ActivityBattleLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBattleLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast holds only if DataBindingUtil builds a binding of this type or a subtype for
    // R.layout.activity_battle_launch; otherwise it fails here with ClassCastException.
    return (ActivityBattleLaunchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_battle_launch, root, attachToRoot, _bindingComponent);
  }

  /**
   * Produces a detached tree, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityBattleLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBattleLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // A null root with attachToRoot false means layout params on the layout's top element are not
    // resolved against any parent.
    return (ActivityBattleLaunchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_battle_launch, null, false, _bindingComponent);
  }

  /**
   * For a view that was already inflated from activity_battle_launch, for example by
   * setContentView, rather than through inflate above.
   */
  public static ActivityBattleLaunchBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBattleLaunchBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The layout id is passed so the library builds the binding for this layout over the given
    // tree instead of inflating a new one.
    return (ActivityBattleLaunchBinding)bind(_bindingComponent, view, R.layout.activity_battle_launch);
  }
}
