/*
 * Gives typed access to the views of the common_layout resource: a loading view plus two stubs,
 * for the no-data and no-network states, that are inflated only when needed. Every inflate
 * overload ends in DataBindingUtil.inflate with that layout id, and the bind overloads wrap a view
 * that was already inflated from it. CommonLayoutBindingImpl fills the three fields through the
 * protected constructor.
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
import androidx.databinding.ViewStubProxy;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;

/**
 * DataBinding for common layout
 */
public abstract class CommonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView loadingView;

  /**
   * This is a proxy rather than a view because the stub is inflated only on demand; until then it
   * has no inflated view and no binding.
   */
  @NonNull
  public final ViewStubProxy noDataView;

  @NonNull
  public final ViewStubProxy noNetView;

  protected CommonLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonLoadingView loadingView, ViewStubProxy noDataView,
      ViewStubProxy noNetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.noDataView = noDataView;
    this.noNetView = noNetView;
  }

  @NonNull
  public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommonLayoutBinding>inflate(inflater, R.layout.common_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the root comes back detached and gets no layout params
    // from a parent; the caller must add it to a hierarchy.
    return DataBindingUtil.<CommonLayoutBinding>inflate(inflater, R.layout.common_layout, null, false, bindingComponent);
  }

  public static CommonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (CommonLayoutBinding)bind(bindingComponent, view, R.layout.common_layout);
  }
}
