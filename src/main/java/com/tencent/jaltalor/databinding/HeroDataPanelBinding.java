/*
 * Declares the binding type for the hero_data_panel layout. Twelve views, from the close button
 * and scroll container to the equipment, posy and anchor info widgets, the loading view and the
 * pull-to-refresh wrapper, are exposed as final fields that the constructor assigns once. The
 * panel's data is one bindable HeroDataDetailViewModel held in mHeroDetail, which a subclass
 * stores through setHeroDetail. The static inflate overloads all go through
 * DataBindingUtil.inflate with this layout, using the default component when none is given and
 * inflating without a parent when no container is given; bind attaches to a view already inflated
 * from that layout.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.TouchScrollView;
import com.tencent.jaltalor.presentation.widget.hero.HeroAnchorInfoView;
import com.tencent.jaltalor.presentation.widget.hero.HeroEquipmentDetailView;
import com.tencent.jaltalor.presentation.widget.hero.HeroEquipmentView;
import com.tencent.jaltalor.presentation.widget.hero.HeroPosyView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

abstract public class HeroDataPanelBinding extends ViewDataBinding {

    /**
     * The views arrive in the order the subclass casts them from its mapped array; localFieldCount
     * is the number of observable fields that subclass will register.
     */
    protected HeroDataPanelBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, BlankPlaceView blankView, HeroAnchorInfoView heroAnchorInfo, View heroAnchorInfoDivider, ImageView heroDataClose, RelativeLayout heroDataContainer, TouchScrollView heroDataLayout, HeroEquipmentView heroEquipment, HeroEquipmentDetailView heroEquipmentDetail, HeroPosyView heroPosy, View heroTitleBarLine, CommonLoadingView loading, PullToRefreshEx pullRefresh) {
        super(bindingComponent, root_, localFieldCount);

        this.blankView = blankView;

        this.heroAnchorInfo = heroAnchorInfo;

        this.heroAnchorInfoDivider = heroAnchorInfoDivider;

        this.heroDataClose = heroDataClose;

        this.heroDataContainer = heroDataContainer;

        this.heroDataLayout = heroDataLayout;

        this.heroEquipment = heroEquipment;

        this.heroEquipmentDetail = heroEquipmentDetail;

        this.heroPosy = heroPosy;

        this.heroTitleBarLine = heroTitleBarLine;

        this.loading = loading;

        this.pullRefresh = pullRefresh;
    }

    /**
     * The view fields are final and marked non-null, so after inflate or bind callers can use them
     * directly.
     */
    @NonNull
    public final BlankPlaceView blankView;
    @NonNull
    public final HeroAnchorInfoView heroAnchorInfo;
    @NonNull
    public final View heroAnchorInfoDivider;
    @NonNull
    public final ImageView heroDataClose;
    @NonNull
    public final RelativeLayout heroDataContainer;
    @NonNull
    public final TouchScrollView heroDataLayout;
    @NonNull
    public final HeroEquipmentView heroEquipment;
    @NonNull
    public final HeroEquipmentDetailView heroEquipmentDetail;
    @NonNull
    public final HeroPosyView heroPosy;
    @NonNull
    public final View heroTitleBarLine;
    @NonNull
    public final CommonLoadingView loading;
    @NonNull
    public final PullToRefreshEx pullRefresh;
    @Bindable
    protected HeroDataDetailViewModel mHeroDetail;

    public abstract void setHeroDetail(@Nullable HeroDataDetailViewModel heroDetail);

    @Nullable
    public HeroDataDetailViewModel getHeroDetail() {
        return mHeroDetail;
    }

    @NonNull
    public static HeroDataPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // With no component given, the default DataBindingComponent is used.
        return inflate(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeroDataPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<HeroDataPanelBinding>inflate(inflater, R.layout.hero_data_panel, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static HeroDataPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeroDataPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null container with attach set to false inflates the root detached, so the caller must
        // add it to a view hierarchy.
        return DataBindingUtil.<HeroDataPanelBinding>inflate(inflater, R.layout.hero_data_panel, null, false, bindingComponent);
    }


    public static HeroDataPanelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static HeroDataPanelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Unlike inflate, bind creates no views; it wraps an existing view inflated from
        // hero_data_panel and casts the result.
        return (HeroDataPanelBinding)bind(bindingComponent, view, R.layout.hero_data_panel);
    }
}
