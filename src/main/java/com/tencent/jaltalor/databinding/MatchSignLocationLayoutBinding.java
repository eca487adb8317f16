/*
 * Declares the binding for the match_sign_location_layout layout. It exposes the location
 * container and its title and subtitle text views, keeps a bindable MatchSignLocationViewModel,
 * and offers static factories that inflate or bind the layout through DataBindingUtil.
 * setViewModel is left to the concrete subclass, which decides how the model reaches the views,
 * while getViewModel only returns the stored field.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchSignLocationViewModel;

public abstract class MatchSignLocationLayoutBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected MatchSignLocationViewModel mViewModel;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final BaseTextView locationTitle;

  @NonNull
  public final BaseTextView locationSubtitle;

  /**
   * The subclass locates the three views and passes them here, and _localFieldCount is the number
   * of observables it watches.
   */
  protected MatchSignLocationLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout locationLayout, BaseTextView locationTitle,
      BaseTextView locationSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationLayout = locationLayout;
    this.locationTitle = locationTitle;
    this.locationSubtitle = locationSubtitle;
  }

  public abstract void setViewModel(@Nullable MatchSignLocationViewModel viewModel);

  @Nullable
  public MatchSignLocationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Falls back to DataBindingUtil's default component.
   */
  @NonNull
  public static MatchSignLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root.
   */
  @NonNull
  public static MatchSignLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MatchSignLocationLayoutBinding>inflate(inflater, R.layout.match_sign_location_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MatchSignLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no layout parameters from a parent are applied and the caller
   * must attach getRoot().
   */
  @NonNull
  public static MatchSignLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MatchSignLocationLayoutBinding>inflate(inflater, R.layout.match_sign_location_layout, null, false, bindingComponent);
  }

  public static MatchSignLocationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of a match_sign_location_layout layout and casts the binding found for
   * it.
   */
  public static MatchSignLocationLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (MatchSignLocationLayoutBinding)bind(bindingComponent, view, R.layout.match_sign_location_layout);
  }
}
