/*
 * Declares the footer binding for league_recommend_footer, which exposes its single leagueMore
 * text view. Every inflate and bind entry point resolves to R.layout.league_recommend_footer.
 * Overloads without a DataBindingComponent fall back to DataBindingUtil's default component, and
 * DataBindingUtil picks the concrete subclass registered for the layout.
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

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class LeagueRecommendFooterBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView leagueMore;

    /**
     * localFieldCount is the number of observable slots the subclass watches.
     */
    protected LeagueRecommendFooterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BaseTextView leagueMore
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leagueMore = leagueMore;
    }
    @NonNull
    public static LeagueRecommendFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static LeagueRecommendFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LeagueRecommendFooterBinding)DataBindingUtil.inflate(inflater, R.layout.league_recommend_footer, root, attachToRoot, component);
    }
    @NonNull
    public static LeagueRecommendFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static LeagueRecommendFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (LeagueRecommendFooterBinding)DataBindingUtil.inflate(inflater, R.layout.league_recommend_footer, null, false, component);
    }
    public static LeagueRecommendFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects view to be the root of an inflated league_recommend_footer layout.
     */
    public static LeagueRecommendFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LeagueRecommendFooterBinding)bind(component, view, R.layout.league_recommend_footer);
    }
}
