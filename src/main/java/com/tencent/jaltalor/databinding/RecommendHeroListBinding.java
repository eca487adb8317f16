/*
 * Abstract binding for layout recommend_hero_list. It exposes the layout's RecyclerView as
 * recommendList and keeps a bindable HeroListTitleViewModel in mHeroLisTitleViewModel. The static
 * inflate and bind methods hand the layout id to DataBindingUtil, which returns the concrete
 * subclass implementing setHeroLisTitleViewModel. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 推荐英雄列表
 */
public abstract class RecommendHeroListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recommendList;
    @Bindable
    protected com.tencent.jaltalor.presentation.viewmodels.hero.HeroListTitleViewModel mHeroLisTitleViewModel;

    /**
     * The subclass passes in the RecyclerView taken from its bindings array and the number of
     * observable slots it registers.
     */
    protected RecommendHeroListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recommendList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendList = recommendList;
    }
    /**
     * Implementations hold the model for binding; null is accepted.
     */
    public abstract void setHeroLisTitleViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.hero.HeroListTitleViewModel HeroLisTitleViewModel);
    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public com.tencent.jaltalor.presentation.viewmodels.hero.HeroListTitleViewModel getHeroLisTitleViewModel() {
        return mHeroLisTitleViewModel;
    }
    @NonNull
    public static RecommendHeroListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendHeroListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view.
        return DataBindingUtil.<RecommendHeroListBinding>inflate(inflater, com.tencent.jaltalor.R.layout.recommend_hero_list, root, attachToRoot, component);
    }
    @NonNull
    public static RecommendHeroListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendHeroListBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent, so the view is detached and has no container layout parameters.
        return DataBindingUtil.<RecommendHeroListBinding>inflate(inflater, com.tencent.jaltalor.R.layout.recommend_hero_list, null, false, component);
    }
    public static RecommendHeroListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecommendHeroListBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of a recommend_hero_list layout, since the result is cast to
        // this type.
        return (RecommendHeroListBinding)bind(component, view, com.tencent.jaltalor.R.layout.recommend_hero_list);
    }
}
