/*
 * Exposes the five views in activity_league_schedule that have ids as typed final fields. The
 * inflate overloads build the view tree through DataBindingUtil, and the bindView overloads attach
 * to an existing tree. Each overload without a DataBindingComponent passes the default, and
 * ActivityLeagueScheduleBindingImpl fills the fields through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

/**
 * Abstract; the instance a caller receives is an ActivityLeagueScheduleBindingImpl.
 */
public abstract class ActivityLeagueScheduleBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedPathView animatedPathView;

  @NonNull
  public final BlankPlaceView blankView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NonNetWorkView nonNetView;

  @NonNull
  public final PullToRefreshEx pullRefresh;

  /**
   * The subclass must pass the views in this parameter order, which is alphabetical by field name;
   * list, for example, is third here but slot 2 in the layout table.
   */
  protected ActivityLeagueScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AnimatedPathView animatedPathView, BlankPlaceView blankView,
      RecyclerView list, NonNetWorkView nonNetView, PullToRefreshEx pullRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.blankView = blankView;
    this.list = list;
    this.nonNetView = nonNetView;
    this.pullRefresh = pullRefresh;
  }

  @NonNull
  public static ActivityLeagueScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only shapes the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeagueScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // Relies on DataBindingUtil returning this type for R.layout.activity_league_schedule; any
    // other type throws ClassCastException here.
    return (ActivityLeagueScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_league_schedule, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityLeagueScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeagueScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // The resulting tree has no parent, so the caller attaches getRoot() where it is needed.
    return (ActivityLeagueScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_league_schedule, null, false, _bindingComponent);
  }

  public static ActivityLeagueScheduleBinding bindView(@NonNull View view) {
    // Wraps a tree already inflated from activity_league_schedule instead of creating a new one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLeagueScheduleBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    return (ActivityLeagueScheduleBinding)bind(_bindingComponent, view, R.layout.activity_league_schedule);
  }
}
