/*
 * Declares public final references to the eleven views of the activity_qgc_home_more layout, plus
 * static factories that produce a binding for that layout. The protected constructor only stores
 * the views it is given, so callers get instances through the factories. inflate builds a new view
 * tree, and bind wraps a tree that already exists. The overloads without a DataBindingComponent
 * pass DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.layout.InertialLayout;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

public abstract class ActivityQgcHomeMoreBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView animatedPathView;

  @NonNull
  public final JaltaLorDraweeView baseBackground;

  @NonNull
  public final BlankPlaceView blankView;

  @NonNull
  public final CoordinatorLayout frame;

  @NonNull
  public final NonNetWorkView nonNetView;

  @NonNull
  public final ImageView qgcHomeMoreBtn;

  @NonNull
  public final AppBarLayout qgcHomeMoreHeadContent;

  @NonNull
  public final InertialLayout qgcHomeMoreHeadFrame;

  @NonNull
  public final Indicator qgcHomeMoreTabIndicator;

  @NonNull
  public final FrameLayout qgcHomeMoreTabIndicatorFrame;

  @NonNull
  public final ViewPager qgcHomeMoreTabPager;

  protected ActivityQgcHomeMoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonLoadingView animatedPathView, JaltaLorDraweeView baseBackground,
      BlankPlaceView blankView, CoordinatorLayout frame, NonNetWorkView nonNetView,
      ImageView qgcHomeMoreBtn, AppBarLayout qgcHomeMoreHeadContent, InertialLayout qgcHomeMoreHeadFrame,
      Indicator qgcHomeMoreTabIndicator, FrameLayout qgcHomeMoreTabIndicatorFrame,
      ViewPager qgcHomeMoreTabPager) {
    // The observable-slot count goes to ViewDataBinding. The view references are assigned after it
    // and are final, so they never change for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.baseBackground = baseBackground;
    this.blankView = blankView;
    this.frame = frame;
    this.nonNetView = nonNetView;
    this.qgcHomeMoreBtn = qgcHomeMoreBtn;
    this.qgcHomeMoreHeadContent = qgcHomeMoreHeadContent;
    this.qgcHomeMoreHeadFrame = qgcHomeMoreHeadFrame;
    this.qgcHomeMoreTabIndicator = qgcHomeMoreTabIndicator;
    this.qgcHomeMoreTabIndicatorFrame = qgcHomeMoreTabIndicatorFrame;
    this.qgcHomeMoreTabPager = qgcHomeMoreTabPager;
  }

  @NonNull
  public static ActivityQgcHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the component-taking overload; root serves as the parent, and the new tree
    // is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQgcHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityQgcHomeMoreBinding>inflate(inflater, R.layout.activity_qgc_home_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityQgcHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQgcHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // add to a container itself.
    return DataBindingUtil.<ActivityQgcHomeMoreBinding>inflate(inflater, R.layout.activity_qgc_home_more, null, false, bindingComponent);
  }

  public static ActivityQgcHomeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQgcHomeMoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // This wraps a view already inflated from activity_qgc_home_more. The cast requires the
    // binding found for that layout to be of this type.
    return (ActivityQgcHomeMoreBinding)bind(bindingComponent, view, R.layout.activity_qgc_home_more);
  }
}
