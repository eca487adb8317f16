/*
 * Exposes the binding for the my-order layout: one RefreshRecyclerView field, plus factories that
 * inflate fragment_accom_center_my_order or attach to an existing view. It declares no bindable
 * variables, so callers use it only to reach the recycler view. Variants without a component
 * argument fall back to the DataBindingUtil default component.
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
import com.tencent.jaltalor.presentation.widget.accompany.RefreshRecyclerView;

public abstract class FragmentAccomCenterMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView recyclerView;

  /**
   * The concrete binding passes 0 local fields and the recycler view taken from slot 1.
   */
  protected FragmentAccomCenterMyOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAccomCenterMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentAccomCenterMyOrderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_accom_center_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccomCenterMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself and
    // no container layout params are applied.
    return (FragmentAccomCenterMyOrderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_accom_center_my_order, null, false, component);
  }

  @NonNull
  public static FragmentAccomCenterMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccomCenterMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccomCenterMyOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout and casts its binding to this type.
    return (FragmentAccomCenterMyOrderBinding)bind(component, view, R.layout.fragment_accom_center_my_order);
  }

  public static FragmentAccomCenterMyOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
