/*
 * Declares the base type for the video fragment binding, which holds an AppHeader, an
 * AppNavigator, an AppBarLayout and a NoScrollViewPager. The inflate overloads differ only in
 * parent, attach flag and component, and every path reaches DataBindingUtil.inflate with
 * R.layout.video_fragment_layout. bind attaches to a view already built from that layout, and a
 * subclass fills the four final fields once through the protected constructor.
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
import com.tencent.jaltalor.presentation.widget.viewpager.NoScrollViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.AppHeader;
import com.tencent.jaltalor.presentation.widget.AppNavigator;

/**
 * Binding for R.layout.video_fragment_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VideoFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppHeader appHeader;

  @NonNull
  public final AppNavigator appNavigator;

  /**
   * appbar is a Material AppBarLayout, while appHeader and appNavigator are types of this app.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final NoScrollViewPager videoPager;

  /**
   * Passes the count of observed fields on to ViewDataBinding and keeps each view as given, in
   * parameter order.
   */
  protected VideoFragmentLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppHeader appHeader, AppNavigator appNavigator, AppBarLayout appbar, NoScrollViewPager videoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appHeader = appHeader;
    this.appNavigator = appNavigator;
    this.appbar = appbar;
    this.videoPager = videoPager;
  }

  @NonNull
  public static VideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VideoFragmentLayoutBinding>inflate(inflater, R.layout.video_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attaching, the root view is returned detached for the caller to
    // add.
    return DataBindingUtil.<VideoFragmentLayoutBinding>inflate(inflater, R.layout.video_fragment_layout, null, false, component);
  }

  public static VideoFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind resolves the binding class from the layout id, and the cast succeeds
    // only when that class is this one.
    return (VideoFragmentLayoutBinding)bind(component, view, R.layout.video_fragment_layout);
  }
}
