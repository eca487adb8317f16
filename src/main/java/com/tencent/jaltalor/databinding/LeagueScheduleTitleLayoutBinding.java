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
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;

/**
 * Binding for R.layout.league_schedule_title_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class LeagueScheduleTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView loadingView;

  protected LeagueScheduleTitleLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CommonLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  @NonNull
  public static LeagueScheduleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueScheduleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LeagueScheduleTitleLayoutBinding>inflate(inflater, R.layout.league_schedule_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueScheduleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueScheduleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LeagueScheduleTitleLayoutBinding>inflate(inflater, R.layout.league_schedule_title_layout, null, false, component);
  }

  public static LeagueScheduleTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LeagueScheduleTitleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LeagueScheduleTitleLayoutBinding)bind(component, view, R.layout.league_schedule_title_layout);
  }
}
