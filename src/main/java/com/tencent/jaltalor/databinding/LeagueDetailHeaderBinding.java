/*
 * Gives typed access to league_detail_header: the included award layout as its own
 * LeagueDetailAwardBinding, the join button and the team-more view. It also holds two variables,
 * headerView and viewModel. LeagueDetailHeaderBindingImpl stores the variables, writes the league
 * name from viewModel, and forwards invalidation, the lifecycle owner and pending-binding checks
 * to awardLayout. The static methods here only ask DataBindingUtil for the binding of the
 * league_detail_header id.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.LeagueDetailAwardBinding;
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueDetailViewModel;
import com.tencent.jaltalor.presentation.widget.league.LeagueDetailHeaderView;

/**
 * Binding for R.layout.league_detail_header. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class LeagueDetailHeaderBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included league_detail_award, not a view; its root view is
   * awardLayout.getRoot().
   */
  @NonNull
  public final LeagueDetailAwardBinding awardLayout;

  @NonNull
  public final TextView joinButton;

  @NonNull
  public final View teamMore;

  /**
   * Written by setHeaderView, but no expression in executeBindings reads it.
   */
  @Bindable
  protected LeagueDetailHeaderView mHeaderView;

  /**
   * Written by setViewModel, and the implementation reads its leagueDetail.name into a TextView.
   * It is null until set.
   */
  @Bindable
  protected LeagueDetailViewModel mViewModel;

  /**
   * awardLayout is the included binding taken from the mapped array, while joinButton and teamMore
   * are views found by id.
   */
  protected LeagueDetailHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LeagueDetailAwardBinding awardLayout, TextView joinButton, View teamMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardLayout = awardLayout;
    this.joinButton = joinButton;
    this.teamMore = teamMore;
  }

  public abstract void setHeaderView(@Nullable LeagueDetailHeaderView headerView);

  @Nullable
  public LeagueDetailHeaderView getHeaderView() {
    return mHeaderView;
  }

  public abstract void setViewModel(@Nullable LeagueDetailViewModel viewModel);

  @Nullable
  public LeagueDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LeagueDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LeagueDetailHeaderBinding>inflate(inflater, R.layout.league_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so the caller places the returned root.
   */
  @NonNull
  public static LeagueDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LeagueDetailHeaderBinding>inflate(inflater, R.layout.league_detail_header, null, false, component);
  }

  public static LeagueDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a league_detail_header layout, because the lookup is done by that
   * layout id.
   */
  public static LeagueDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LeagueDetailHeaderBinding)bind(component, view, R.layout.league_detail_header);
  }
}
