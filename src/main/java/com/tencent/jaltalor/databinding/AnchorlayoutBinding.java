/*
 * Holds the RecyclerView of the anchorlayout layout. It provides static inflate and bind helpers
 * that pass DataBindingUtil either the default component or a given one. It declares no model
 * variable, so callers use it only to reach the list view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;

public abstract class AnchorlayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView datalayout;

  /**
   * The RecyclerView is the only view reference kept; the subclass supplies the observable count.
   */
  protected AnchorlayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView datalayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datalayout = datalayout;
  }

  @NonNull
  public static AnchorlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return DataBindingUtil.<AnchorlayoutBinding>inflate(inflater, R.layout.anchorlayout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AnchorlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must attach the returned root view.
    return DataBindingUtil.<AnchorlayoutBinding>inflate(inflater, R.layout.anchorlayout, null, false, bindingComponent);
  }

  public static AnchorlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AnchorlayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from R.layout.anchorlayout instead of inflating a new one.
    return (AnchorlayoutBinding)bind(bindingComponent, view, R.layout.anchorlayout);
  }
}
