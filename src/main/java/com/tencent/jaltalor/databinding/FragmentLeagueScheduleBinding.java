/*
 * Gives typed access to the three id-bearing views of the league schedule layout and offers static
 * factories that inflate that layout or wrap a root that already holds it. Each inflate overload
 * ends in DataBindingUtil.inflate with R.layout.fragment_league_schedule, and each bind overload
 * ends in ViewDataBinding's bind with the same id. The data binding library builds the concrete
 * instance, and the final fields keep one binding tied to the views of one inflation.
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
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;

/**
 * Binding for R.layout.fragment_league_schedule. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class FragmentLeagueScheduleBinding extends ViewDataBinding {
  @NonNull
  public final BlankPlaceView blankView;

  @NonNull
  public final View pullToRefresh;

  @NonNull
  public final View scheduleList;

  /**
   * Reached only through super from the concrete binding, which has already cast each view out of
   * its mapped slot; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentLeagueScheduleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BlankPlaceView blankView, View pullToRefresh, View scheduleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankView = blankView;
    this.pullToRefresh = pullToRefresh;
    this.scheduleList = scheduleList;
  }

  /**
   * Uses the library's default component; with attachToRoot false, a non-null root only supplies
   * layout params for the inflated view.
   */
  @NonNull
  public static FragmentLeagueScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLeagueScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentLeagueScheduleBinding>inflate(inflater, R.layout.fragment_league_schedule, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentLeagueScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLeagueScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentLeagueScheduleBinding>inflate(inflater, R.layout.fragment_league_schedule, null, false, component);
  }

  /**
   * For a view that already holds this layout; the view passed should be that layout's root.
   */
  public static FragmentLeagueScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLeagueScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentLeagueScheduleBinding)bind(component, view, R.layout.fragment_league_schedule);
  }
}
