/*
 * Abstract binding type for the battle_result_layout layout. It exposes two team views, the score
 * layout, the score text and the result text, and holds an optional BattleDetailHeaderViewModel.
 * The subclass supplies the views through the constructor and implements setViewModel;
 * getViewModel returns whatever was last stored. The inflate and bind overloads route to
 * DataBindingUtil or ViewDataBinding.bind with this layout's id, and overloads without a component
 * use the default one.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.battle.BattleDetailHeaderViewModel;
import com.tencent.jaltalor.presentation.widget.battle.BattleTeamView;

public abstract class BattleResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BattleTeamView battleLeftTeam;

  @NonNull
  public final RelativeLayout battleScoreLayout;

  @NonNull
  public final BattleTeamView battleRightTeam;

  @NonNull
  public final BaseTextView battleScoreText;

  @NonNull
  public final BaseTextView resultText;

  @Bindable
  protected BattleDetailHeaderViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the subclass's bindings array. This constructor
   * only stores them.
   */
  protected BattleResultLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BattleTeamView battleLeftTeam, RelativeLayout battleScoreLayout,
      BattleTeamView battleRightTeam, BaseTextView battleScoreText, BaseTextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battleLeftTeam = battleLeftTeam;
    this.battleScoreLayout = battleScoreLayout;
    this.battleRightTeam = battleRightTeam;
    this.battleScoreText = battleScoreText;
    this.resultText = resultText;
  }

  /**
   * Each concrete subclass decides whether setting the model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable BattleDetailHeaderViewModel viewModel);

  @Nullable
  public BattleDetailHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BattleResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Inflates battle_result_layout under root, attaching only when attachToRoot is true.
    return DataBindingUtil.<BattleResultLayoutBinding>inflate(inflater, R.layout.battle_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BattleResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned tree is detached.
    return DataBindingUtil.<BattleResultLayoutBinding>inflate(inflater, R.layout.battle_result_layout, null, false, component);
  }

  public static BattleResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BattleResultLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from battle_result_layout.
    return (BattleResultLayoutBinding)bind(component, view, R.layout.battle_result_layout);
  }
}
