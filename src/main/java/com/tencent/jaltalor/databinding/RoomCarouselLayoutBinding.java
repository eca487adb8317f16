/*
 * Typed entry point for the room carousel layout, which exposes no id'd views; the only view
 * reachable is the root, through the base class. inflate builds a tree and bind wraps an existing
 * one. Overloads without a component use the default DataBindingComponent.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.room_carousel_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class RoomCarouselLayoutBinding extends ViewDataBinding {
  /**
   * There are no view parameters because the layout has no ids to hand over.
   */
  protected RoomCarouselLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RoomCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params and, if attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id picks the concrete binding that DataBindingUtil builds.
    return DataBindingUtil.<RoomCarouselLayoutBinding>inflate(inflater, R.layout.room_carousel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RoomCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Built without a parent, so the root's layout params are left unapplied.
    return DataBindingUtil.<RoomCarouselLayoutBinding>inflate(inflater, R.layout.room_carousel_layout, null, false, component);
  }

  public static RoomCarouselLayoutBinding bind(@NonNull View view) {
    // view must be a root inflated from room_carousel_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RoomCarouselLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the layout id maps to a subclass of this type.
    return (RoomCarouselLayoutBinding)bind(component, view, R.layout.room_carousel_layout);
  }
}
