/*
 * Declares the binding type for layout_recyclerview, which exposes one RecyclerView, along with
 * the static factories that create it. Every inflate overload ends in DataBindingUtil.inflate with
 * that layout id and uses the default DataBindingComponent when none is passed. The bind methods
 * wrap a view that was already inflated from the same layout, and each factory casts the base
 * binding type it gets back to this type.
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

public abstract class LayoutRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView layoutRecyclerview;

  protected LayoutRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView layoutRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass constructor passes in the RecyclerView it located, and this field holds it for
    // the life of the binding.
    this.layoutRecyclerview = layoutRecyclerview;
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutRecyclerviewBinding) DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (LayoutRecyclerviewBinding) DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview, null, false, component);
  }

  public static LayoutRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRecyclerviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the base class which binding to create for this view.
    return (LayoutRecyclerviewBinding)bind(component, view, R.layout.layout_recyclerview);
  }
}
