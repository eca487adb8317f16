/*
 * Declares the five views of the gift_rank_list layout as public fields: blank placeholder, list,
 * loading view, pull-to-refresh container and self row container. It also offers static inflate
 * and bind methods that go through DataBindingUtil, which returns the binding created for that
 * layout. The overloads without a DataBindingComponent use the default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

public abstract class GiftRankListBinding extends ViewDataBinding {

    @NonNull
    public final BlankPlaceView blankView;
    @NonNull
    public final RecyclerView giftRank;
    @NonNull
    public final CommonLoadingView loading;
    @NonNull
    public final PullToRefreshEx pullRefresh;
    @NonNull
    public final LinearLayout selfContainer;

    /**
     * Subclasses pass in the views they found in the layout, plus their own count of observed
     * fields, which the base ViewDataBinding uses to size its listener slots.
     */
    protected GiftRankListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BlankPlaceView blankView
        , RecyclerView giftRank
        , CommonLoadingView loading
        , PullToRefreshEx pullRefresh
        , LinearLayout selfContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.blankView = blankView;
        this.giftRank = giftRank;
        this.loading = loading;
        this.pullRefresh = pullRefresh;
        this.selfContainer = selfContainer;
    }

    @NonNull
    public static GiftRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GiftRankListBinding>inflate(inflater, R.layout.gift_rank_list, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent given, the view is inflated detached (attachToRoot false), so the root's
     * layout_ attributes are not resolved against a parent; the caller attaches it later.
     */
    @NonNull
    public static GiftRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GiftRankListBinding>inflate(inflater, R.layout.gift_rank_list, null, false, bindingComponent);
    }

    public static GiftRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated; the cast assumes that view is the root of
     * gift_rank_list.
     */
    public static GiftRankListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GiftRankListBinding)bind(bindingComponent, view, R.layout.gift_rank_list);
    }

}
