/*
 * Typed access to the floating video layout: fourteen id'd views held as final fields, plus one
 * bindable VideoItemViewModel variable. The constructor receives each view already located by the
 * subclass and stores it once. setPlayerViewModel is abstract so the subclass can mark the binding
 * dirty and notify observers, while getPlayerViewModel reads the stored field. The static inflate
 * and bind overloads all resolve to R.layout.layout_float_video, supplying DataBindingUtil's
 * default component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.video.videotab.VideoItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.video.controller.VideoBufferingView;

/**
 * Binding for R.layout.layout_float_video. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class LayoutFloatVideoBinding extends ViewDataBinding {
  /**
   * Typed as JaltaLorDraweeView rather than View, so the element with id anchor_face must be that
   * class or a subclass.
   */
  @NonNull
  public final JaltaLorDraweeView anchorFace;

  /**
   * Declared as plain View, so callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View controllerCommentView;

  @NonNull
  public final View controllerGiftView;

  @NonNull
  public final View coverLayout;

  @NonNull
  public final View danmakuView;

  @NonNull
  public final View landPlayStartPauseBtn;

  @NonNull
  public final View landscapeTopLayout;

  @NonNull
  public final View playErrorLayout;

  /**
   * Besides anchorFace, this is the only child with a specific type; the subclass casts slot 9 of
   * its binding array to VideoBufferingView.
   */
  @NonNull
  public final VideoBufferingView playStatusView;

  @NonNull
  public final View roomTopBar;

  @NonNull
  public final View sendDanmu;

  @NonNull
  public final View videoTabBottomBar;

  @NonNull
  public final View videoTouchLayer;

  @NonNull
  public final View videotabAnchorFollow;

  @Bindable
  protected VideoItemViewModel mPlayerViewModel;

  /**
   * Views are taken in the same order the fields are declared. Swapping two View-typed arguments
   * would compile and bind the wrong view.
   */
  protected LayoutFloatVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JaltaLorDraweeView anchorFace, View controllerCommentView, View controllerGiftView, View coverLayout, View danmakuView, View landPlayStartPauseBtn, View landscapeTopLayout, View playErrorLayout, VideoBufferingView playStatusView, View roomTopBar, View sendDanmu, View videoTabBottomBar, View videoTouchLayer, View videotabAnchorFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorFace = anchorFace;
    this.controllerCommentView = controllerCommentView;
    this.controllerGiftView = controllerGiftView;
    this.coverLayout = coverLayout;
    this.danmakuView = danmakuView;
    this.landPlayStartPauseBtn = landPlayStartPauseBtn;
    this.landscapeTopLayout = landscapeTopLayout;
    this.playErrorLayout = playErrorLayout;
    this.playStatusView = playStatusView;
    this.roomTopBar = roomTopBar;
    this.sendDanmu = sendDanmu;
    this.videoTabBottomBar = videoTabBottomBar;
    this.videoTouchLayer = videoTouchLayer;
    this.videotabAnchorFollow = videotabAnchorFollow;
  }

  /**
   * Implementations must store the value in mPlayerViewModel so that getPlayerViewModel returns
   * it.
   */
  public abstract void setPlayerViewModel(@Nullable VideoItemViewModel playerViewModel);

  @Nullable
  public VideoItemViewModel getPlayerViewModel() {
    return mPlayerViewModel;
  }

  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the new tree is added to root; either way, a non-null root
    // supplies layout params.
    return DataBindingUtil.<LayoutFloatVideoBinding>inflate(inflater, R.layout.layout_float_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and false, so the tree is returned detached and without parent layout
    // params.
    return DataBindingUtil.<LayoutFloatVideoBinding>inflate(inflater, R.layout.layout_float_video, null, false, component);
  }

  public static LayoutFloatVideoBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFloatVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for a view inflated from layout_float_video; the cast fails for another
    // layout's binding.
    return (LayoutFloatVideoBinding)bind(component, view, R.layout.layout_float_video);
  }
}
