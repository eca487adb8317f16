/*
 * Gives typed access to the views of the live_video_recommend_layout resource. These are a
 * recycler list, loading and placeholder views with their containers, and an included title bar
 * that has its own binding. The layout binds no variables, so the class only holds references. The
 * inflate and bind overloads create or attach it, filling in the default DataBindingComponent when
 * none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;

public abstract class LiveVideoRecommendLayoutBinding extends ViewDataBinding {
  protected LiveVideoRecommendLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PlaceHolderView blankView,
      RelativeLayout listStateContainer, CommonTitleBarItemLayoutBinding listTitle,
      RelativeLayout liveRecommendContainer, RecyclerView liveRecommendList,
      RelativeLayout loadingContainer, CommonLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankView = blankView;
    this.listStateContainer = listStateContainer;
    this.listTitle = listTitle;
    // Marks the title bar binding as owned by this one, so the subclass can drive its
    // invalidation, pending checks and binding passes together with its own.
    setContainedBinding(this.listTitle);
    this.liveRecommendContainer = liveRecommendContainer;
    this.liveRecommendList = liveRecommendList;
    this.loadingContainer = loadingContainer;
    this.loadingView = loadingView;
  }

  @NonNull
  public static LiveVideoRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Delegates with the process-wide default component.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveVideoRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // With attachToParent false, the container only supplies layout parameters; the cast holds
    // because DataBindingUtil returns the binding type registered for this layout id.
    return (LiveVideoRecommendLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.live_video_recommend_layout, container, attachToParent, component);
  }

  @NonNull
  public static LiveVideoRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveVideoRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No container, so the root has no parent layout parameters until it is added somewhere.
    return (LiveVideoRecommendLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.live_video_recommend_layout, null, false, component);
  }

  public static LiveVideoRecommendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveVideoRecommendLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id picks the binding class to build for an already inflated tree.
    return (LiveVideoRecommendLayoutBinding)bind(component, view, R.layout.live_video_recommend_layout);
  }

  @NonNull
  public final PlaceHolderView blankView;
  @NonNull
  public final RelativeLayout listStateContainer;
  /**
   * A binding rather than a view; the title bar's own views are reached through its fields.
   */
  @NonNull
  public final CommonTitleBarItemLayoutBinding listTitle;
  @NonNull
  public final RelativeLayout liveRecommendContainer;
  /**
   * The list widget; this binding sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView liveRecommendList;
  /**
   * Holds loadingView.
   */
  @NonNull
  public final RelativeLayout loadingContainer;
  @NonNull
  public final CommonLoadingView loadingView;
}
