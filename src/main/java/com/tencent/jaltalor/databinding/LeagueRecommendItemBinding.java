/*
 * Declares the binding for a league recommend item row. It exposes the award and name text views
 * and the logo drawee view, and holds the RecommendItemViewModel that setLeague receives.
 * getLeague returns the stored reference, which is null until a model is set. Every inflate and
 * bind overload targets R.layout.league_recommend_item and falls back to DataBindingUtil's default
 * component when none is given.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.league.RecommendItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class LeagueRecommendItemBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView leagueAward;
    @NonNull
    public final JaltaLorDraweeView leagueLogo;
    @NonNull
    public final BaseTextView leagueName;

    @Bindable
    protected RecommendItemViewModel mLeague;

    protected LeagueRecommendItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BaseTextView leagueAward, JaltaLorDraweeView leagueLogo, BaseTextView leagueName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leagueAward = leagueAward;
        this.leagueLogo = leagueLogo;
        this.leagueName = leagueName;
    }
    /**
     * Abstract, so the concrete binding decides how a new model is stored and which views it
     * refreshes.
     */
    public abstract void setLeague(@Nullable RecommendItemViewModel league);
    @Nullable
    public RecommendItemViewModel getLeague() {
        return mLeague;
    }
    @NonNull
    public static LeagueRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeagueRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil returns the binding class registered for
        // league_recommend_item.
        return (LeagueRecommendItemBinding)DataBindingUtil.inflate(inflater, R.layout.league_recommend_item, root, attachToRoot, component);
    }
    @NonNull
    public static LeagueRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeagueRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (LeagueRecommendItemBinding)DataBindingUtil.inflate(inflater, R.layout.league_recommend_item, null, false, component);
    }
    /**
     * Expects view to be the root of an inflated league_recommend_item layout.
     */
    public static LeagueRecommendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LeagueRecommendItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LeagueRecommendItemBinding)bind(component, view, R.layout.league_recommend_item);
    }
}
