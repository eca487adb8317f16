/*
 * Declares the typed binding for entertainment_item_layout. It exposes no view fields, only one
 * bindable EntertainmentItemViewModel held in mInfo. Static factories inflate the layout or wrap
 * an existing view, going through DataBindingUtil or the inherited bind, and cast the result to
 * this type. setInfo is left to the subclass.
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
import com.tencent.jaltalor.presentation.viewmodels.entertainment.EntertainmentItemViewModel;

public abstract class EntertainmentItemLayoutBinding extends ViewDataBinding {
  /**
   * Null until setInfo is called; getInfo returns this field as is.
   */
  @Bindable
  protected EntertainmentItemViewModel mInfo;

  /**
   * Only passes the count of observable fields to track on to the base class; there are no view
   * references to keep.
   */
  protected EntertainmentItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations accept null as a model.
   */
  public abstract void setInfo(@Nullable EntertainmentItemViewModel info);

  @Nullable
  public EntertainmentItemViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static EntertainmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EntertainmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent and not attached.
    return (EntertainmentItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.entertainment_item_layout,
        null, false, bindingComponent);
  }

  @NonNull
  public static EntertainmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EntertainmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (EntertainmentItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.entertainment_item_layout,
        root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from entertainment_item_layout, using the default component.
   */
  public static EntertainmentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EntertainmentItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EntertainmentItemLayoutBinding)bind(bindingComponent, view, R.layout.entertainment_item_layout);
  }
}
