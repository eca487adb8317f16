/*
 * Exposes the location screen's single RecyclerView and creates the binding either by inflating
 * R.layout.activity_match_location or by wrapping an existing view. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent(), and the rest hand the layout id to
 * DataBindingUtil or to ViewDataBinding.bind.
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

/**
 * Binding for R.layout.activity_match_location. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ActivityMatchLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The superclass takes the root and the count of observables the subclass will watch before
   * recyclerView is assigned.
   */
  protected ActivityMatchLocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMatchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot only has an effect when root is non-null.
    return DataBindingUtil.<ActivityMatchLocationBinding>inflate(inflater, R.layout.activity_match_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent, so the caller must add the returned root itself.
    return DataBindingUtil.<ActivityMatchLocationBinding>inflate(inflater, R.layout.activity_match_location, null, false, component);
  }

  public static ActivityMatchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMatchLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for view's layout, narrowed to this type, through the static
    // ViewDataBinding.bind.
    return (ActivityMatchLocationBinding)bind(component, view, R.layout.activity_match_location);
  }
}
