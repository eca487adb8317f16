/*
 * Abstract binding class for R.layout.activity_base_launch that exposes four views as public final
 * fields: a CommonLoadingView, a BlankPlaceView, a NonNetWorkView and a FrameLayout. It declares
 * no variables. The static inflate and bind overloads forward to DataBindingUtil with the layout
 * id, using the default component when none is given, and DataBindingUtil builds the concrete
 * subclass that finds the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

/**
 * Binding for R.layout.activity_base_launch. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ActivityBaseLaunchBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView animatedPathView;

  @NonNull
  public final BlankPlaceView blankView;

  @NonNull
  public final NonNetWorkView nonNetWorkView;

  /**
   * Filled from the view with id R.id.root at slot 4, not from the layout's own root, which the
   * concrete subclass keeps separately as mboundView0.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Receives views already found and cast by the concrete subclass, which passes a local field
   * count of 0.
   */
  protected ActivityBaseLaunchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CommonLoadingView animatedPathView, BlankPlaceView blankView, NonNetWorkView nonNetWorkView, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.blankView = blankView;
    this.nonNetWorkView = nonNetWorkView;
    this.root = root;
  }

  @NonNull
  public static ActivityBaseLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to the root parameter; a null parent means no
    // parent layout params are applied.
    return DataBindingUtil.<ActivityBaseLaunchBinding>inflate(inflater, R.layout.activity_base_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment; the caller adds the returned root view itself.
    return DataBindingUtil.<ActivityBaseLaunchBinding>inflate(inflater, R.layout.activity_base_launch, null, false, component);
  }

  public static ActivityBaseLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseLaunchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_base_launch layout for this cast to match.
    return (ActivityBaseLaunchBinding)bind(component, view, R.layout.activity_base_launch);
  }
}
