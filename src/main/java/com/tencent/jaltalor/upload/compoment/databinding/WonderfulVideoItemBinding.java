/*
 * Gives typed access to the wonderful_video_item layout and holds the WonderfulVideoViewModel that
 * the layout's expressions read. The static inflate and bind overloads go through DataBindingUtil,
 * and each one without a DataBindingComponent supplies the default and delegates. setViewModel is
 * abstract, so storing the model and triggering a rebind are left to a concrete subclass, while
 * getViewModel only reads the stored field.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.upload.compoment.R;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.WonderfulVideoViewModel;

/**
 * Binding for R.layout.wonderful_video_item. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class WonderfulVideoItemBinding extends ViewDataBinding {
  @Bindable
  protected WonderfulVideoViewModel mViewModel;

  /**
   * This constructor takes no view arguments, so this type exposes no views of the layout as
   * fields.
   */
  protected WonderfulVideoItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WonderfulVideoViewModel viewModel);

  @Nullable
  public WonderfulVideoViewModel getViewModel() {
    // Returns null before any setViewModel call, so callers must handle a missing model.
    return mViewModel;
  }

  @NonNull
  public static WonderfulVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WonderfulVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params; DataBindingUtil returns the
    // subclass mapped to this layout id.
    return DataBindingUtil.<WonderfulVideoItemBinding>inflate(inflater, R.layout.wonderful_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static WonderfulVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WonderfulVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent here, so the caller must attach binding.getRoot() itself.
    return DataBindingUtil.<WonderfulVideoItemBinding>inflate(inflater, R.layout.wonderful_video_item, null, false, component);
  }

  public static WonderfulVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WonderfulVideoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return (WonderfulVideoItemBinding)bind(component, view, R.layout.wonderful_video_item);
  }
}
