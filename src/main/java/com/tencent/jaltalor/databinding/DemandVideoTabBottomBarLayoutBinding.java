/*
 * Abstract binding for demand_video_tab_bottom_bar_layout that holds eight views: two time
 * TextViews, a SeekBar and five plain Views. Its static factories inflate that layout through
 * DataBindingUtil.inflate or wrap an already inflated view through ViewDataBinding.bind, and each
 * returns this abstract type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are plain references; this class sets no
 * listeners and no text on them.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import android.widget.SeekBar;

/**
 * Binding for R.layout.demand_video_tab_bottom_bar_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class DemandVideoTabBottomBarLayoutBinding extends ViewDataBinding {
  /**
   * Plain View typed, like the other button-style fields, so only View methods apply without a
   * cast.
   */
  @NonNull
  public final View barContainer;

  @NonNull
  public final View controllerCommentView;

  @NonNull
  public final View controllerGiftView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final View landPlayStartPauseBtn;

  /**
   * The only SeekBar here; listeners and progress range are left to callers.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * The sendDanmu id maps to this field as a plain View.
   */
  @NonNull
  public final View sendDanmu;

  @NonNull
  public final TextView totalTime;

  /**
   * Assigns views in alphabetical field order; the subclass decides which mapped slot feeds each
   * parameter.
   */
  protected DemandVideoTabBottomBarLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View barContainer, View controllerCommentView, View controllerGiftView, TextView currentTime, View landPlayStartPauseBtn, SeekBar seekBar, View sendDanmu, TextView totalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barContainer = barContainer;
    this.controllerCommentView = controllerCommentView;
    this.controllerGiftView = controllerGiftView;
    this.currentTime = currentTime;
    this.landPlayStartPauseBtn = landPlayStartPauseBtn;
    this.seekBar = seekBar;
    this.sendDanmu = sendDanmu;
    this.totalTime = totalTime;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only provides layout params
   * and may be null.
   */
  @NonNull
  public static DemandVideoTabBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemandVideoTabBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The type argument fixes the return type, so no cast is needed at the call site.
    return DataBindingUtil.<DemandVideoTabBottomBarLayoutBinding>inflate(inflater, R.layout.demand_video_tab_bottom_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DemandVideoTabBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemandVideoTabBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false attach mean the returned root is not in any view hierarchy yet.
    return DataBindingUtil.<DemandVideoTabBottomBarLayoutBinding>inflate(inflater, R.layout.demand_video_tab_bottom_bar_layout, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; useful when the layout was inflated some other
   * way.
   */
  public static DemandVideoTabBottomBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DemandVideoTabBottomBarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only if the view was inflated from demand_video_tab_bottom_bar_layout.
    return (DemandVideoTabBottomBarLayoutBinding)bind(component, view, R.layout.demand_video_tab_bottom_bar_layout);
  }
}
