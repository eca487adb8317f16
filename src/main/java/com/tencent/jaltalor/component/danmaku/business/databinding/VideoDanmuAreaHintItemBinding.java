/*
 * Gives typed access to the hint text view of the video_danmu_area_hint_item layout, and static
 * ways to get a binding for it. A binding comes either from inflating the layout or from attaching
 * to a view already built from it. The overloads that take no DataBindingComponent fill in
 * DataBindingUtil's default component and forward to the fuller form. Every path therefore ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout's id.
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.business.R;

@SuppressWarnings("unused")
public abstract class VideoDanmuAreaHintItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textHint;

  /**
   * Subclasses pass the located text view and their observed-field count on to ViewDataBinding.
   */
  protected VideoDanmuAreaHintItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textHint = textHint;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the inflated view is not added
   * to it.
   */
  @NonNull
  public static VideoDanmuAreaHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoDanmuAreaHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<VideoDanmuAreaHintItemBinding>inflate(inflater, R.layout.video_danmu_area_hint_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoDanmuAreaHintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static VideoDanmuAreaHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<VideoDanmuAreaHintItemBinding>inflate(inflater, R.layout.video_danmu_area_hint_item, null, false, bindingComponent);
  }

  public static VideoDanmuAreaHintItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must come from video_danmu_area_hint_item; the binding found for it is cast to this type.
   */
  public static VideoDanmuAreaHintItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (VideoDanmuAreaHintItemBinding)bind(bindingComponent, view, R.layout.video_danmu_area_hint_item);
  }
}
