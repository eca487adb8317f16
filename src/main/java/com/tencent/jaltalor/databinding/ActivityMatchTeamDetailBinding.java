/*
 * Holds typed references to the views of the activity_match_team_detail layout and the bindable
 * MatchStatusTracker variable, and offers static factories that inflate or bind that layout. Each
 * overload that lacks a DataBindingComponent fills in DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes one, which hands the layout id to DataBindingUtil.inflate
 * or ViewDataBinding.bind. The concrete subclass maps the views, passes them to the constructor
 * and implements setViewModel. This class only stores those views and returns the stored view
 * model.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchStatusTracker;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.match.MatchTeamHeaderView;
import com.tencent.jaltalor.presentation.widget.match.view.MatchTeamMemberLayout;

public abstract class ActivityMatchTeamDetailBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as stored, so it is
   * null until a view model is set.
   */
  @Bindable
  protected MatchStatusTracker viewModel;

  @NonNull
  public final AnimatedPathView animatedPathView;

  @NonNull
  public final JaltaLorDraweeView baseBackground;

  @NonNull
  public final BlankPlaceView blankView;

  @NonNull
  public final CoordinatorLayout frame;

  @NonNull
  public final BaseTextView generalBtn;

  @NonNull
  public final FrameLayout generalBtnBg;

  @NonNull
  public final MatchTeamHeaderView matchHeader;

  @NonNull
  public final AppBarLayout matchTeamHomeMoreHeadContent;

  @NonNull
  public final Indicator matchTeamHomeMoreTabIndicator;

  @NonNull
  public final ViewPager matchTeamHomeMoreTabPager;

  @NonNull
  public final NonNetWorkView nonNetView;

  @NonNull
  public final MatchTeamMemberLayout teamMembers;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * Each view argument is kept in a final field, so these references stay fixed for the life of
   * the binding.
   */
  protected ActivityMatchTeamDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AnimatedPathView animatedPathView, JaltaLorDraweeView baseBackground,
      BlankPlaceView blankView, CoordinatorLayout frame, BaseTextView generalBtn,
      FrameLayout generalBtnBg, MatchTeamHeaderView matchHeader,
      AppBarLayout matchTeamHomeMoreHeadContent, Indicator matchTeamHomeMoreTabIndicator,
      ViewPager matchTeamHomeMoreTabPager, NonNetWorkView nonNetView,
      MatchTeamMemberLayout teamMembers, CollapsingToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.baseBackground = baseBackground;
    this.blankView = blankView;
    this.frame = frame;
    this.generalBtn = generalBtn;
    this.generalBtnBg = generalBtnBg;
    this.matchHeader = matchHeader;
    this.matchTeamHomeMoreHeadContent = matchTeamHomeMoreHeadContent;
    this.matchTeamHomeMoreTabIndicator = matchTeamHomeMoreTabIndicator;
    this.matchTeamHomeMoreTabPager = matchTeamHomeMoreTabPager;
    this.nonNetView = nonNetView;
    this.teamMembers = teamMembers;
    this.toolbar = toolbar;
  }

  /**
   * An implementation stores the value in viewModel and schedules a rebind so the views show the
   * new model's state.
   */
  public abstract void setViewModel(@Nullable MatchStatusTracker viewModel);

  @Nullable
  public MatchStatusTracker getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMatchTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id fixes which layout this binding class describes; the result is typed by the
    // generic argument rather than a cast.
    return DataBindingUtil.<ActivityMatchTeamDetailBinding>inflate(inflater, R.layout.activity_match_team_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must add it to a container.
    return DataBindingUtil.<ActivityMatchTeamDetailBinding>inflate(inflater, R.layout.activity_match_team_detail, null, false, component);
  }

  public static ActivityMatchTeamDetailBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMatchTeamDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed in must have been inflated from activity_match_team_detail, since that
    // layout id is what ViewDataBinding.bind is given.
    return (ActivityMatchTeamDetailBinding)bind(component, view, R.layout.activity_match_team_detail);
  }
}
