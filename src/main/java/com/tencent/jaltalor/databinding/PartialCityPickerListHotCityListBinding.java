/*
 * Typed handle for partial_city_picker_list_hot_city_list with four views: llDefaultCity as a
 * plain View, rcvHotCity as a RecyclerView, tvDefaultCity as a TextView and tvLocationCity as a
 * BaseTextView. A subclass passes the views to the protected constructor. The static inflate
 * overloads create the layout through DataBindingUtil, using the default component when none is
 * given, and bind wraps a view already inflated from that layout.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

/**
 * Binding for R.layout.partial_city_picker_list_hot_city_list. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class PartialCityPickerListHotCityListBinding extends ViewDataBinding {
  @NonNull
  public final View llDefaultCity;

  /**
   * RecyclerView is written fully qualified because it is not imported in this file.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvHotCity;

  @NonNull
  public final TextView tvDefaultCity;

  @NonNull
  public final BaseTextView tvLocationCity;

  /**
   * The parameter order llDefaultCity, rcvHotCity, tvDefaultCity, tvLocationCity must match what
   * the subclass passes.
   */
  protected PartialCityPickerListHotCityListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View llDefaultCity, androidx.recyclerview.widget.RecyclerView rcvHotCity, TextView tvDefaultCity, BaseTextView tvLocationCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDefaultCity = llDefaultCity;
    this.rcvHotCity = rcvHotCity;
    this.tvDefaultCity = tvDefaultCity;
    this.tvLocationCity = tvLocationCity;
  }

  @NonNull
  public static PartialCityPickerListHotCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialCityPickerListHotCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A null root is allowed; with a root and attachToRoot false, root only supplies layout
    // params.
    return DataBindingUtil.<PartialCityPickerListHotCityListBinding>inflate(inflater, R.layout.partial_city_picker_list_hot_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static PartialCityPickerListHotCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialCityPickerListHotCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a binding whose root has no parent yet.
    return DataBindingUtil.<PartialCityPickerListHotCityListBinding>inflate(inflater, R.layout.partial_city_picker_list_hot_city_list, null, false, component);
  }

  public static PartialCityPickerListHotCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PartialCityPickerListHotCityListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for the root of partial_city_picker_list_hot_city_list.
    return (PartialCityPickerListHotCityListBinding)bind(component, view, R.layout.partial_city_picker_list_hot_city_list);
  }
}
