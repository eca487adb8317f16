/*
 * Gives typed access to the twelve id-bearing views of the home_tab_layout layout: the announce
 * view, appHeader, appNavigator, the appViewPager, the AppBarLayout and its appbarBg, the three
 * home top background views, loading, placeHolder and the secondFloorHeader frame. Instances come
 * from the inflate and bind factories, which hand R.layout.home_tab_layout to DataBindingUtil or
 * ViewDataBinding.bind so that the data binding mapper builds the matching concrete subclass.
 * Overloads that lack a DataBindingComponent substitute DataBindingUtil.getDefaultComponent() and
 * then take the same path as the others.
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

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.AppHeader;
import com.tencent.jaltalor.presentation.widget.AppNavigator;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.GiftPanelNoScrollViewPager;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.layout.AnnounceView;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;

/**
 * Binding for R.layout.home_tab_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class HomeTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AnnounceView announce;

  @NonNull
  public final AppHeader appHeader;

  @NonNull
  public final AppNavigator appNavigator;

  @NonNull
  public final GiftPanelNoScrollViewPager appViewPager;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View appbarBg;

  @NonNull
  public final JaltaLorDraweeView homeTopBg;

  @NonNull
  public final View homeTopBgBottom;

  @NonNull
  public final View homeTopBgLayout;

  @NonNull
  public final CommonLoadingView loading;

  @NonNull
  public final PlaceHolderView placeHolder;

  @NonNull
  public final FrameLayout secondFloorHeader;

  protected HomeTabLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AnnounceView announce, AppHeader appHeader, AppNavigator appNavigator, GiftPanelNoScrollViewPager appViewPager, AppBarLayout appbar, View appbarBg, JaltaLorDraweeView homeTopBg, View homeTopBgBottom, View homeTopBgLayout, CommonLoadingView loading, PlaceHolderView placeHolder, FrameLayout secondFloorHeader) {
    // The view arguments arrive in the field order declared above, so a subclass has to pass its
    // casts in that same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.announce = announce;
    this.appHeader = appHeader;
    this.appNavigator = appNavigator;
    this.appViewPager = appViewPager;
    this.appbar = appbar;
    this.appbarBg = appbarBg;
    this.homeTopBg = homeTopBg;
    this.homeTopBgBottom = homeTopBgBottom;
    this.homeTopBgLayout = homeTopBgLayout;
    this.loading = loading;
    this.placeHolder = placeHolder;
    this.secondFloorHeader = secondFloorHeader;
  }

  @NonNull
  public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component, which is the form most callers
    // use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated views are added to root, yet the binding, not root, is
    // returned; with false, root only provides layout parameters.
    return DataBindingUtil.<HomeTabLayoutBinding>inflate(inflater, R.layout.home_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false mean the views are not attached anywhere; the caller adds getRoot()
    // to a container itself.
    return DataBindingUtil.<HomeTabLayoutBinding>inflate(inflater, R.layout.home_tab_layout, null, false, component);
  }

  public static HomeTabLayoutBinding bind(@NonNull View view) {
    // For views already inflated from home_tab_layout, for example by another inflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeTabLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects the binding class in the mapper; the cast turns the generic
    // ViewDataBinding into this type.
    return (HomeTabLayoutBinding)bind(component, view, R.layout.home_tab_layout);
  }
}
