/*
 * Declares the binding for recommend_hero_brand, holding the brand TextView, a plain View and a
 * RecommendHeroListViewModel that a subclass sets. The getter returns whatever the subclass setter
 * last stored. The static inflate and bind methods go through DataBindingUtil, using the default
 * component unless one is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel;

public abstract class RecommendHeroBrandBinding extends ViewDataBinding {

    @Bindable
    protected RecommendHeroListViewModel mRecommendHeroListItemViewModel;

    // views
    @androidx.annotation.NonNull
    public final TextView brand;
    @androidx.annotation.NonNull
    public final View view;


    protected RecommendHeroBrandBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView brand
        , View view
    ) {
        // The subclass resolves the two views and passes them here, along with its count of
        // watched observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.brand = brand;
        this.view = view;
    }
    //getters
    @androidx.annotation.Nullable
    public RecommendHeroListViewModel getRecommendHeroListItemViewModel() {
        // Returns null until setRecommendHeroListItemViewModel has run.
        return mRecommendHeroListItemViewModel;
    }

    //setters
    public abstract void setRecommendHeroListItemViewModel(@androidx.annotation.Nullable RecommendHeroListViewModel RecommendHeroListItemViewModel);

    //static inflate
    @androidx.annotation.NonNull
    public static RecommendHeroBrandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static RecommendHeroBrandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false the caller adds the view itself, and root is used only for
        // layout parameters.
        return androidx.databinding.DataBindingUtil.<RecommendHeroBrandBinding>inflate(inflater, com.tencent.jaltalor.R.layout.recommend_hero_brand, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static RecommendHeroBrandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static RecommendHeroBrandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout parameters apply.
        return androidx.databinding.DataBindingUtil.<RecommendHeroBrandBinding>inflate(inflater, com.tencent.jaltalor.R.layout.recommend_hero_brand, null, false, bindingComponent);
    }
    public static RecommendHeroBrandBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecommendHeroBrandBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view came from recommend_hero_brand.
        return (RecommendHeroBrandBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.recommend_hero_brand);
    }
}
