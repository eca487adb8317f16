/*
 * Declares the typed data-binding handle for the match_play_vs_list_item_layout layout. It holds
 * one MatchPlayVsItemViewModel and leaves pushing it into the views to a concrete subclass.
 * Callers get an instance from inflate, which builds the view tree from the layout resource, or
 * from bind, which wraps a view that is already inflated. The overloads without a
 * DataBindingComponent pass DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayVsItemViewModel;

public abstract class MatchPlayVsListItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected MatchPlayVsItemViewModel viewModel;

  protected MatchPlayVsListItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MatchPlayVsItemViewModel viewModel);

  @Nullable
  public MatchPlayVsItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MatchPlayVsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchPlayVsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters. The cast holds because the layout id names this binding's layout.
    return (MatchPlayVsListItemLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.jaltalor.R.layout.match_play_vs_list_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MatchPlayVsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchPlayVsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the inflated view is detached and gets no parent layout parameters.
    return (MatchPlayVsListItemLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.jaltalor.R.layout.match_play_vs_list_item_layout, null, false, bindingComponent);
  }

  public static MatchPlayVsListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchPlayVsListItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view was inflated from match_play_vs_list_item_layout.
    return (MatchPlayVsListItemLayoutBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.match_play_vs_list_item_layout);
  }
}
