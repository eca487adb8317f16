/*
 * Gives typed access to the three views with ids in league_comment_layout: commentContainer,
 * emptyView and moreButton. No data variable is declared here, so there is no setter or getter.
 * The concrete binding fills the fields through the constructor, and the static inflate and bind
 * methods obtain the binding from DataBindingUtil with the league_comment_layout id.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.league_comment_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class LeagueCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView moreButton;

  /**
   * The arguments arrive from the concrete binding in the order it maps them: comment_container,
   * empty_view, then more_button.
   */
  protected LeagueCommentLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout commentContainer, TextView emptyView, TextView moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContainer = commentContainer;
    this.emptyView = emptyView;
    this.moreButton = moreButton;
  }

  @NonNull
  public static LeagueCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent(), which is null
   * when none is registered.
   */
  @NonNull
  public static LeagueCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LeagueCommentLayoutBinding>inflate(inflater, R.layout.league_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and attachToRoot false, so the view is inflated detached and without parent
   * layout params.
   */
  @NonNull
  public static LeagueCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LeagueCommentLayoutBinding>inflate(inflater, R.layout.league_comment_layout, null, false, component);
  }

  public static LeagueCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on DataBindingUtil returning the binding class for the league_comment_layout
   * id.
   */
  public static LeagueCommentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LeagueCommentLayoutBinding)bind(component, view, R.layout.league_comment_layout);
  }
}
