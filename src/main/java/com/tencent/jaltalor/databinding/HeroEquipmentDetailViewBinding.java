/*
 * Declares typed handles for the views of the hero_equipment_detail_view layout: five public final
 * views set once by the subclass constructor. Static factories either inflate that layout or
 * attach to an already inflated view, then cast the result to this type.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HeroEquipmentDetailViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView skillArrow;
    @NonNull
    public final android.widget.TextView skillDesc;
    @NonNull
    public final android.widget.TextView skillDetail;
    @NonNull
    public final android.widget.LinearLayout skillLayout;
    @NonNull
    public final android.widget.TextView skillType;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass tracks; the
     * views are stored as given and never reassigned.
     */
    protected HeroEquipmentDetailViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView skillArrow
        , android.widget.TextView skillDesc
        , android.widget.TextView skillDetail
        , android.widget.LinearLayout skillLayout
        , android.widget.TextView skillType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skillArrow = skillArrow;
        this.skillDesc = skillDesc;
        this.skillDetail = skillDetail;
        this.skillLayout = skillLayout;
        this.skillType = skillType;
    }

    /**
     * Overloads without a DataBindingComponent pass DataBindingUtil's default component. The ones
     * that take a component inflate R.layout.hero_equipment_detail_view through DataBindingUtil,
     * and the cast succeeds only when that layout's binding is of this type.
     */
    @NonNull
    public static HeroEquipmentDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static HeroEquipmentDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (HeroEquipmentDetailViewBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.jaltalor.R.layout.hero_equipment_detail_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeroEquipmentDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static HeroEquipmentDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (HeroEquipmentDetailViewBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.jaltalor.R.layout.hero_equipment_detail_view, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from this layout instead of creating new views.
     */
    public static HeroEquipmentDetailViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    public static HeroEquipmentDetailViewBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (HeroEquipmentDetailViewBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.hero_equipment_detail_view);
    }
}
