/*
 * Declares the typed handle for the live_top_tab layout, exposing four views: a FrameLayout, a
 * loading view, a blank placeholder and a no-network view. It has no bindable variables; the
 * static inflate and bind overloads all route to DataBindingUtil with the live_top_tab layout id,
 * using the default binding component when none is given.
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

import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

public abstract class LiveTopTabBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView animatedPathView;

  @NonNull
  public final BlankPlaceView blankView;

  /**
   * The layout root in the subclass's lookup (bindings index 0); the other three views are looked
   * up by resource id.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final NonNetWorkView nonNetView;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the subclass gives 0 because nothing
   * here is observed.
   */
  protected LiveTopTabBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonLoadingView animatedPathView, BlankPlaceView blankView,
      FrameLayout frame, NonNetWorkView nonNetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.blankView = blankView;
    this.frame = frame;
    this.nonNetView = nonNetView;
  }

  @NonNull
  public static LiveTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; the returned binding's root is
   * the layout's own root either way.
   */
  @NonNull
  public static LiveTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LiveTopTabBinding>inflate(inflater, com.tencent.jaltalor.R.layout.live_top_tab, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LiveTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LiveTopTabBinding>inflate(inflater, com.tencent.jaltalor.R.layout.live_top_tab, null, false, bindingComponent);
  }

  public static LiveTopTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from live_top_tab; the cast expects the base call to
   * return a binding of this type.
   */
  public static LiveTopTabBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LiveTopTabBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.live_top_tab);
  }
}
