/*
 * Abstract data-binding class for the two-level popup items layout, exposing its RecyclerView as
 * rcvItems and declaring no variables. A concrete subclass maps the RecyclerView and passes it to
 * the constructor. The static factories inflate the layout, optionally attaching it to a parent,
 * or bind an existing view of it, defaulting to DataBindingUtil's default component.
 */
package com.tencent.jaltalor.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.widget.R;

/**
 * Binding for R.layout.popup_view_two_level_items. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class PopupViewTwoLevelItemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvItems;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected PopupViewTwoLevelItemsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvItems = rcvItems;
  }

  @NonNull
  public static PopupViewTwoLevelItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupViewTwoLevelItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view.
    return DataBindingUtil.<PopupViewTwoLevelItemsBinding>inflate(inflater, R.layout.popup_view_two_level_items, root, attachToRoot, component);
  }

  @NonNull
  public static PopupViewTwoLevelItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupViewTwoLevelItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PopupViewTwoLevelItemsBinding>inflate(inflater, R.layout.popup_view_two_level_items, null, false, component);
  }

  public static PopupViewTwoLevelItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupViewTwoLevelItemsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from popup_view_two_level_items.
    return (PopupViewTwoLevelItemsBinding)bind(component, view, R.layout.popup_view_two_level_items);
  }
}
