/*
 * Declares the binding for a league rank list item. It exposes the rank text, face image and its
 * background, the item container, left and right images and the score text as final public fields,
 * plus a bindable CompeteRankItemViewModel. Static inflate and bind helpers create the binding for
 * league_rank_item. setScoreRankViewModel is abstract, so a concrete subclass decides how a new
 * model is applied to these views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.compete.CompeteRankItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class LeagueRankItemBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView leagueRank;

  @NonNull
  public final JaltaLorDraweeView leagueRankFace;

  @NonNull
  public final ImageView leagueRankFaceBg;

  @NonNull
  public final RelativeLayout leagueRankItem;

  @NonNull
  public final ImageView leagueRankLeft;

  @NonNull
  public final ImageView leagueRankRight;

  @NonNull
  public final BaseTextView leagueRankScore;

  @Bindable
  protected CompeteRankItemViewModel mScoreRankViewModel;

  /**
   * Receives the seven views already located by the subclass; the parameter order fixes which
   * field each view fills.
   */
  protected LeagueRankItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseTextView leagueRank, JaltaLorDraweeView leagueRankFace, ImageView leagueRankFaceBg,
      RelativeLayout leagueRankItem, ImageView leagueRankLeft, ImageView leagueRankRight,
      BaseTextView leagueRankScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leagueRank = leagueRank;
    this.leagueRankFace = leagueRankFace;
    this.leagueRankFaceBg = leagueRankFaceBg;
    this.leagueRankItem = leagueRankItem;
    this.leagueRankLeft = leagueRankLeft;
    this.leagueRankRight = leagueRankRight;
    this.leagueRankScore = leagueRankScore;
  }

  /**
   * Abstract, so the concrete binding defines how a new model reaches the views; callers may pass
   * null.
   */
  public abstract void setScoreRankViewModel(@Nullable CompeteRankItemViewModel scoreRankViewModel);

  /**
   * Returns the model last stored in mScoreRankViewModel, or null before one is set.
   */
  @Nullable
  public CompeteRankItemViewModel getScoreRankViewModel() {
    return mScoreRankViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root may be null, and attachToRoot decides whether the
   * item is added to it.
   */
  @NonNull
  public static LeagueRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LeagueRankItemBinding)DataBindingUtil.inflate(inflater, R.layout.league_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the item root's layout params from XML are not applied
   * until the caller adds the view.
   */
  @NonNull
  public static LeagueRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LeagueRankItemBinding)DataBindingUtil.inflate(inflater, R.layout.league_rank_item, null, false, component);
  }

  public static LeagueRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view inflated elsewhere from league_rank_item with the given component, which may be
   * null.
   */
  public static LeagueRankItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LeagueRankItemBinding)bind(component, view, R.layout.league_rank_item);
  }
}
