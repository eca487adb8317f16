/*
 * Declares the typed binding for the game manager screen: factory methods inflate or attach the
 * activity_game_manager layout through DataBindingUtil, and the constructor stores the plain views
 * along with four nested bindings for included layouts. Each nested binding is registered as
 * contained, so its rebind requests go through this binding. The screen has one variable, a
 * GameManagerViewModel, whose field lives here while its setter is left to a subclass.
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
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerViewModel;

/**
 * Binding for the
 * {@link R.layout#activity_game_manager}
 * layout.
 */
public abstract class ActivityGameManagerBinding extends ViewDataBinding {




    /**
     * View arguments come in alphabetical order by field name, not layout order; a subclass must
     * pass them in exactly this order.
     */
    protected ActivityGameManagerBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, com.tencent.jaltalor.component.common.ui.BaseTextView addFavorite, android.widget.LinearLayout addFavoriteTips, com.tencent.jaltalor.presentation.widget.CommonLoadingView animatedPathView, android.widget.FrameLayout favoriteLayout, androidx.recyclerview.widget.RecyclerView gameFavoriteBgList, androidx.recyclerview.widget.RecyclerView gameFavoriteList, androidx.recyclerview.widget.RecyclerView gameList, com.tencent.jaltalor.databinding.GameManagerHeaderBinding header, com.tencent.jaltalor.databinding.GameManagerJumpMoreGameBinding jumpMore, com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView nonNetWorkView, com.tencent.jaltalor.databinding.GameManagerMainTabBinding tabs, com.tencent.jaltalor.databinding.GameManagerTitleBinding title) {
        super( bindingComponent, root_, localFieldCount);
        this.addFavorite = addFavorite;
        this.addFavoriteTips = addFavoriteTips;
        this.animatedPathView = animatedPathView;
        this.favoriteLayout = favoriteLayout;
        this.gameFavoriteBgList = gameFavoriteBgList;
        this.gameFavoriteList = gameFavoriteList;
        this.gameList = gameList;
        this.header = header;
        // Registers the included binding as a child; jumpMore, tabs and title get the same call
        // below, plain views do not.
        setContainedBinding(this.header);
        this.jumpMore = jumpMore;
        setContainedBinding(this.jumpMore);
        this.nonNetWorkView = nonNetWorkView;
        this.tabs = tabs;
        setContainedBinding(this.tabs);
        this.title = title;
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityGameManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGameManagerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_game_manager,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGameManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false, so the root is returned unattached.
        return (ActivityGameManagerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_game_manager, null, false, bindingComponent);
    }
    public static ActivityGameManagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGameManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from activity_game_manager; the result is cast to this type.
        return (ActivityGameManagerBinding)bind(bindingComponent, view, R.layout.activity_game_manager);
    }

    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView addFavorite;
    @NonNull
    public final android.widget.LinearLayout addFavoriteTips;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.CommonLoadingView animatedPathView;
    @NonNull
    public final android.widget.FrameLayout favoriteLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gameFavoriteBgList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gameFavoriteList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gameList;
    /**
     * Nested binding for an included layout; the included views are reached through it rather than
     * through fields of this class.
     */
    @NonNull
    public final com.tencent.jaltalor.databinding.GameManagerHeaderBinding header;
    @NonNull
    public final com.tencent.jaltalor.databinding.GameManagerJumpMoreGameBinding jumpMore;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView nonNetWorkView;
    @NonNull
    public final com.tencent.jaltalor.databinding.GameManagerMainTabBinding tabs;
    @NonNull
    public final com.tencent.jaltalor.databinding.GameManagerTitleBinding title;
    /**
     * Holds the last view model passed to the setter; null until one is set.
     */
    @Bindable
    protected GameManagerViewModel mGameManagerViewModel;

    /**
     * ActivityGameManagerBindingImpl implements this by storing the value, setting its dirty bit
     * and requesting a rebind.
     */
    public abstract void setGameManagerViewModel(@Nullable GameManagerViewModel gameManagerViewModel);
    @Nullable
    public GameManagerViewModel getGameManagerViewModel() {
        // Reads the stored field only; triggers no binding work.
        return mGameManagerViewModel;
    }
}
