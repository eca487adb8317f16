/*
 * Holds public handles to five views of the fans-tips layout, two images and three texts. It also
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. It declares no bindable variable; the views are exposed only as final fields. Overloads
 * without a DataBindingComponent pass DataBindingUtil's default component.
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.business.R;

public abstract class VideoFansTipsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fansImg1;

  @NonNull
  public final ImageView fansImg2;

  @NonNull
  public final TextView fansTv1;

  @NonNull
  public final TextView fansTv2;

  @NonNull
  public final TextView fansTv3;

  protected VideoFansTipsItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView fansImg1, ImageView fansImg2, TextView fansTv1,
      TextView fansTv2, TextView fansTv3) {
    // _localFieldCount is the number of observable fields the subclass will watch. The view fields
    // are assigned once here and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.fansImg1 = fansImg1;
    this.fansImg2 = fansImg2;
    this.fansTv1 = fansTv1;
    this.fansTv2 = fansTv2;
    this.fansTv3 = fansTv3;
  }

  @NonNull
  public static VideoFansTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFansTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<VideoFansTipsItemBinding>inflate(inflater, R.layout.video_fans_tips_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoFansTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFansTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root carries no container layout parameters until it is
    // added to one.
    return DataBindingUtil.<VideoFansTipsItemBinding>inflate(inflater, R.layout.video_fans_tips_item, null, false, bindingComponent);
  }

  public static VideoFansTipsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFansTipsItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return (VideoFansTipsItemBinding)bind(bindingComponent, view, R.layout.video_fans_tips_item);
  }
}
