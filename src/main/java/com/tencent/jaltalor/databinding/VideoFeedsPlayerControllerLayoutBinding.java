/*
 * Declares the base type for the player controller binding, which holds a plain View, a danmaku
 * view from the master.flame.danmaku library, a RoomTopBar and a ProgressBar. All inflate
 * overloads end in DataBindingUtil.inflate with the same layout id; they differ only in parent,
 * attach flag and component, and an omitted component is replaced by
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from that layout, and
 * a subclass supplies the located views through the protected constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar;

/**
 * Binding for R.layout.video_feeds_player_controller_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VideoFeedsPlayerControllerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View controllerLayout;

  @NonNull
  public final master.flame.danmaku.ui.widget.DanmakuView danmakuView;

  @NonNull
  public final RoomTopBar roomTopBar;

  @NonNull
  public final ProgressBar videoProgress;

  /**
   * Stores the four views in parameter order. Because controllerLayout is typed View, passing a
   * wrongly ordered View argument would still compile, so a caller must keep this order.
   */
  protected VideoFeedsPlayerControllerLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View controllerLayout, master.flame.danmaku.ui.widget.DanmakuView danmakuView, RoomTopBar roomTopBar, ProgressBar videoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controllerLayout = controllerLayout;
    this.danmakuView = danmakuView;
    this.roomTopBar = roomTopBar;
    this.videoProgress = videoProgress;
  }

  @NonNull
  public static VideoFeedsPlayerControllerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent, and that null is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedsPlayerControllerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VideoFeedsPlayerControllerLayoutBinding>inflate(inflater, R.layout.video_feeds_player_controller_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFeedsPlayerControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedsPlayerControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root and
    // must add binding.getRoot() to a container itself.
    return DataBindingUtil.<VideoFeedsPlayerControllerLayoutBinding>inflate(inflater, R.layout.video_feeds_player_controller_layout, null, false, component);
  }

  public static VideoFeedsPlayerControllerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedsPlayerControllerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind looks up the binding for view through the layout id. The cast holds
    // only when that id maps to this binding type.
    return (VideoFeedsPlayerControllerLayoutBinding)bind(component, view, R.layout.video_feeds_player_controller_layout);
  }
}
