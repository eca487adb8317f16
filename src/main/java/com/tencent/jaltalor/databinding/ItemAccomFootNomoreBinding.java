/*
 * Declares the binding for the item_accom_foot_nomore layout, which has no bindable values and
 * exposes no child views. Its static inflate and bindView methods only obtain a bound instance
 * through DataBindingUtil, using the default DataBindingComponent when none is given.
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

public abstract class ItemAccomFootNomoreBinding extends ViewDataBinding {

  /**
   * Takes no views, as the layout binds nothing beyond its root.
   */
  protected ItemAccomFootNomoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  @NonNull
  public static ItemAccomFootNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is also added to root besides returning its binding.
   */
  @NonNull
  public static ItemAccomFootNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemAccomFootNomoreBinding>inflate(inflater, R.layout.item_accom_foot_nomore, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAccomFootNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with a null parent, leaving the caller to add the view.
   */
  @NonNull
  public static ItemAccomFootNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemAccomFootNomoreBinding>inflate(inflater, R.layout.item_accom_foot_nomore, null, false, bindingComponent);
  }

  public static ItemAccomFootNomoreBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_accom_foot_nomore.
   */
  public static ItemAccomFootNomoreBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemAccomFootNomoreBinding)bind(bindingComponent, view, R.layout.item_accom_foot_nomore);
  }
}
