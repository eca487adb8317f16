/*
 * Declares the views of the battle play fragment layout, seventeen in all, plus a bindable
 * NearbyMatchViewModel. The views include a coordinator layout with an app bar, a pull-to-refresh
 * wrapped list, a banner and three header texts. The static bind and inflate overloads forward to
 * fuller ones with the default DataBindingComponent and end in the data binding library with
 * R.layout.battle_play_fragment. The view model is written by subclasses through the abstract
 * setViewModel and read back by getViewModel.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.banner.Banner;
import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.recyclerview.NestedRecyclerView;

public abstract class BattlePlayFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AnimatedPathView loadingView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout headMatchLayout;
    @NonNull
    public final FrameLayout mapEntranceLayout;
    @NonNull
    public final ImageView launchBattle;
    @NonNull
    public final ScrollIndicatorView scrollIndicator;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout llMyMatch;
    @NonNull
    public final PlaceHolderView phvView;
    @NonNull
    public final PullToRefreshEx ptrLayout;
    @NonNull
    public final NestedRecyclerView battleList;
    @NonNull
    public final Banner bannerView;
    @NonNull
    public final View indicatorShadow;
    @NonNull
    public final BaseTextView titleText;
    @NonNull
    public final BaseTextView subtitleText;
    @NonNull
    public final BaseTextView statusText;
    @Bindable
    protected NearbyMatchViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The seventeen view arguments must follow
     * the parameter order, since each one lands in the field of the same name.
     */
    protected BattlePlayFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount

            , AnimatedPathView loadingView, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, FrameLayout headMatchLayout, FrameLayout mapEntranceLayout, ImageView launchBattle, ScrollIndicatorView scrollIndicator, RelativeLayout headerLayout, LinearLayout llMyMatch, PlaceHolderView phvView, PullToRefreshEx ptrLayout, NestedRecyclerView battleList, Banner bannerView, View indicatorShadow, BaseTextView titleText, BaseTextView subtitleText, BaseTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.headMatchLayout = headMatchLayout;
        this.mapEntranceLayout = mapEntranceLayout;
        this.launchBattle = launchBattle;
        this.scrollIndicator = scrollIndicator;
        this.headerLayout = headerLayout;
        this.llMyMatch = llMyMatch;
        this.phvView = phvView;
        this.ptrLayout = ptrLayout;
        this.battleList = battleList;
        this.bannerView = bannerView;
        this.indicatorShadow = indicatorShadow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

    public static BattlePlayFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for views inflated from battle_play_fragment.
        return (BattlePlayFragmentBinding) bind(component, view, R.layout.battle_play_fragment);
    }

    public static BattlePlayFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BattlePlayFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BattlePlayFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the returned binding's root is in no view
        // hierarchy until the caller adds it.
        return (BattlePlayFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.battle_play_fragment, null, false, component);
    }

    @NonNull
    public static BattlePlayFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BattlePlayFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies the parent for resolving the XML layout parameters. With attachToRoot
        // true, the new tree is also added to root.
        return DataBindingUtil.<BattlePlayFragmentBinding>inflate(inflater, R.layout.battle_play_fragment, root, attachToRoot, component);
    }

    /**
     * Subclasses implement this. Because getViewModel only reads the protected field, an
     * implementation must assign viewModel for the getter to see the new model.
     */
    public abstract void setViewModel(@Nullable NearbyMatchViewModel ViewModel);

    @Nullable
    public NearbyMatchViewModel getViewModel() {
        return viewModel;
    }
}
