/*
 * Binds the video_room_activity layout by keeping final references to six of its views. Static
 * factories either inflate the layout or attach to a view already inflated from it. Each overload
 * that takes no DataBindingComponent fills in DataBindingUtil's default component and forwards to
 * the fuller form. Every path ends in DataBindingUtil or ViewDataBinding with
 * R.layout.video_room_activity, which creates the concrete binding registered for that layout id.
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
import androidx.databinding.ViewStubProxy;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout;
import com.tencent.jaltalor.presentation.widget.video.VideoContainerLayout;

public abstract class VideoRoomActivityBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedPathView animatedPathView;

  @NonNull
  public final LinearLayout giftBannerContainer;

  /**
   * Holds a ViewStub rather than a view, and the stubbed content exists only after the stub
   * inflates, so check the proxy's isInflated before reaching its root or binding.
   */
  @NonNull
  public final ViewStubProxy portraitBackgroundStub;

  @NonNull
  public final VideoContainerLayout videoLayout;

  @NonNull
  public final FrameLayout videoLoadingContent;

  @NonNull
  public final LayerRelativeLayout layerLayout;

  /**
   * localFieldCount goes to ViewDataBinding for its tracking of observed fields, and subclasses
   * pass the views they located in the inflated layout.
   */
  protected VideoRoomActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AnimatedPathView animatedPathView, LinearLayout giftBannerContainer,
      ViewStubProxy portraitBackgroundStub, VideoContainerLayout videoLayout,
      FrameLayout videoLoadingContent, LayerRelativeLayout layerLayout) {
    super(bindingComponent, root, localFieldCount);
    this.animatedPathView = animatedPathView;
    this.giftBannerContainer = giftBannerContainer;
    this.portraitBackgroundStub = portraitBackgroundStub;
    this.videoLayout = videoLayout;
    this.videoLoadingContent = videoLoadingContent;
    this.layerLayout = layerLayout;
  }

  @NonNull
  public static VideoRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return DataBindingUtil.<VideoRoomActivityBinding>inflate(inflater, R.layout.video_room_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root view has no layout params until it is added to a
    // container.
    return DataBindingUtil.<VideoRoomActivityBinding>inflate(inflater, R.layout.video_room_activity, null, false, bindingComponent);
  }

  public static VideoRoomActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoRoomActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of a video_room_activity layout, and the looked-up
    // binding is cast to this type.
    return (VideoRoomActivityBinding)bind(bindingComponent, view, R.layout.video_room_activity);
  }
}
