/*
 * Gives typed access to the eight battle widgets and the LinearLayout of battle_container_layout,
 * each as a public final field. The protected constructor stores whatever views a subclass
 * resolves. Callers therefore get an instance only through the inflate overloads, which build a
 * fresh tree from R.layout.battle_container_layout, or through bindFromView, which wraps a tree
 * already inflated. Every overload that omits the DataBindingComponent substitutes
 * DataBindingUtil.getDefaultComponent() and forwards to the one that takes it, so the four inflate
 * paths converge on two DataBindingUtil.inflate calls.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.battle.BattleButtonView;
import com.tencent.jaltalor.presentation.widget.battle.BattleChatView;
import com.tencent.jaltalor.presentation.widget.battle.BattleDetailAdditionBonusView;
import com.tencent.jaltalor.presentation.widget.battle.BattleDetailApplyTeamView;
import com.tencent.jaltalor.presentation.widget.battle.BattleDetailHeaderView;
import com.tencent.jaltalor.presentation.widget.battle.BattleDropListView;
import com.tencent.jaltalor.presentation.widget.battle.BattleTeamMatchView;
import com.tencent.jaltalor.presentation.widget.battle.BattleTipsView;

public abstract class BattleContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BattleDetailApplyTeamView applyTeamMemberView;

  @NonNull
  public final BattleDetailAdditionBonusView battleBonus;

  @NonNull
  public final BattleButtonView battleButton;

  @NonNull
  public final BattleChatView battleChat;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BattleDetailHeaderView battleHeader;

  @NonNull
  public final BattleDropListView battleList;

  @NonNull
  public final BattleTeamMatchView battleRoom;

  @NonNull
  public final BattleTipsView battleRule;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The nine views are
   * stored unchanged in final fields, so they cannot be replaced after construction.
   */
  protected BattleContainerLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BattleDetailApplyTeamView applyTeamMemberView,
      BattleDetailAdditionBonusView battleBonus, BattleButtonView battleButton,
      BattleChatView battleChat, LinearLayout container, BattleDetailHeaderView battleHeader,
      BattleDropListView battleList, BattleTeamMatchView battleRoom, BattleTipsView battleRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTeamMemberView = applyTeamMemberView;
    this.battleBonus = battleBonus;
    this.battleButton = battleButton;
    this.battleChat = battleChat;
    this.container = container;
    this.battleHeader = battleHeader;
    this.battleList = battleList;
    this.battleRoom = battleRoom;
    this.battleRule = battleRule;
  }

  @NonNull
  public static BattleContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the concrete binding class from the layout id. The type argument only
    // types the result.
    return DataBindingUtil.<BattleContainerLayoutBinding>inflate(inflater, R.layout.battle_container_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BattleContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the tree comes back unattached and its root layout parameters are not
    // resolved against any view group.
    return DataBindingUtil.<BattleContainerLayoutBinding>inflate(inflater, R.layout.battle_container_layout, null, false, component);
  }

  public static BattleContainerLayoutBinding bindFromView(@NonNull View view) {
    // Same default-component substitution as the inflate overloads.
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  public static BattleContainerLayoutBinding bindFromView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // bind reuses the existing views. Call it only on a view inflated from
    // battle_container_layout, because the result is cast to this type.
    return (BattleContainerLayoutBinding)bind(component, view, R.layout.battle_container_layout);
  }
}
