/*
 * Declares the public view fields for the activity_toutiao_message layout and the static entry
 * points that create a binding for it. Each inflate overload without a DataBindingComponent fills
 * in the default one and forwards to the overload that calls DataBindingUtil.inflate with this
 * layout id; bind does the same for an existing view. The fields are final and set once, in the
 * constructor, from views a subclass has already located.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.toutiao.ToutiaoBuyView;

public abstract class ActivityToutiaoMessageBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView animatedPathView;

  @NonNull
  public final BaseTextView leftToutiaoCardNum;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final PlaceHolderView placeHolderView;

  @NonNull
  public final PullToRefreshEx ptrRefresh;

  /**
   * A field separate from the View passed as _root; the constructor stores both.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout sendToutiaoBtn;

  @NonNull
  public final ToutiaoBuyView toutiaoBuyLayout;

  @NonNull
  public final FrameLayout toutiaoBuyLayoutContainer;

  @NonNull
  public final RecyclerView toutiaoList;

  /**
   * Takes each view already found by the caller; _localFieldCount tells ViewDataBinding how many
   * observable fields to listen to.
   */
  protected ActivityToutiaoMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonLoadingView animatedPathView, BaseTextView leftToutiaoCardNum,
      FrameLayout mainContent, PlaceHolderView placeHolderView, PullToRefreshEx ptrRefresh,
      FrameLayout root, LinearLayout sendToutiaoBtn, ToutiaoBuyView toutiaoBuyLayout,
      FrameLayout toutiaoBuyLayoutContainer, RecyclerView toutiaoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.leftToutiaoCardNum = leftToutiaoCardNum;
    this.mainContent = mainContent;
    this.placeHolderView = placeHolderView;
    this.ptrRefresh = ptrRefresh;
    this.root = root;
    this.sendToutiaoBtn = sendToutiaoBtn;
    this.toutiaoBuyLayout = toutiaoBuyLayout;
    this.toutiaoBuyLayoutContainer = toutiaoBuyLayoutContainer;
    this.toutiaoList = toutiaoList;
  }

  @NonNull
  public static ActivityToutiaoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityToutiaoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return DataBindingUtil.<ActivityToutiaoMessageBinding>inflate(inflater, R.layout.activity_toutiao_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToutiaoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityToutiaoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityToutiaoMessageBinding>inflate(inflater, R.layout.activity_toutiao_message, null, false, component);
  }

  public static ActivityToutiaoMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityToutiaoMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view is expected to be the root of an activity_toutiao_message layout; the cast assumes
    // the result is this binding type.
    return (ActivityToutiaoMessageBinding)bind(component, view, R.layout.activity_toutiao_message);
  }
}
