/*
 * Exposes the team awards screen's RecyclerView, named list, and offers inflate and bind factories
 * for R.layout.activity_match_team_awards. Each overload that omits a component passes
 * DataBindingUtil.getDefaultComponent() on. All creation paths therefore meet in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the layout id.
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

/**
 * Binding for R.layout.activity_match_team_awards. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ActivityMatchTeamAwardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * The superclass receives the root view and the observable count before list is assigned.
   */
  protected ActivityMatchTeamAwardsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ActivityMatchTeamAwardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and passes root and attachToRoot on to LayoutInflater
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchTeamAwardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMatchTeamAwardsBinding>inflate(inflater, R.layout.activity_match_team_awards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchTeamAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchTeamAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the layout_ attributes on the root element produce no layout params
    // until the view is added to a parent.
    return DataBindingUtil.<ActivityMatchTeamAwardsBinding>inflate(inflater, R.layout.activity_match_team_awards, null, false, component);
  }

  public static ActivityMatchTeamAwardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMatchTeamAwardsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Fetches the binding tied to view for this layout id and narrows it to this type.
    return (ActivityMatchTeamAwardsBinding)bind(component, view, R.layout.activity_match_team_awards);
  }
}
