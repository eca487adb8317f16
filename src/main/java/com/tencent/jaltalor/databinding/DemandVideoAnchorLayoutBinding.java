/*
 * Declares typed access to the seven views of demand_video_anchor_layout and to the one variable
 * it binds, a DemandVideoAnchorViewModel. The concrete subclass passes the views in through the
 * protected constructor. It also implements setVideoAnchorViewModel, which stores into
 * mVideoAnchorViewModel and schedules a rebind, and the getter reads that same field back. The
 * inflate and bind overloads resolve the layout through DataBindingUtil, using its default
 * component unless one is given, and cast the result to this type.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoAnchorViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.textview.ExpandableTextView;

public abstract class DemandVideoAnchorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView anchorFace;

  @NonNull
  public final Button anchorFollow;

  @NonNull
  public final RelativeLayout anchorHeader;

  @NonNull
  public final BaseTextView anchorInfo;

  @NonNull
  public final BaseTextView anchorNickName;

  @NonNull
  public final ExpandableTextView anchorProfile;

  @NonNull
  public final LinearLayout anchorRoot;

  /**
   * Written only through setVideoAnchorViewModel in the subclass. Null is allowed, and then every
   * bound value falls back to null or false.
   */
  @Bindable
  protected DemandVideoAnchorViewModel mVideoAnchorViewModel;

  protected DemandVideoAnchorLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView anchorFace, Button anchorFollow,
      RelativeLayout anchorHeader, BaseTextView anchorInfo, BaseTextView anchorNickName,
      ExpandableTextView anchorProfile, LinearLayout anchorRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorFace = anchorFace;
    this.anchorFollow = anchorFollow;
    this.anchorHeader = anchorHeader;
    this.anchorInfo = anchorInfo;
    this.anchorNickName = anchorNickName;
    this.anchorProfile = anchorProfile;
    this.anchorRoot = anchorRoot;
  }

  /**
   * The implementation marks the binding dirty and requests a rebind, so the views change when
   * pending bindings run rather than during this call.
   */
  public abstract void setVideoAnchorViewModel(@Nullable DemandVideoAnchorViewModel videoAnchorViewModel);

  @Nullable
  public DemandVideoAnchorViewModel getVideoAnchorViewModel() {
    // Returns the same object that was last set, and returns null until a view model is set.
    return mVideoAnchorViewModel;
  }

  @NonNull
  public static DemandVideoAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemandVideoAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent and attach flag go straight to the layout inflater, so with attachToRoot false
    // the parent only supplies layout params.
    return (DemandVideoAnchorLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.demand_video_anchor_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DemandVideoAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemandVideoAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DemandVideoAnchorLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.demand_video_anchor_layout, null, false, bindingComponent);
  }

  public static DemandVideoAnchorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DemandVideoAnchorLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout, and the cast assumes the view came from
    // demand_video_anchor_layout.
    return (DemandVideoAnchorLayoutBinding)bind(bindingComponent, view, R.layout.demand_video_anchor_layout);
  }
}
