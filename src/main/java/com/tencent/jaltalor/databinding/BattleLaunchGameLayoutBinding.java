package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.battle.BattleTimeSelectLayout;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.AtSignPanel;

/**
 * Binding for R.layout.battle_launch_game_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class BattleLaunchGameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AtSignPanel animatedPathView;

  @NonNull
  public final View battleLaunchButton;

  @NonNull
  public final View battleLaunchLayout;

  @NonNull
  public final TextView battlePersonNum;

  @NonNull
  public final TextView battleReward;

  @NonNull
  public final TextView battleRewardTip;

  @NonNull
  public final TextView battleTicket;

  @NonNull
  public final View battleTicketLayout;

  @NonNull
  public final TextView betRewardEdit;

  @NonNull
  public final JaltaLorDraweeView gameIcon;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final TextView knockoutBattleTime;

  @NonNull
  public final View knockoutBattleTimeLayout;

  @NonNull
  public final View launchBtnLayout;

  @NonNull
  public final TextView nameEdit;

  @NonNull
  public final NonNetWorkView nonNetView;

  @NonNull
  public final View personLayout;

  @NonNull
  public final View personSettingLayout;

  @NonNull
  public final View pkBattleLayout;

  @NonNull
  public final View rewardLayout;

  @NonNull
  public final BattleTimeSelectLayout scheduleLayout;

  @NonNull
  public final CheckBox secretToggle;

  @NonNull
  public final View selectedMark;

  @NonNull
  public final View typeLayout;

  @NonNull
  public final TextView typeSelect;

  @NonNull
  public final TextView typeSelectTip;

  protected BattleLaunchGameLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AtSignPanel animatedPathView, View battleLaunchButton, View battleLaunchLayout, TextView battlePersonNum, TextView battleReward, TextView battleRewardTip, TextView battleTicket, View battleTicketLayout, TextView betRewardEdit, JaltaLorDraweeView gameIcon, FrameLayout headLayout, TextView knockoutBattleTime, View knockoutBattleTimeLayout, View launchBtnLayout, TextView nameEdit, NonNetWorkView nonNetView, View personLayout, View personSettingLayout, View pkBattleLayout, View rewardLayout, BattleTimeSelectLayout scheduleLayout, CheckBox secretToggle, View selectedMark, View typeLayout, TextView typeSelect, TextView typeSelectTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.battleLaunchButton = battleLaunchButton;
    this.battleLaunchLayout = battleLaunchLayout;
    this.battlePersonNum = battlePersonNum;
    this.battleReward = battleReward;
    this.battleRewardTip = battleRewardTip;
    this.battleTicket = battleTicket;
    this.battleTicketLayout = battleTicketLayout;
    this.betRewardEdit = betRewardEdit;
    this.gameIcon = gameIcon;
    this.headLayout = headLayout;
    this.knockoutBattleTime = knockoutBattleTime;
    this.knockoutBattleTimeLayout = knockoutBattleTimeLayout;
    this.launchBtnLayout = launchBtnLayout;
    this.nameEdit = nameEdit;
    this.nonNetView = nonNetView;
    this.personLayout = personLayout;
    this.personSettingLayout = personSettingLayout;
    this.pkBattleLayout = pkBattleLayout;
    this.rewardLayout = rewardLayout;
    this.scheduleLayout = scheduleLayout;
    this.secretToggle = secretToggle;
    this.selectedMark = selectedMark;
    this.typeLayout = typeLayout;
    this.typeSelect = typeSelect;
    this.typeSelectTip = typeSelectTip;
  }

  @NonNull
  public static BattleLaunchGameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleLaunchGameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<BattleLaunchGameLayoutBinding>inflate(inflater, R.layout.battle_launch_game_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BattleLaunchGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleLaunchGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<BattleLaunchGameLayoutBinding>inflate(inflater, R.layout.battle_launch_game_layout, null, false, component);
  }

  public static BattleLaunchGameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BattleLaunchGameLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (BattleLaunchGameLayoutBinding)bind(component, view, R.layout.battle_launch_game_layout);
  }
}
