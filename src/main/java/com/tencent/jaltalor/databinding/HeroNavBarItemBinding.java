/*
 * Declares the typed binding for the hero_nav_bar_item layout. It holds one public reference to
 * the hero icon view and the HeroItemViewModel variable, with a getter and an abstract setter.
 * Static inflate and bind factories delegate to DataBindingUtil with that layout id and use the
 * default DataBindingComponent when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.viewmodels.hero.HeroItemViewModel;

public abstract class HeroNavBarItemBinding extends ViewDataBinding {

    protected HeroNavBarItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView heroIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heroIcon = heroIcon;
    }
    /**
     * Holds the current view model: the subclass setter writes it, marks it dirty and notifies
     * listeners, and the getter returns it as is, null until set.
     */
    @Bindable
    protected HeroItemViewModel mHeroNavBarViewModel;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView heroIcon;
    /**
     * Abstract so the concrete binding can tie a new view model to its dirty flags and request a
     * rebind.
     */
    public abstract void setHeroNavBarViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.hero.HeroItemViewModel heroNavBarViewModel);
    @Nullable
    public com.tencent.jaltalor.presentation.viewmodels.hero.HeroItemViewModel getHeroNavBarViewModel() {
        return mHeroNavBarViewModel;
    }
    @NonNull
    public static HeroNavBarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeroNavBarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeroNavBarItemBinding>inflate(inflater, com.tencent.jaltalor.R.layout.hero_nav_bar_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeroNavBarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeroNavBarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // container.
        return DataBindingUtil.<HeroNavBarItemBinding>inflate(inflater, com.tencent.jaltalor.R.layout.hero_nav_bar_item, null, false, bindingComponent);
    }
    public static HeroNavBarItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeroNavBarItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root view of an inflated hero_nav_bar_item layout, since the result is cast
        // to this type.
        return (HeroNavBarItemBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.hero_nav_bar_item);
    }
}
