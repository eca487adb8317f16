/*
 * Binding base for the demand_video_basic_info_layout layout: it holds five views handed in by a
 * subclass constructor, plus the bindable basic-info view model. The static inflate overloads all
 * go through DataBindingUtil with that layout's ID and use the default binding component when none
 * is given. The bind overloads wrap a view that was already inflated from the layout. The subclass
 * supplies setBasicInfo, which is where the model is stored and a rebind is triggered.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.video.DemandVideoBasicInfoAdapterDelegate;

public abstract class DemandVideoBasicInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View basicInfoDivider;

  @NonNull
  public final BaseTextView coursePayTip;

  @NonNull
  public final LinearLayout tagList;

  @NonNull
  public final BaseTextView videoInfo;

  @NonNull
  public final BaseTextView videoTitle;

  /**
   * Written only through the subclass's setBasicInfo. It stays null until that setter runs, so
   * getBasicInfo can return null.
   */
  @Bindable
  protected DemandVideoBasicInfoAdapterDelegate.DemandVideoBasicInfoViewModel mBasicInfo;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The Impl passes 1,
   * for the tag item list.
   */
  protected DemandVideoBasicInfoLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View basicInfoDivider, BaseTextView coursePayTip, LinearLayout tagList,
      BaseTextView videoInfo, BaseTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicInfoDivider = basicInfoDivider;
    this.coursePayTip = coursePayTip;
    this.tagList = tagList;
    this.videoInfo = videoInfo;
    this.videoTitle = videoTitle;
  }

  public abstract void setBasicInfo(
      @Nullable DemandVideoBasicInfoAdapterDelegate.DemandVideoBasicInfoViewModel basicInfo);

  @Nullable
  public DemandVideoBasicInfoAdapterDelegate.DemandVideoBasicInfoViewModel getBasicInfo() {
    return mBasicInfo;
  }

  @NonNull
  public static DemandVideoBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil so that callers without a custom
    // DataBindingComponent get the same result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemandVideoBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DemandVideoBasicInfoLayoutBinding>inflate(inflater, R.layout.demand_video_basic_info_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DemandVideoBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemandVideoBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching. The caller gets a detached root and must add
    // binding.getRoot() to a container itself.
    return DataBindingUtil.<DemandVideoBasicInfoLayoutBinding>inflate(inflater, R.layout.demand_video_basic_info_layout, null, false, bindingComponent);
  }

  public static DemandVideoBasicInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DemandVideoBasicInfoLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from demand_video_basic_info_layout, because the lookup is keyed by that
    // layout ID and the result is cast to this type.
    return (DemandVideoBasicInfoLayoutBinding)bind(bindingComponent, view, R.layout.demand_video_basic_info_layout);
  }
}
