/*
 * Declares the binding type for simplified_video_tab_bottom_bar_layout. It exposes that layout's
 * one view handle, videoDanmaku, and static factories that inflate the layout or wrap an existing
 * view, using DataBindingUtil's default component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * No bindable variables; the type serves only as typed access to the one view.
 */
public abstract class SimplifiedVideoTabBottomBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView videoDanmaku;

  /**
   * The concrete subclass passes in the ImageView it found in the layout.
   */
  protected SimplifiedVideoTabBottomBarLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView videoDanmaku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoDanmaku = videoDanmaku;
  }

  @NonNull
  public static SimplifiedVideoTabBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimplifiedVideoTabBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on this layout id mapping to a subclass of this type.
    return (SimplifiedVideoTabBottomBarLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.simplified_video_tab_bottom_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SimplifiedVideoTabBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimplifiedVideoTabBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return (SimplifiedVideoTabBottomBarLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.simplified_video_tab_bottom_bar_layout, null, false, component);
  }

  /**
   * Same as the two-argument bind, using the default component.
   */
  public static SimplifiedVideoTabBottomBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SimplifiedVideoTabBottomBarLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds views already inflated from this layout rather than inflating new ones.
    return (SimplifiedVideoTabBottomBarLayoutBinding)bind(component, view, R.layout.simplified_video_tab_bottom_bar_layout);
  }
}
