/*
 * Abstract binding for a layout that exposes no named views and no variables, so a caller reaches
 * the layout only through getRoot. The four inflate overloads reduce to two calls into
 * DataBindingUtil: one with a caller-given parent and attach flag, and one with no parent. Both
 * bind overloads reduce to the base-class bind, keyed by this layout id.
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
 * Binding for R.layout.item_city_picker_list_hot_city_list_hot_city. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ItemCityPickerListHotCityListHotCityBinding extends ViewDataBinding {
  protected ItemCityPickerListHotCityListHotCityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCityPickerListHotCityListHotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a component argument the default component is used, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityPickerListHotCityListHotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemCityPickerListHotCityListHotCityBinding>inflate(inflater, R.layout.item_city_picker_list_hot_city_list_hot_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityPickerListHotCityListHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityPickerListHotCityListHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the layout's root-element layout parameters are not resolved against a
    // container, and the view comes back detached.
    return DataBindingUtil.<ItemCityPickerListHotCityListHotCityBinding>inflate(inflater, R.layout.item_city_picker_list_hot_city_list_hot_city, null, false, component);
  }

  public static ItemCityPickerListHotCityListHotCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCityPickerListHotCityListHotCityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast succeeds only for a view inflated from this layout.
    return (ItemCityPickerListHotCityListHotCityBinding)bind(component, view, R.layout.item_city_picker_list_hot_city_list_hot_city);
  }
}
