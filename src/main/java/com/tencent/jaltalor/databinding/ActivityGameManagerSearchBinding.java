/*
 * Declares the typed binding for the game manager search layout: the inflate and bind factories
 * create or attach it through DataBindingUtil for activity_game_manager_search, and the
 * constructor stores four views as final fields. The layout has one variable, a
 * GameManagerSearchViewModel, whose field is kept here and whose setter a subclass must implement.
 * No included layouts appear, so unlike the game manager binding there are no nested bindings to
 * register.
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
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerSearchViewModel;

/**
 * Binding for the
 * {@link R.layout#activity_game_manager_search}
 * layout.
 */
public abstract class ActivityGameManagerSearchBinding extends ViewDataBinding {




    /**
     * View arguments are in alphabetical field order; a subclass must pass them in that order,
     * after the localFieldCount it hands to ViewDataBinding.
     */
    protected ActivityGameManagerSearchBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, com.tencent.jaltalor.presentation.widget.CommonLoadingView animatedPathView, com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView blankView, androidx.recyclerview.widget.RecyclerView gameList, com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView nonNetWorkView) {
        super( bindingComponent, root_, localFieldCount);
        this.animatedPathView = animatedPathView;
        this.blankView = blankView;
        this.gameList = gameList;
        this.nonNetWorkView = nonNetWorkView;
    }

    @NonNull
    public static ActivityGameManagerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; all overloads end in
        // DataBindingUtil.inflate with this layout id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameManagerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGameManagerSearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_game_manager_search,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGameManagerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameManagerSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the returned root is not attached anywhere.
        return (ActivityGameManagerSearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_game_manager_search, null, false, bindingComponent);
    }
    public static ActivityGameManagerSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGameManagerSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view from activity_game_manager_search; the result is cast to this type.
        return (ActivityGameManagerSearchBinding)bind(bindingComponent, view, R.layout.activity_game_manager_search);
    }

    @NonNull
    public final com.tencent.jaltalor.presentation.widget.CommonLoadingView animatedPathView;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView blankView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gameList;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView nonNetWorkView;
    @Bindable
    protected GameManagerSearchViewModel mGameManagerSearchViewModel;

    /**
     * Abstract here: a subclass decides how setting the value schedules a rebind.
     */
    public abstract void setGameManagerSearchViewModel(@Nullable GameManagerSearchViewModel gameManagerSearchViewModel);
    @Nullable
    public GameManagerSearchViewModel getGameManagerSearchViewModel() {
        // Plain read of the stored field; triggers no binding work.
        return mGameManagerSearchViewModel;
    }
}
