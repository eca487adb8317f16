/*
 * Holds typed references to the views of the classic video controller layout and one
 * CommonControllerViewModel variable. It provides static factories that inflate that layout or
 * wrap a view already inflated from it. Three members are ViewStubProxy handles for stubs that are
 * inflated only on demand; the rest are plain views such as the top bar, the portrait bottom bar
 * and the network tip views. A subclass supplies the model setter, and the getter returns the last
 * stored model, which may be null. Factory overloads without a component use DataBindingUtil's
 * default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.widget.video.controller.PortraitBottomBar;
import com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar;

public abstract class ClassicVideoControllerViewBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout bottomBarContainer;
  @NonNull
  public final FrameLayout bottomBarViews;
  @NonNull
  public final Button dawangNote;
  /**
   * A ViewStubProxy wraps a ViewStub; the view behind it exists only after the stub is inflated,
   * so check isInflated() before using its root or binding.
   */
  @NonNull
  public final ViewStubProxy demandBottom;
  @NonNull
  public final ViewStubProxy landLeft;
  @NonNull
  public final ViewStubProxy liveLandBottom;
  @NonNull
  public final LinearLayout netTipsContent;
  @NonNull
  public final TextView netTipsPlay;
  @NonNull
  public final PortraitBottomBar portraitBottomBar;
  @NonNull
  public final RoomTopBar roomTopBar;
  @NonNull
  public final TextView startPlay;
  @NonNull
  public final FrameLayout videoItemFreePlay;
  /**
   * Null is allowed; the getter hands back whatever the setter last stored.
   */
  @Nullable
  @Bindable
  protected CommonControllerViewModel mClassicControllerViewModel;

  protected ClassicVideoControllerViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomBarContainer, FrameLayout bottomBarViews,
      Button dawangNote, ViewStubProxy demandBottom, ViewStubProxy landLeft,
      ViewStubProxy liveLandBottom, LinearLayout netTipsContent, TextView netTipsPlay,
      PortraitBottomBar portraitBottomBar, RoomTopBar roomTopBar, TextView startPlay,
      FrameLayout videoItemFreePlay) {
    // _localFieldCount passes through to the base class, which sizes its observable tracking by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarContainer = bottomBarContainer;
    this.bottomBarViews = bottomBarViews;
    this.dawangNote = dawangNote;
    this.demandBottom = demandBottom;
    this.landLeft = landLeft;
    this.liveLandBottom = liveLandBottom;
    this.netTipsContent = netTipsContent;
    this.netTipsPlay = netTipsPlay;
    this.portraitBottomBar = portraitBottomBar;
    this.roomTopBar = roomTopBar;
    this.startPlay = startPlay;
    this.videoItemFreePlay = videoItemFreePlay;
  }

  /**
   * Concrete bindings must implement this to receive the model and refresh the views.
   */
  public abstract void setClassicControllerViewModel(
      @Nullable CommonControllerViewModel classicControllerViewModel);

  @Nullable
  public CommonControllerViewModel getClassicControllerViewModel() {
    return mClassicControllerViewModel;
  }

  @NonNull
  public static ClassicVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassicVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return DataBindingUtil.<ClassicVideoControllerViewBinding>inflate(inflater, R.layout.classic_video_controller_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ClassicVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassicVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so layout params declared on the root element are not resolved
    // against one.
    return DataBindingUtil.<ClassicVideoControllerViewBinding>inflate(inflater, R.layout.classic_video_controller_view, null, false, bindingComponent);
  }

  public static ClassicVideoControllerViewBinding bind(@NonNull View view) {
    // Uses the default component, the same as the two-argument form called with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ClassicVideoControllerViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the base-class result, so the view must be the root of this same layout.
    return (ClassicVideoControllerViewBinding)bind(bindingComponent, view, R.layout.classic_video_controller_view);
  }
}
