/*
 * Abstract binding for the demand_bottom_bar_layout layout: besides eight playback-bar views it
 * carries a CommonControllerViewModel as its bound variable. The setter is abstract, so a subclass
 * stores the model and handles the rebind, while this class keeps only the field and a getter. The
 * static factories inflate the layout or bind an existing view through DataBindingUtil.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;

public abstract class DemandBottomBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentView;

  @NonNull
  public final BaseTextView curPlayTime;

  @NonNull
  public final ImageView fullScreenDemand;

  @NonNull
  public final ImageView landPlayStartPauseBtn;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final FrameLayout momentTipLayout;

  @NonNull
  public final SeekBar playSeekBar;

  @NonNull
  public final BaseTextView totalPlayTime;

  @Bindable
  protected CommonControllerViewModel mDemandBottomBar;

  /**
   * Views are supplied already cast by the subclass; the model field is not set here.
   */
  protected DemandBottomBarLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView commentView, BaseTextView curPlayTime,
      ImageView fullScreenDemand, ImageView landPlayStartPauseBtn, ImageView maskView,
      FrameLayout momentTipLayout, SeekBar playSeekBar, BaseTextView totalPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentView = commentView;
    this.curPlayTime = curPlayTime;
    this.fullScreenDemand = fullScreenDemand;
    this.landPlayStartPauseBtn = landPlayStartPauseBtn;
    this.maskView = maskView;
    this.momentTipLayout = momentTipLayout;
    this.playSeekBar = playSeekBar;
    this.totalPlayTime = totalPlayTime;
  }

  /**
   * Subclasses write the model into mDemandBottomBar; the annotation allows null.
   */
  public abstract void setDemandBottomBar(@Nullable CommonControllerViewModel DemandBottomBar);

  @Nullable
  public CommonControllerViewModel getDemandBottomBar() {
    // Returns whatever was last set, or null if nothing was.
    return mDemandBottomBar;
  }

  @NonNull
  public static DemandBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemandBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated bar is added to root or only takes its layout
    // parameters.
    return DataBindingUtil.<DemandBottomBarLayoutBinding>inflate(inflater, R.layout.demand_bottom_bar_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DemandBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemandBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated detached; the caller must add the root view to a container and set the model.
    return DataBindingUtil.<DemandBottomBarLayoutBinding>inflate(inflater, R.layout.demand_bottom_bar_layout, null, false, bindingComponent);
  }

  public static DemandBottomBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DemandBottomBarLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from demand_bottom_bar_layout.
    return (DemandBottomBarLayoutBinding)bind(bindingComponent, view, R.layout.demand_bottom_bar_layout);
  }
}
