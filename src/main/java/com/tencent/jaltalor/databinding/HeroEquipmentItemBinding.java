/*
 * Declares the binding for the hero_equipment_item layout. It holds an equipment image view and a
 * name text as public final fields, plus one bindable Boolean variable, isPortrait, whose setter a
 * subclass implements. Static factories inflate or bind the layout and cast the result to this
 * type.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeroEquipmentItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Boolean mIsPortrait;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView equipmentImg;
    @NonNull
    public final android.widget.TextView equipmentName;

    /**
     * The two views are stored once here, and _localFieldCount passes straight to the base class.
     */
    protected HeroEquipmentItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView equipmentImg
        , android.widget.TextView equipmentName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equipmentImg = equipmentImg;
        this.equipmentName = equipmentName;
    }

    /**
     * Abstract so the concrete binding can store the value and schedule a rebind; getIsPortrait
     * returns the stored field, which is null until it is set.
     */
    public abstract void setIsPortrait(@Nullable Boolean IsPortrait);

    @Nullable
    public Boolean getIsPortrait() {
        return mIsPortrait;
    }

    /**
     * Overloads without a DataBindingComponent use DataBindingUtil's default one; all of them
     * inflate R.layout.hero_equipment_item.
     */
    @NonNull
    public static HeroEquipmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static HeroEquipmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (HeroEquipmentItemBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.jaltalor.R.layout.hero_equipment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeroEquipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the caller adds the returned root view to
     * its hierarchy.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static HeroEquipmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (HeroEquipmentItemBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.jaltalor.R.layout.hero_equipment_item, null, false, bindingComponent);
    }
    public static HeroEquipmentItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from hero_equipment_item rather than creating new views.
     */
    @SuppressWarnings("unchecked")
    public static HeroEquipmentItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (HeroEquipmentItemBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.hero_equipment_item);
    }
}
