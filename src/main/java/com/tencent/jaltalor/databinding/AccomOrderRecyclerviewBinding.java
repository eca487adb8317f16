/*
 * Wraps the accom_order_recyclerview layout so callers reach its MaxHeightRecyclerView through a
 * typed field instead of a view lookup. Each inflate overload ends in DataBindingUtil.inflate with
 * that layout id. The shorter overloads fill in the default DataBindingComponent, or a null parent
 * with attachToRoot false. bind does the same for a view that is already inflated. The constructor
 * only stores the view it is given, so the concrete subclass must locate it first.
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
import com.tencent.jaltalor.presentation.widget.accompany.MaxHeightRecyclerView;

public abstract class AccomOrderRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  /**
   * Takes the recycler view already located by the subclass and passes _localFieldCount on to
   * ViewDataBinding unchanged.
   */
  protected AccomOrderRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaxHeightRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AccomOrderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccomOrderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AccomOrderRecyclerviewBinding>inflate(inflater, R.layout.accom_order_recyclerview, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the inflated root gets no parent layout params until the caller adds it to a
   * container.
   */
  @NonNull
  public static AccomOrderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccomOrderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AccomOrderRecyclerviewBinding>inflate(inflater, R.layout.accom_order_recyclerview, null, false, bindingComponent);
  }

  public static AccomOrderRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects view to be the root of an accom_order_recyclerview layout.
   */
  public static AccomOrderRecyclerviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AccomOrderRecyclerviewBinding)bind(bindingComponent, view, R.layout.accom_order_recyclerview);
  }
}
