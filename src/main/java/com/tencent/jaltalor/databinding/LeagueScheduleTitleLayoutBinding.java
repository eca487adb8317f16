/*
 * Declares the typed handle for league_schedule_title_layout: one TextView field, scheduleTitle,
 * plus static factories that either inflate the layout or wrap a view already inflated from it.
 * Every overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * sibling, so inflation itself happens only in the two DataBindingUtil.inflate calls.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.league_schedule_title_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class LeagueScheduleTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView scheduleTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * LeagueScheduleTitleLayoutBindingImpl passes 0.
   */
  protected LeagueScheduleTitleLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView scheduleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleTitle = scheduleTitle;
  }

  @NonNull
  public static LeagueScheduleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueScheduleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout params; with it true, the new
    // view is also added to root.
    return DataBindingUtil.<LeagueScheduleTitleLayoutBinding>inflate(inflater, R.layout.league_schedule_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueScheduleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueScheduleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must place the returned root view in a hierarchy
    // itself.
    return DataBindingUtil.<LeagueScheduleTitleLayoutBinding>inflate(inflater, R.layout.league_schedule_title_layout, null, false, component);
  }

  public static LeagueScheduleTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LeagueScheduleTitleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast only holds when view is the root of league_schedule_title_layout.
    return (LeagueScheduleTitleLayoutBinding)bind(component, view, R.layout.league_schedule_title_layout);
  }
}
