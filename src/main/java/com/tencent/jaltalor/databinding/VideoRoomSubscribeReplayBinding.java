/*
 * Typed handle for the subscribe-replay layout. It exposes twelve views as final fields and a
 * ViewReplayViewModel variable, mReplayInfo, for a subclass to bind. The fields cover two
 * FrameLayouts, a play ImageView, three LinearLayouts, a cover image and five BaseTextView labels,
 * each assigned once in the constructor in the order received. setReplayInfo is abstract, and
 * getReplayInfo returns the field, null until set. Every inflate or bind overload resolves to
 * R.layout.video_room_subscribe_replay, using the default component unless one is passed.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.viewmodels.ViewReplayViewModel;

public abstract class VideoRoomSubscribeReplayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flRootReplay;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llReplayBg;

  @NonNull
  public final LinearLayout llReplayContent;

  @NonNull
  public final LinearLayout llRootSubscribe;

  /**
   * The cover is a JaltaLorDraweeView, not a plain ImageView, so it must be fed through that
   * type's own image API.
   */
  @NonNull
  public final JaltaLorDraweeView sdvVideoCover;

  /**
   * Five labels share the BaseTextView type: two notice fields, replay content, replay title and
   * the subscribe button.
   */
  @NonNull
  public final BaseTextView tvNoticeNextContent;

  @NonNull
  public final BaseTextView tvNoticeNextDate;

  @NonNull
  public final BaseTextView tvReplayContent;

  @NonNull
  public final BaseTextView tvReplayTitle;

  @NonNull
  public final BaseTextView tvSubscribeBtn;

  @Bindable
  protected ViewReplayViewModel mReplayInfo;

  /**
   * Views arrive in alphabetical field order, so a subclass must pass its mapped slots in exactly
   * this sequence to avoid mismatched casts.
   */
  protected VideoRoomSubscribeReplayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, FrameLayout flRootReplay, ImageView ivPlay,
      LinearLayout llReplayBg, LinearLayout llReplayContent, LinearLayout llRootSubscribe,
      JaltaLorDraweeView sdvVideoCover, BaseTextView tvNoticeNextContent,
      BaseTextView tvNoticeNextDate, BaseTextView tvReplayContent, BaseTextView tvReplayTitle,
      BaseTextView tvSubscribeBtn) {
    // _localFieldCount is the number of observable slots the subclass registers; the superclass
    // sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.flRootReplay = flRootReplay;
    this.ivPlay = ivPlay;
    this.llReplayBg = llReplayBg;
    this.llReplayContent = llReplayContent;
    this.llRootSubscribe = llRootSubscribe;
    this.sdvVideoCover = sdvVideoCover;
    this.tvNoticeNextContent = tvNoticeNextContent;
    this.tvNoticeNextDate = tvNoticeNextDate;
    this.tvReplayContent = tvReplayContent;
    this.tvReplayTitle = tvReplayTitle;
    this.tvSubscribeBtn = tvSubscribeBtn;
  }

  /**
   * Implementations must write mReplayInfo, because getReplayInfo reads it directly.
   */
  public abstract void setReplayInfo(@Nullable ViewReplayViewModel replayInfo);

  @Nullable
  public ViewReplayViewModel getReplayInfo() {
    return mReplayInfo;
  }

  @NonNull
  public static VideoRoomSubscribeReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRoomSubscribeReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VideoRoomSubscribeReplayBinding>inflate(inflater, R.layout.video_room_subscribe_replay, root, attachToRoot, component);
  }

  @NonNull
  public static VideoRoomSubscribeReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRoomSubscribeReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation with no parent: the caller adds the root, and the root's layout_
    // attributes are not applied.
    return DataBindingUtil.<VideoRoomSubscribeReplayBinding>inflate(inflater, R.layout.video_room_subscribe_replay, null, false, component);
  }

  public static VideoRoomSubscribeReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoRoomSubscribeReplayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from video_room_subscribe_replay.
    return (VideoRoomSubscribeReplayBinding)bind(component, view, R.layout.video_room_subscribe_replay);
  }
}
