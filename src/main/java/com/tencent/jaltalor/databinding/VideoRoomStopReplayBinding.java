/*
 * Typed handle for the stop-replay layout. It holds a marquee text view and a subscribe button as
 * final fields, plus the ViewReplayViewModel variable mReplayInfo that a subclass binds into the
 * views. setReplayInfo is abstract so the subclass can record a dirty flag and rebind.
 * getReplayInfo returns the last value set, or null before any call. Every inflate and bind
 * overload resolves to R.layout.video_room_stop_replay, using the default component when none is
 * given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.textview.SingleHorizontalMarqueeTextView;
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.viewmodels.ViewReplayViewModel;

public abstract class VideoRoomStopReplayBinding extends ViewDataBinding {
  @NonNull
  public final SingleHorizontalMarqueeTextView shmtvSubscribeContent;

  @NonNull
  public final TextView subscribeBtn;

  @Bindable
  protected ViewReplayViewModel mReplayInfo;

  /**
   * _localFieldCount tells the superclass how many observable slots the subclass will register.
   */
  protected VideoRoomStopReplayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SingleHorizontalMarqueeTextView shmtvSubscribeContent,
      TextView subscribeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shmtvSubscribeContent = shmtvSubscribeContent;
    this.subscribeBtn = subscribeBtn;
  }

  /**
   * Implementations must store into mReplayInfo, because getReplayInfo reads that field.
   */
  public abstract void setReplayInfo(@Nullable ViewReplayViewModel replayInfo);

  @Nullable
  public ViewReplayViewModel getReplayInfo() {
    return mReplayInfo;
  }

  @NonNull
  public static VideoRoomStopReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRoomStopReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VideoRoomStopReplayBinding>inflate(inflater, R.layout.video_room_stop_replay, root, attachToRoot, component);
  }

  @NonNull
  public static VideoRoomStopReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRoomStopReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: the caller adds the returned root to a parent.
    return DataBindingUtil.<VideoRoomStopReplayBinding>inflate(inflater, R.layout.video_room_stop_replay, null, false, component);
  }

  public static VideoRoomStopReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoRoomStopReplayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from video_room_stop_replay.
    return (VideoRoomStopReplayBinding)bind(component, view, R.layout.video_room_stop_replay);
  }
}
