/*
 * Declares the public view handles of the match_list layout plus a bindable MatchListViewModel
 * field that a subclass sets through the abstract setViewModel. The static inflate and bind
 * overloads go through DataBindingUtil with R.layout.match_list and cast the result. When no
 * component is given they use the default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchListViewModel;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

public abstract class MatchListBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedPathView animatedPath;

  @NonNull
  public final NonNetWorkView networkErrorView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PullToRefreshEx refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MatchListViewModel viewModel;

  protected MatchListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AnimatedPathView animatedPath, NonNetWorkView networkErrorView,
      FrameLayout container, PullToRefreshEx refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPath = animatedPath;
    this.networkErrorView = networkErrorView;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so the concrete binding for this layout decides how a new model is stored and
   * applied to the views.
   */
  public abstract void setViewModel(@Nullable MatchListViewModel viewModel);

  @Nullable
  public MatchListViewModel getViewModel() {
    // Returns whatever model was last stored, which may be null.
    return viewModel;
  }

  @NonNull
  public static MatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (MatchListBinding)DataBindingUtil.inflate(inflater, R.layout.match_list, root, attachToRoot, component);
  }

  @NonNull
  public static MatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent here, so the root gets no layout parameters from one until the caller
    // adds it.
    return (MatchListBinding)DataBindingUtil.inflate(inflater, R.layout.match_list, null, false, component);
  }

  public static MatchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated match_list; the result is cast to this type.
    return (MatchListBinding)bind(component, view, R.layout.match_list);
  }
}
