/*
 * Declares the portrait hero info layout binding: the one view exposed by id (heroLevelImage) and
 * two bindable variables, heroDetail and smallScreen. Setters are abstract and left to the
 * concrete subclass, and getters return the stored fields. The static inflate and bind helpers all
 * go through DataBindingUtil with the hero_anchor_info_portrait layout and cast the result to this
 * type.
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

import com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class HeroAnchorInfoPortraitBinding extends ViewDataBinding {

    @NonNull
    public final JaltaLorDraweeView heroLevelImage;
    @Bindable
    protected HeroDataDetailViewModel mHeroDetail;
    @Bindable
    protected Boolean mSmallScreen;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected HeroAnchorInfoPortraitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , JaltaLorDraweeView heroLevelImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heroLevelImage = heroLevelImage;
    }
    public abstract void setHeroDetail(@Nullable HeroDataDetailViewModel heroDetail);
    @Nullable
    public HeroDataDetailViewModel getHeroDetail() {
        return mHeroDetail;
    }
    public abstract void setSmallScreen(@Nullable Boolean smallScreen);
    @Nullable
    public Boolean getSmallScreen() {
        return mSmallScreen;
    }
    @NonNull
    public static HeroAnchorInfoPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; the attachToRoot rule is the same as
        // for LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeroAnchorInfoPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((HeroAnchorInfoPortraitBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.jaltalor.R.layout.hero_anchor_info_portrait, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static HeroAnchorInfoPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeroAnchorInfoPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and nothing is attached, so the caller must add the returned root
        // view to a parent itself.
        return ((HeroAnchorInfoPortraitBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.jaltalor.R.layout.hero_anchor_info_portrait, null, false, bindingComponent));
    }
    public static HeroAnchorInfoPortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeroAnchorInfoPortraitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated hero_anchor_info_portrait layout; the cast then
        // yields the binding for that root.
        return (HeroAnchorInfoPortraitBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.hero_anchor_info_portrait);
    }
}
