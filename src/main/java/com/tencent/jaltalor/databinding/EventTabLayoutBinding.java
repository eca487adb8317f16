/*
 * Abstract binding for the event tab layout, exposing its title BaseTextView and its FrameLayout
 * root as public final fields. Two inflate overloads take a parent and an attach flag, and two
 * inflate with no parent. The bind overloads wrap an existing view. Each path ends in
 * DataBindingUtil or the base bind with R.layout.event_tab_layout. Overloads without a component
 * use DataBindingUtil's default component.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class EventTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView eventTitle;

  @NonNull
  public final FrameLayout eventTitleLayout;

  /**
   * The concrete subclass supplies the views; _localFieldCount tells the base class how many
   * observables to track.
   */
  protected EventTabLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView eventTitle, FrameLayout eventTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventTitle = eventTitle;
    this.eventTitleLayout = eventTitleLayout;
  }

  @NonNull
  public static EventTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the view is added to root; either way, root supplies layout
    // params.
    return (EventTabLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.event_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EventTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned view is detached and has no parent layout params.
    return (EventTabLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.event_tab_layout, null, false, component);
  }

  public static EventTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EventTabLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (EventTabLayoutBinding)bind(component, view, R.layout.event_tab_layout);
  }
}
