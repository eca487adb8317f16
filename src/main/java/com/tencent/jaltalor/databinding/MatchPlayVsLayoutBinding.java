/*
 * Declares the binding type for the match_play_vs_layout layout. Its static factories either
 * inflate that layout or attach to an existing view through DataBindingUtil, and a subclass
 * supplies setViewModel. The shared mViewModel field holds the current view model returned by
 * getViewModel.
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
import com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayVsItemViewModel;

public abstract class MatchPlayVsLayoutBinding extends ViewDataBinding {

    /**
     * Holds the view model last passed to setViewModel, and stays null until one is set.
     */
    @Bindable
    protected MatchPlayVsItemViewModel mViewModel;

    @NonNull
    public static MatchPlayVsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When the caller supplies no binding component, this falls back to the default one from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MatchPlayVsLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<MatchPlayVsLayoutBinding>inflate(inflater, R.layout.match_play_vs_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MatchPlayVsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchPlayVsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root gets no layout params from a container and is not attached, so
        // the caller must add it to a hierarchy.
        return DataBindingUtil.<MatchPlayVsLayoutBinding>inflate(inflater, R.layout.match_play_vs_layout, null, false, bindingComponent);
    }
    public static MatchPlayVsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MatchPlayVsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This binds an already inflated view, and the cast assumes that view came from
        // match_play_vs_layout.
        return (MatchPlayVsLayoutBinding)bind(bindingComponent, view, R.layout.match_play_vs_layout);
    }

    protected MatchPlayVsLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The setter is abstract so the subclass can also mark its view-model flag dirty and schedule
     * a rebind after storing the value.
     */
    public abstract void setViewModel(@Nullable MatchPlayVsItemViewModel ViewModel);
    @Nullable
    public MatchPlayVsItemViewModel getViewModel() {
        return mViewModel;
    }

}
