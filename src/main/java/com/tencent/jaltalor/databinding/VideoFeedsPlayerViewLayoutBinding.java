/*
 * Declares the base type for the player view binding, which holds three FrameLayouts and a
 * NetworkView from the layout video_feeds_player_view_layout. The four inflate overloads all reach
 * DataBindingUtil.inflate with that layout id; the shorter ones fill in the default component and,
 * where no parent is given, a null parent with no attaching. The two bind overloads take an
 * existing view instead of inflating a new one, and a subclass passes the found views through the
 * protected constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.video_feeds_player_view_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VideoFeedsPlayerViewLayoutBinding extends ViewDataBinding {
  /**
   * playerViewContainer, extraVideoLayout and controllerVideoLayout share the type FrameLayout.
   */
  @NonNull
  public final FrameLayout playerViewContainer;
  @NonNull
  public final FrameLayout extraVideoLayout;
  @NonNull
  public final FrameLayout controllerVideoLayout;
  @NonNull
  public final com.tencent.jaltalor.presentation.widget.video.network.NetworkView network;

  /**
   * The three FrameLayout parameters have the same type, so swapping any two of them compiles but
   * assigns views to the wrong fields. A subclass must pass them in this order.
   */
  protected VideoFeedsPlayerViewLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout playerViewContainer,
      FrameLayout extraVideoLayout, FrameLayout controllerVideoLayout, com.tencent.jaltalor.presentation.widget.video.network.NetworkView network) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerViewContainer = playerViewContainer;
    this.extraVideoLayout = extraVideoLayout;
    this.controllerVideoLayout = controllerVideoLayout;
    this.network = network;
  }

  @NonNull
  public static VideoFeedsPlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless set elsewhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedsPlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VideoFeedsPlayerViewLayoutBinding>inflate(inflater, R.layout.video_feeds_player_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFeedsPlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedsPlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a root that is not in any hierarchy, and the
    // caller attaches it.
    return DataBindingUtil.<VideoFeedsPlayerViewLayoutBinding>inflate(inflater, R.layout.video_feeds_player_view_layout, null, false, component);
  }

  public static VideoFeedsPlayerViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedsPlayerViewLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the layout id resolving to this binding class inside
    // ViewDataBinding.bind.
    return (VideoFeedsPlayerViewLayoutBinding)bind(component, view, R.layout.video_feeds_player_view_layout);
  }
}
