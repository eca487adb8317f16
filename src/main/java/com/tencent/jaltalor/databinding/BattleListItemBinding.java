/*
 * Exposes the views of battle_list_item (three ImageViews, two drawee views and three
 * BaseTextViews) alongside the BattleListItemViewModel bound to them. The model lives in the
 * protected mViewModel field. getViewModel reads it, and setViewModel writes it but is abstract
 * here, so a concrete subclass implements it. Rows are created with inflate, or wrapped with bind
 * when already inflated. Overloads without a component fall back to the default one.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.battlelist.BattleListItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.battle_list_item. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class BattleListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverView;

  @NonNull
  public final JaltaLorDraweeView statusView;

  @NonNull
  public final BaseTextView scoreView;

  @NonNull
  public final ImageView leftTeamWinIcon;

  @NonNull
  public final JaltaLorDraweeView subtitleView;

  @NonNull
  public final BaseTextView titleView;

  @NonNull
  public final ImageView rightTeamWinIcon;

  @NonNull
  public final BaseTextView symbol;

  @Bindable
  protected BattleListItemViewModel mViewModel;

  /**
   * Views are assigned in the order the parameters appear, which matches the field declaration
   * order.
   */
  protected BattleListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView coverView, JaltaLorDraweeView statusView, BaseTextView scoreView, ImageView leftTeamWinIcon, JaltaLorDraweeView subtitleView, BaseTextView titleView, ImageView rightTeamWinIcon, BaseTextView symbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.statusView = statusView;
    this.scoreView = scoreView;
    this.leftTeamWinIcon = leftTeamWinIcon;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.rightTeamWinIcon = rightTeamWinIcon;
    this.symbol = symbol;
  }

  /**
   * Abstract, so what happens on assignment is decided by the concrete subclass. Null is
   * permitted.
   */
  public abstract void setViewModel(@Nullable BattleListItemViewModel viewModel);

  @Nullable
  public BattleListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BattleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Adds the new tree to root when attachToRoot is true. Otherwise root only informs the layout
    // parameters.
    return DataBindingUtil.<BattleListItemBinding>inflate(inflater, R.layout.battle_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BattleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller adds the row itself.
    return DataBindingUtil.<BattleListItemBinding>inflate(inflater, R.layout.battle_list_item, null, false, component);
  }

  public static BattleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BattleListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast succeeds only for the root of a battle_list_item tree.
    return (BattleListItemBinding)bind(component, view, R.layout.battle_list_item);
  }
}
