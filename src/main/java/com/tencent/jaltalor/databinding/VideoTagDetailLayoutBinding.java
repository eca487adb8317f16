/*
 * Describes a tag detail layout for data binding. It holds a loading view, a scroll wrapper, a
 * pull-to-refresh view, the root FrameLayout, and two view stubs wrapped in ViewStubProxy so they
 * can be inflated later. It has no variables. Static helpers inflate the layout or bind an
 * existing view, and the subclass supplies the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

public abstract class VideoTagDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView animatedPathView;

  @NonNull
  public final NestedScrollView blankviewWrapper;

  /**
   * Held as a proxy rather than a view, because the stub is replaced when it inflates. The proxy
   * gives access to the stub before inflation and to the inflated content after.
   */
  @NonNull
  public final ViewStubProxy loadErrorViewStub;

  @NonNull
  public final ViewStubProxy phvViewStub;

  @NonNull
  public final PullToRefreshEx pullRefresh;

  /**
   * This field is the layout's root FrameLayout. It is distinct from the ViewGroup parameter also
   * named root in the inflate overloads.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Each view argument is stored as given, and the subclass passes 0 as the field count.
   */
  protected VideoTagDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonLoadingView animatedPathView, NestedScrollView blankviewWrapper,
      ViewStubProxy loadErrorViewStub, ViewStubProxy phvViewStub, PullToRefreshEx pullRefresh,
      FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.blankviewWrapper = blankviewWrapper;
    this.loadErrorViewStub = loadErrorViewStub;
    this.phvViewStub = phvViewStub;
    this.pullRefresh = pullRefresh;
    this.root = root;
  }

  @NonNull
  public static VideoTagDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTagDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // In this method, root is the parent ViewGroup, not the root field.
    return DataBindingUtil.<VideoTagDetailLayoutBinding>inflate(inflater, R.layout.video_tag_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoTagDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's FrameLayout gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTagDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VideoTagDetailLayoutBinding>inflate(inflater, R.layout.video_tag_detail_layout, null, false, component);
  }

  public static VideoTagDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoTagDetailLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from this same layout.
    return (VideoTagDetailLayoutBinding)bind(component, view, R.layout.video_tag_detail_layout);
  }
}
