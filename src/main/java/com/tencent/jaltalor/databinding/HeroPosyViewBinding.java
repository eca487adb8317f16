/*
 * Gives typed access to the hero posy view layout: a title TextView, two HeroPosyAttrGridView
 * grids and one bindable Boolean, isPortrait, that the layout reads. The inflate and bind
 * overloads go through DataBindingUtil with R.layout.hero_posy_view, and the constructor stores
 * the three views the subclass looked up. The subclass supplies setIsPortrait, which stores the
 * value and schedules the views to update. getIsPortrait returns whatever was last set.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.hero.HeroPosyAttrGridView;

public abstract class HeroPosyViewBinding extends ViewDataBinding {

    @NonNull
    public final HeroPosyAttrGridView heroPosyAttrs;

    @NonNull
    public final HeroPosyAttrGridView heroPosyList;

    @NonNull
    public final TextView heroPosyTitle;

    /**
     * Null until setIsPortrait is first called. The subclass unboxes null as false, so an unset
     * value gives the landscape look.
     */
    @Bindable
    protected Boolean mIsPortrait;

    /**
     * The argument order is attrs grid, list grid, then title. The subclass must pass its
     * looked-up views in this same order, because the two grid parameters share a type and a swap
     * would still compile.
     */
    protected HeroPosyViewBinding(DataBindingComponent bindingComponent, View root_,
                                  int localFieldCount
            , HeroPosyAttrGridView heroPosyAttrs
            , HeroPosyAttrGridView heroPosyList
            , TextView heroPosyTitle
    ) {
        super(bindingComponent, root_, localFieldCount);

        this.heroPosyAttrs = heroPosyAttrs;

        this.heroPosyList = heroPosyList;

        this.heroPosyTitle = heroPosyTitle;

    }

    /**
     * Implementations store the value in mIsPortrait and request a rebind, so the title color and
     * column count follow it.
     */
    public abstract void setIsPortrait(@Nullable Boolean isPortrait);

    @Nullable
    public Boolean getIsPortrait() {
        return mIsPortrait;
    }

    @NonNull
    public static HeroPosyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeroPosyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // view.
        return DataBindingUtil.<HeroPosyViewBinding>inflate(inflater, R.layout.hero_posy_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeroPosyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeroPosyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached.
        return DataBindingUtil.<HeroPosyViewBinding>inflate(inflater, R.layout.hero_posy_view, null, false, bindingComponent);
    }

    public static HeroPosyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeroPosyViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from hero_posy_view. The result is cast to this type.
        return (HeroPosyViewBinding) bind(bindingComponent, view, R.layout.hero_posy_view);
    }

}
