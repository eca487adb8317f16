/*
 * Holds typed, non-null references to the six views in activity_game_detail that have ids. The
 * inflate overloads create a fresh tree through DataBindingUtil, and bindView wraps a tree that is
 * already inflated. Overloads without a DataBindingComponent forward with the library default, and
 * ActivityGameDetailBindingImpl supplies the views through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx;
import com.tencent.jaltalor.presentation.widget.video.hero.HeroAnchorsView;

/**
 * Callers use this abstract type; the concrete instance is an ActivityGameDetailBindingImpl built
 * over the inflated tree.
 */
public abstract class ActivityGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedPathView animatedPathView;

  @NonNull
  public final BlankPlaceView blankView;

  @NonNull
  public final HeroAnchorsView heroAnchors;

  @NonNull
  public final RecyclerView heroLiveList;

  @NonNull
  public final NonNetWorkView nonNetLayout;

  @NonNull
  public final PullZoomEx pullRefresh;

  /**
   * The view parameters are in field-name order, which differs from the layout's slot order; the
   * subclass must match each argument to its field.
   */
  protected ActivityGameDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AnimatedPathView animatedPathView, BlankPlaceView blankView,
      HeroAnchorsView heroAnchors, RecyclerView heroLiveList, NonNetWorkView nonNetLayout,
      PullZoomEx pullRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.blankView = blankView;
    this.heroAnchors = heroAnchors;
    this.heroLiveList = heroLiveList;
    this.nonNetLayout = nonNetLayout;
    this.pullRefresh = pullRefresh;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root; when it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // Succeeds only if the binding built for R.layout.activity_game_detail is this type; any other
    // type throws ClassCastException on the cast.
    return (ActivityGameDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_game_detail, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back unattached, and its top view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return (ActivityGameDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_game_detail, null, false, _bindingComponent);
  }

  public static ActivityGameDetailBinding bindView(@NonNull View view) {
    // Use this when the tree already exists, such as after setContentView, so nothing is inflated
    // a second time.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGameDetailBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Builds the binding for activity_game_detail over the given view rather than inflating it.
    return (ActivityGameDetailBinding)bind(_bindingComponent, view, R.layout.activity_game_detail);
  }
}
