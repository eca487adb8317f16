/*
 * Declares the binding type for the hero_anchor_info_landscape layout: it holds the heroLevelImage
 * view and a bindable HeroDataDetailViewModel. The getter is here while the setter is left
 * abstract for the concrete binding, which must store the model and schedule a rebind. The inflate
 * and bind overloads go through DataBindingUtil with the default component when none is given.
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

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class HeroAnchorInfoLandscapeBinding extends ViewDataBinding {

    @NonNull
    public final JaltaLorDraweeView heroLevelImage;
    /**
     * Protected so the concrete subclass's setter can write it; getHeroDetail returns null until a
     * model is set.
     */
    @Bindable
    protected HeroDataDetailViewModel mHeroDetail;

    protected HeroAnchorInfoLandscapeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,JaltaLorDraweeView heroLevelImage) {
        super(bindingComponent, root, localFieldCount);
        this.heroLevelImage = heroLevelImage;
    }

    @Nullable
    public HeroDataDetailViewModel getHeroDetail() {
        return mHeroDetail;
    }

    /**
     * Each subclass supplies the body, which should store the model in mHeroDetail so
     * getHeroDetail returns it.
     */
    public abstract void setHeroDetail(@Nullable HeroDataDetailViewModel heroDetail);

    @NonNull
    public static HeroAnchorInfoLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeroAnchorInfoLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id ties the returned binding to hero_anchor_info_landscape.
        return DataBindingUtil.<HeroAnchorInfoLandscapeBinding>inflate(inflater, R.layout.hero_anchor_info_landscape, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeroAnchorInfoLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeroAnchorInfoLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller places the returned root view.
        return DataBindingUtil.<HeroAnchorInfoLandscapeBinding>inflate(inflater, R.layout.hero_anchor_info_landscape, null, false, bindingComponent);
    }

    public static HeroAnchorInfoLandscapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeroAnchorInfoLandscapeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for views inflated from hero_anchor_info_landscape.
        return (HeroAnchorInfoLandscapeBinding)bind(bindingComponent, view, R.layout.hero_anchor_info_landscape);
    }
}
