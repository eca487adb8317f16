/*
 * Declares the typed binding for the league recommendation layout, whose one exposed view is the
 * leagueList RecyclerView. Every static inflate and bind overload resolves through DataBindingUtil
 * or ViewDataBinding.bind with the league_recommend_layout resource, uses the default
 * DataBindingComponent when none is given, and casts the result to this type.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LeagueRecommendLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView leagueList;

    /**
     * _localFieldCount is the number of observable slots the concrete binding reserves and goes
     * straight to ViewDataBinding.
     */
    protected LeagueRecommendLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView leagueList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leagueList = leagueList;
    }
    @NonNull
    public static LeagueRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeagueRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<LeagueRecommendLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_recommend_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LeagueRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeagueRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view comes back unattached and
        // without layout params from a parent.
        return androidx.databinding.DataBindingUtil.<LeagueRecommendLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_recommend_layout, null, false, bindingComponent);
    }
    public static LeagueRecommendLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LeagueRecommendLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast assumes it came from
        // league_recommend_layout.
        return (LeagueRecommendLayoutBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.league_recommend_layout);
    }
}
