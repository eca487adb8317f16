/*
 * Declares the typed view holder for the wonderful-video fragment layout: six non-null view
 * references filled in by the subclass constructor, plus a bindable view model slot. The static
 * inflate and bind overloads all funnel into DataBindingUtil with the same layout resource, and
 * they supply the default binding component when none is passed. setViewModel is abstract so that
 * the concrete subclass can mark its bindings dirty when the model is replaced.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.upload.compoment.AppResources;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.WonderfulVideoViewModel2;

public abstract class FragmentWonderfulVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedPathView animatedPathView;
  
  @NonNull
  public final RecyclerView listRecyclerView;
  
  @NonNull
  public final BlankPlaceView blankPlaceView;
  
  @NonNull
  public final PullToRefreshEx pullRefresh;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final RelativeLayout tagFloatLayout;
  
  /**
   * Read through getViewModel and assigned only by the subclass's setViewModel, which also
   * schedules a rebind.
   */
  @Bindable
  protected WonderfulVideoViewModel2 viewModel;
  
  /**
   * The view arguments arrive already located by the subclass; localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected FragmentWonderfulVideoLayoutBinding(DataBindingComponent component, View view, int localFieldCount, AnimatedPathView animatedPathView, RecyclerView listRecyclerView, BlankPlaceView blankPlaceView, PullToRefreshEx pullRefresh, RecyclerView recyclerView, RelativeLayout tagFloatLayout) {
    super(component, view, localFieldCount);
    this.animatedPathView = animatedPathView;
    this.listRecyclerView = listRecyclerView;
    this.blankPlaceView = blankPlaceView;
    this.pullRefresh = pullRefresh;
    this.recyclerView = recyclerView;
    this.tagFloatLayout = tagFloatLayout;
  }
  
  /**
   * Convenience form that uses the default binding component; attachToRoot decides whether the
   * inflated root is added to root.
   */
  @NonNull
  public static FragmentWonderfulVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentWonderfulVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentWonderfulVideoLayoutBinding>inflate(inflater, AppResources.Layout.fragment_wonderful_video_layout, root, attachToRoot, component);
  }
  
  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static FragmentWonderfulVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentWonderfulVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentWonderfulVideoLayoutBinding>inflate(inflater, AppResources.Layout.fragment_wonderful_video_layout, null, false, component);
  }
  
  /**
   * Wraps a view that is already inflated; the cast in the two-argument form assumes the view came
   * from this layout resource.
   */
  public static FragmentWonderfulVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static FragmentWonderfulVideoLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentWonderfulVideoLayoutBinding) bind(component, view, AppResources.Layout.fragment_wonderful_video_layout);
  }
  
  @Nullable
  public WonderfulVideoViewModel2 getViewModel() {
    return this.viewModel;
  }
  
  /**
   * Implementations must store the model and request a rebind so that the visibility bindings read
   * it.
   */
  public abstract void setViewModel(@Nullable WonderfulVideoViewModel2 viewModel);
}
