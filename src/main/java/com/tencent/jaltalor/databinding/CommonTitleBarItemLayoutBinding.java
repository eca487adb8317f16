/*
 * Gives typed access to the seven views of the common_title_bar_item_layout resource: an image
 * button on each side, a title text, two containers, and a divider above and below. Every inflate
 * overload ends in DataBindingUtil.inflate with that layout id, and the bind overloads wrap a view
 * already inflated from it. CommonTitleBarItemLayoutBindingImpl supplies the views through the
 * protected constructor and declares no variables.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.LazyImageView;

/**
 * DataBinding for common title bar item layout
 */
public abstract class CommonTitleBarItemLayoutBinding extends ViewDataBinding {
  /**
   * The dividers are plain View instances; the concrete binding takes bottomDivider from slot 6
   * and topDivider from slot 1 of its bindings array.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LazyImageView leftBtn;

  @NonNull
  public final LazyImageView rightBtn;

  /**
   * This is the root of the layout: the concrete binding passes bindings slot 0 here, and the
   * constructor there clears its tag.
   */
  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final RelativeLayout titleContent;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topDivider;

  protected CommonTitleBarItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, LazyImageView leftBtn, LazyImageView rightBtn,
      RelativeLayout titleContainer, RelativeLayout titleContent, TextView titleTv,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.titleContainer = titleContainer;
    this.titleContent = titleContent;
    this.titleTv = titleTv;
    this.topDivider = topDivider;
  }

  @NonNull
  public static CommonTitleBarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonTitleBarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommonTitleBarItemLayoutBinding>inflate(inflater, R.layout.common_title_bar_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonTitleBarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonTitleBarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and false for attach, so the root comes back detached with no parent
    // layout params.
    return DataBindingUtil.<CommonTitleBarItemLayoutBinding>inflate(inflater, R.layout.common_title_bar_item_layout, null, false, bindingComponent);
  }

  public static CommonTitleBarItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonTitleBarItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated common_title_bar_item_layout, because the binding
    // is resolved by that layout id and cast to this type.
    return (CommonTitleBarItemLayoutBinding)bind(bindingComponent, view, R.layout.common_title_bar_item_layout);
  }
}
