/*
 * Abstract binding class for R.layout.accompany_order_detail_layout, whose static methods either
 * inflate that layout or attach to a view already inflated from it. Each returns the binding
 * object that DataBindingUtil creates for the layout. Every overload without a component argument
 * forwards to its sibling with DataBindingUtil.getDefaultComponent(), so all paths end in one
 * DataBindingUtil call keyed by the layout id.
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
 * Binding for R.layout.accompany_order_detail_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class AccompanyOrderDetailLayoutBinding extends ViewDataBinding {
  /**
   * The count must cover every local field id that the concrete subclass passes to
   * updateRegistration; the implementation uses ids 0 and 1 and passes 2.
   */
  protected AccompanyOrderDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AccompanyOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccompanyOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with a null root, no layout
    // params are generated from a parent.
    return DataBindingUtil.<AccompanyOrderDetailLayoutBinding>inflate(inflater, R.layout.accompany_order_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AccompanyOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccompanyOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return DataBindingUtil.<AccompanyOrderDetailLayoutBinding>inflate(inflater, R.layout.accompany_order_detail_layout, null, false, component);
  }

  public static AccompanyOrderDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AccompanyOrderDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated accompany_order_detail_layout for the layout id to
    // select this binding type.
    return (AccompanyOrderDetailLayoutBinding)bind(component, view, R.layout.accompany_order_detail_layout);
  }
}
