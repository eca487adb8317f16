/*
 * Gives typed access to six views of the accom_refresh_recyclerview layout: a PullZoomEx, a
 * RecyclerView, a HeroAnchorsView, a NonNetWorkView, a BlankPlaceView and an AnimatedPathView. The
 * constructor stores views that a concrete subclass has already located and passes the root and
 * _localFieldCount on to ViewDataBinding. Each inflate and bind overload resolves to
 * DataBindingUtil with this layout id. Overloads without a DataBindingComponent argument fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AccomRefreshRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedPathView animatedPathView;

  @NonNull
  public final BlankPlaceView blankPlaceView;

  @NonNull
  public final HeroAnchorsView heroAnchors;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NonNetWorkView nonNetWorkView;

  /**
   * pullZoomView is also the layout's root view, since the implementation class reads it from slot
   * 0 of its bindings array.
   */
  @NonNull
  public final PullZoomEx pullZoomView;

  /**
   * Parameters follow the field order here, not the slot order used when the views are mapped, so
   * each view must be passed to its matching parameter.
   */
  protected AccomRefreshRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AnimatedPathView animatedPathView, BlankPlaceView blankPlaceView,
      HeroAnchorsView heroAnchors, RecyclerView recyclerView, NonNetWorkView nonNetWorkView,
      PullZoomEx pullZoomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.blankPlaceView = blankPlaceView;
    this.heroAnchors = heroAnchors;
    this.recyclerView = recyclerView;
    this.nonNetWorkView = nonNetWorkView;
    this.pullZoomView = pullZoomView;
  }

  @NonNull
  public static AccomRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false lets the root take layout params from that parent
   * without being added to it.
   */
  @NonNull
  public static AccomRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AccomRefreshRecyclerviewBinding>inflate(inflater, R.layout.accom_refresh_recyclerview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AccomRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccomRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AccomRefreshRecyclerviewBinding>inflate(inflater, R.layout.accom_refresh_recyclerview, null, false, bindingComponent);
  }

  public static AccomRefreshRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so view must be the root of an accom_refresh_recyclerview layout.
   */
  public static AccomRefreshRecyclerviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AccomRefreshRecyclerviewBinding)bind(bindingComponent, view, R.layout.accom_refresh_recyclerview);
  }
}
