/*
 * Declares the typed binding for the hero_live_fragment layout: nine public final references to
 * its views, supplied by a subclass constructor, plus static inflate and bind factories. Each
 * factory delegates to DataBindingUtil with that layout id, which creates the concrete binding.
 * The overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(). No
 * variables are declared, so the class only gives typed access to the views.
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

public abstract class HeroLiveFragmentBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes to ViewDataBinding to size its observable listener slots; each view
     * reference is stored exactly as passed.
     */
    protected HeroLiveFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.presentation.widget.CommonLoadingView animatedPathView
        , com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView blankView
        , com.tencent.jaltalor.presentation.widget.video.hero.HeroAnchorsView heroAnchors
        , androidx.recyclerview.widget.RecyclerView heroLiveList
        , com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView liveTags
        , android.widget.RelativeLayout liveTagsLayout
        , com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView nonNetWorkView
        , com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx pullRefresh
        , View tagShadow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedPathView = animatedPathView;
        this.blankView = blankView;
        this.heroAnchors = heroAnchors;
        this.heroLiveList = heroLiveList;
        this.liveTags = liveTags;
        this.liveTagsLayout = liveTagsLayout;
        this.nonNetWorkView = nonNetWorkView;
        this.pullRefresh = pullRefresh;
        this.tagShadow = tagShadow;
    }
    /**
     * Each view field is assigned once in the constructor and marked non-null, so a change to the
     * layout's views needs matching changes to these fields and the constructor parameters
     * together.
     */
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.CommonLoadingView animatedPathView;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView blankView;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.video.hero.HeroAnchorsView heroAnchors;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView heroLiveList;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView liveTags;
    @NonNull
    public final android.widget.RelativeLayout liveTagsLayout;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView nonNetWorkView;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx pullRefresh;
    @NonNull
    public final View tagShadow;
    @NonNull
    public static HeroLiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies layout parameters; attachToRoot decides whether the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeroLiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeroLiveFragmentBinding>inflate(inflater, com.tencent.jaltalor.R.layout.hero_live_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeroLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeroLiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return DataBindingUtil.<HeroLiveFragmentBinding>inflate(inflater, com.tencent.jaltalor.R.layout.hero_live_fragment, null, false, bindingComponent);
    }
    public static HeroLiveFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeroLiveFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects view to be the root of an inflated hero_live_fragment layout, since the result
        // is cast to this binding type.
        return (HeroLiveFragmentBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.hero_live_fragment);
    }
}
