/*
 * Holds the LinearLayout and BaseTextView of item_city_picker_default_city and provides static
 * inflate and bind entry points for that layout. Each overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.item_city_picker_default_city and casts the result to this
 * type. When the caller passes no binding component, the default one is used. Both view fields are
 * final and set once by the protected constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class ItemCityPickerDefaultCityBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llDefaultCity;

  @NonNull
  public final BaseTextView tvDefaultCity;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields tracked; the two
   * views are stored as given.
   */
  protected ItemCityPickerDefaultCityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDefaultCity, BaseTextView tvDefaultCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDefaultCity = llDefaultCity;
    this.tvDefaultCity = tvDefaultCity;
  }

  @NonNull
  public static ItemCityPickerDefaultCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityPickerDefaultCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Casts the binding DataBindingUtil returns for this layout id; root receives the view only
    // when attachToRoot is true.
    return (ItemCityPickerDefaultCityBinding) DataBindingUtil.inflate(inflater, R.layout.item_city_picker_default_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityPickerDefaultCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityPickerDefaultCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and not attached, so the caller must add the returned root to a hierarchy.
    return (ItemCityPickerDefaultCityBinding) DataBindingUtil.inflate(inflater, R.layout.item_city_picker_default_city, null, false, component);
  }

  public static ItemCityPickerDefaultCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCityPickerDefaultCityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of item_city_picker_default_city, or the cast fails.
    return (ItemCityPickerDefaultCityBinding)bind(component, view, R.layout.item_city_picker_default_city);
  }
}
