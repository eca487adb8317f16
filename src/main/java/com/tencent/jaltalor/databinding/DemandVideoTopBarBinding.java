/*
 * Gives typed access to the demand_video_top_bar layout. The inflate overloads build the view tree
 * and its binding together, while bind wraps a tree that already exists. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default component on to the overload that takes one.
 * No view fields are declared, so callers reach the layout through getRoot().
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
 * Binding for R.layout.demand_video_top_bar. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class DemandVideoTopBarBinding extends ViewDataBinding {
  protected DemandVideoTopBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DemandVideoTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemandVideoTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new tree is added to root; with a non-null root and false, root
    // only supplies layout parameters for the inflated top view.
    return DataBindingUtil.<DemandVideoTopBarBinding>inflate(inflater, R.layout.demand_video_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static DemandVideoTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemandVideoTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means no parent layout parameters are applied, and the caller must add
    // getRoot() to a container itself.
    return DataBindingUtil.<DemandVideoTopBarBinding>inflate(inflater, R.layout.demand_video_top_bar, null, false, component);
  }

  public static DemandVideoTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DemandVideoTopBarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated demand_video_top_bar layout; passing that layout id
    // is what selects this class's implementation and lets the cast hold.
    return (DemandVideoTopBarBinding)bind(component, view, R.layout.demand_video_top_bar);
  }
}
