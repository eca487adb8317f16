/*
 * Abstract binding for the hot-city item of the city picker list. It exposes the locationCity text
 * view as a public field and provides static methods that inflate or bind the
 * item_city_picker_list_hot_city layout. It declares no bindable variables, so callers write to
 * locationCity directly. The overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class ItemCityPickerListHotCityBinding extends ViewDataBinding {
    // 位置城市
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView locationCity;

    protected ItemCityPickerListHotCityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.component.common.ui.BaseTextView locationCity
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once from the view array that mapBindings built in the subclass constructor, and
        // final afterwards.
        this.locationCity = locationCity;
    }


    @NonNull
    public static com.tencent.jaltalor.databinding.ItemCityPickerListHotCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.tencent.jaltalor.databinding.ItemCityPickerListHotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated row is not attached to any
        // container.
        return (ItemCityPickerListHotCityBinding) DataBindingUtil.inflate(inflater, R.layout.item_city_picker_list_hot_city, null, false, bindingComponent);
    }
    @NonNull
    public static com.tencent.jaltalor.databinding.ItemCityPickerListHotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.tencent.jaltalor.databinding.ItemCityPickerListHotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCityPickerListHotCityBinding) DataBindingUtil.inflate(inflater, R.layout.item_city_picker_list_hot_city, root, attachToRoot, bindingComponent);
    }
    public static ItemCityPickerListHotCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCityPickerListHotCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view of this layout; the layout id selects the matching
        // binding class before the cast.
        return (ItemCityPickerListHotCityBinding)bind(bindingComponent, view, R.layout.item_city_picker_list_hot_city);
    }

}
