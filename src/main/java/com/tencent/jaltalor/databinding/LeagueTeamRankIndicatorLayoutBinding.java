/*
 * Gives typed access to the four BaseTextView cells of R.layout.league_team_rank_indicator_layout,
 * plus static ways to get a binding for that layout: the inflate overloads create new views, and
 * the bind overloads wrap a view tree already inflated from it. Every entry point forwards to
 * DataBindingUtil.inflate or ViewDataBinding.bind with that one layout id and casts the result to
 * this type. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The view
 * fields are assigned once in the constructor and never change afterwards.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class LeagueTeamRankIndicatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView rankTeamIndicatorGroup;

  @NonNull
  public final BaseTextView rankTeamIndicatorLose;

  @NonNull
  public final BaseTextView rankTeamIndicatorWin;

  @NonNull
  public final BaseTextView rankTeamIndicatorWinRate;

  /**
   * Subclasses pass in the views they have already looked up under the root. _localFieldCount goes
   * to ViewDataBinding as the number of observable slots the subclass will register.
   */
  protected LeagueTeamRankIndicatorLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, BaseTextView rankTeamIndicatorGroup,
      BaseTextView rankTeamIndicatorLose, BaseTextView rankTeamIndicatorWin,
      BaseTextView rankTeamIndicatorWinRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankTeamIndicatorGroup = rankTeamIndicatorGroup;
    this.rankTeamIndicatorLose = rankTeamIndicatorLose;
    this.rankTeamIndicatorWin = rankTeamIndicatorWin;
    this.rankTeamIndicatorWinRate = rankTeamIndicatorWinRate;
  }

  @NonNull
  public static LeagueTeamRankIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueTeamRankIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the inflated views are added to root. Otherwise
    // root, when given, only supplies the layout params for the new root view.
    return (LeagueTeamRankIndicatorLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.league_team_rank_indicator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueTeamRankIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueTeamRankIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the layout's own root layout params are
    // not resolved against any container until the caller adds the view somewhere.
    return (LeagueTeamRankIndicatorLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.league_team_rank_indicator_layout, null, false, component);
  }

  public static LeagueTeamRankIndicatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LeagueTeamRankIndicatorLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LeagueTeamRankIndicatorLayoutBinding)bind(component, view, R.layout.league_team_rank_indicator_layout);
  }
}
