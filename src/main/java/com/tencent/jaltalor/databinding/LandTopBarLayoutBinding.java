/*
 * Typed entry points for inflating the land top bar layout or attaching to one already inflated.
 * Every inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.land_top_bar_layout. Overloads that take no component use DataBindingUtil's default
 * component. The class declares no view fields, so callers reach child views only through
 * getRoot().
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
 * Binding for R.layout.land_top_bar_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class LandTopBarLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the subclass tracks; it is passed through
   * unchanged.
   */
  protected LandTopBarLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LandTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to supply layout
    // params.
    return DataBindingUtil.<LandTopBarLayoutBinding>inflate(inflater, R.layout.land_top_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LandTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the tree comes back detached and without parent layout
    // params.
    return DataBindingUtil.<LandTopBarLayoutBinding>inflate(inflater, R.layout.land_top_bar_layout, null, false, component);
  }

  public static LandTopBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LandTopBarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the view is the root of a land_top_bar_layout inflation.
    return (LandTopBarLayoutBinding)bind(component, view, R.layout.land_top_bar_layout);
  }
}
