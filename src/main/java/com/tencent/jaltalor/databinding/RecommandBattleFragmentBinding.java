/*
 * Abstract binding for recommand_battle_fragment that exposes fourteen of its views for callers to
 * wire up directly, including lists, pull-to-refresh containers and custom widgets. Each field is
 * filled once by a concrete subclass. Four of them are typed only as View, so callers get just
 * View methods on those. Instances come from the inflate overloads, which end in
 * DataBindingUtil.inflate with this layout id and fill in the default component or a null,
 * unattached parent where the caller gives none. They can also come from bind on a tree that
 * already exists.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.AtSignPanel;

/**
 * Binding for R.layout.recommand_battle_fragment. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class RecommandBattleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedPathView animatedPathView;

  /**
   * battleList and recommandList are both RecyclerView fields, so using one in place of the other
   * still builds.
   */
  @NonNull
  public final RecyclerView battleList;

  @NonNull
  public final BlankPlaceView blankPlaceView;

  @NonNull
  public final View dropDownMenu;

  @NonNull
  public final ScrollIndicatorView gameIndicator;

  @NonNull
  public final ImageView launchBattle;

  @NonNull
  public final AtSignPanel loadingView;

  @NonNull
  public final NonNetWorkView nonNetView;

  /**
   * pullRefresh and pullToRefresh are two separate fields of the same type, so mixing them up is
   * not caught when the code builds.
   */
  @NonNull
  public final PullToRefreshEx pullRefresh;

  @NonNull
  public final PullToRefreshEx pullToRefresh;

  @NonNull
  public final RecyclerView recommandList;

  @NonNull
  public final View selectButton;

  @NonNull
  public final View shadowRight;

  @NonNull
  public final View topBar;

  /**
   * Arguments come in the field order above, and a subclass must pass each view at its position,
   * since same-typed neighbours such as pullRefresh and pullToRefresh could be swapped and the
   * code would still build.
   */
  protected RecommandBattleFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AnimatedPathView animatedPathView, RecyclerView battleList, BlankPlaceView blankPlaceView, View dropDownMenu, ScrollIndicatorView gameIndicator, ImageView launchBattle, AtSignPanel loadingView, NonNetWorkView nonNetView, PullToRefreshEx pullRefresh, PullToRefreshEx pullToRefresh, RecyclerView recommandList, View selectButton, View shadowRight, View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.battleList = battleList;
    this.blankPlaceView = blankPlaceView;
    this.dropDownMenu = dropDownMenu;
    this.gameIndicator = gameIndicator;
    this.launchBattle = launchBattle;
    this.loadingView = loadingView;
    this.nonNetView = nonNetView;
    this.pullRefresh = pullRefresh;
    this.pullToRefresh = pullToRefresh;
    this.recommandList = recommandList;
    this.selectButton = selectButton;
    this.shadowRight = shadowRight;
    this.topBar = topBar;
  }

  @NonNull
  public static RecommandBattleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommandBattleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RecommandBattleFragmentBinding>inflate(inflater, R.layout.recommand_battle_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecommandBattleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommandBattleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RecommandBattleFragmentBinding>inflate(inflater, R.layout.recommand_battle_fragment, null, false, component);
  }

  public static RecommandBattleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecommandBattleFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of a tree inflated from recommand_battle_fragment.
    return (RecommandBattleFragmentBinding)bind(component, view, R.layout.recommand_battle_fragment);
  }
}
