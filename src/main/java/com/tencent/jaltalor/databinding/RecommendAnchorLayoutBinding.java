/*
 * Declares the binding for recommend_anchor_layout, holding its anchor RecyclerView and close
 * image, with static inflate and bind entry points. Each inflate overload that takes no
 * DataBindingComponent fills in DataBindingUtil's default and forwards to the overload that does,
 * which inflates R.layout.recommend_anchor_layout. bind attaches to a view already inflated from
 * that layout, and RecommendAnchorLayoutBindingImpl supplies the binding logic.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RecommendAnchorLayoutBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView anchorList;
    @androidx.annotation.NonNull
    public final android.widget.ImageView heroDataClose;


    /**
     * Stores the two views resolved by the subclass; _localFieldCount is the number of observables
     * the subclass watches.
     */
    protected RecommendAnchorLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView anchorList
        , android.widget.ImageView heroDataClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorList = anchorList;
        this.heroDataClose = heroDataClose;
    }

    //static inflate
    @androidx.annotation.NonNull
    public static RecommendAnchorLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static RecommendAnchorLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, the root only supplies layout parameters and the caller adds
        // the view itself.
        return androidx.databinding.DataBindingUtil.<RecommendAnchorLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.recommend_anchor_layout, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static RecommendAnchorLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static RecommendAnchorLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return androidx.databinding.DataBindingUtil.<RecommendAnchorLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.recommend_anchor_layout, null, false, bindingComponent);
    }
    public static RecommendAnchorLayoutBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecommendAnchorLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from recommend_anchor_layout.
        return (RecommendAnchorLayoutBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.recommend_anchor_layout);
    }
}
