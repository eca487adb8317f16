/*
 * Abstract binding for a single recommended-hero item. It holds the five views of layout
 * recommend_hero_item as public final fields and the current RecommendHeroListViewModel in a
 * bindable field. The static inflate and bind methods pass that layout id to DataBindingUtil,
 * which returns the concrete subclass implementing the setter and the binding logic. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
 * 推荐的单个英雄item
 */
public abstract class RecommendHeroItemBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView heroIcon;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView heroName;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView nickName;
    @NonNull
    public final android.widget.RelativeLayout recommendHeroIconLayout;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView recommendReason;
    @Bindable
    protected com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel mRecommendHeroListItemViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass can register. The subclass
     * supplies each view already cast from its bindings array.
     */
    protected RecommendHeroItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView heroIcon
        , com.tencent.jaltalor.component.common.ui.BaseTextView heroName
        , com.tencent.jaltalor.component.common.ui.BaseTextView nickName
        , android.widget.RelativeLayout recommendHeroIconLayout
        , com.tencent.jaltalor.component.common.ui.BaseTextView recommendReason
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heroIcon = heroIcon;
        this.heroName = heroName;
        this.nickName = nickName;
        this.recommendHeroIconLayout = recommendHeroIconLayout;
        this.recommendReason = recommendReason;
    }
    /**
     * Implementations store the model and schedule a rebind; null is allowed.
     */
    public abstract void setRecommendHeroListItemViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel RecommendHeroListItemViewModel);
    /**
     * Returns the last model set, or null if none has been set yet.
     */
    @Nullable
    public com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel getRecommendHeroListItemViewModel() {
        return mRecommendHeroListItemViewModel;
    }
    @NonNull
    public static RecommendHeroItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static RecommendHeroItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return DataBindingUtil.<RecommendHeroItemBinding>inflate(inflater, com.tencent.jaltalor.R.layout.recommend_hero_item, root, attachToRoot, component);
    }
    @NonNull
    public static RecommendHeroItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendHeroItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with a null parent, so the view is left detached and gets no layout parameters
        // from a container.
        return DataBindingUtil.<RecommendHeroItemBinding>inflate(inflater, com.tencent.jaltalor.R.layout.recommend_hero_item, null, false, component);
    }
    public static RecommendHeroItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a recommend_hero_item layout, since the result is cast to this
     * type.
     */
    public static RecommendHeroItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (RecommendHeroItemBinding)bind(component, view, com.tencent.jaltalor.R.layout.recommend_hero_item);
    }
}
