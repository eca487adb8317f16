/*
 * Declares the typed data-binding handle for the match_play_vs_list_layout layout. It holds an
 * ObservableList of MatchPlayVsItemViewModel objects that a concrete subclass binds into the
 * views. inflate builds the view tree from the layout resource, and bind wraps a view that is
 * already inflated. The overloads lacking a DataBindingComponent pass DataBindingUtil's default
 * one, and each result is cast to this type.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayVsItemViewModel;

public abstract class MatchPlayVsListLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ObservableList<MatchPlayVsItemViewModel> viewModels;

  protected MatchPlayVsListLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModels(@Nullable ObservableList<MatchPlayVsItemViewModel> viewModels);

  @Nullable
  public ObservableList<MatchPlayVsItemViewModel> getViewModels() {
    return viewModels;
  }

  @NonNull
  public static MatchPlayVsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchPlayVsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (MatchPlayVsListLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.jaltalor.R.layout.match_play_vs_list_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MatchPlayVsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchPlayVsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the inflated view is detached and gets no parent layout parameters.
    return (MatchPlayVsListLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.jaltalor.R.layout.match_play_vs_list_layout, null, false, bindingComponent);
  }

  public static MatchPlayVsListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchPlayVsListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view was inflated from match_play_vs_list_layout.
    return (MatchPlayVsListLayoutBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.match_play_vs_list_layout);
  }
}
