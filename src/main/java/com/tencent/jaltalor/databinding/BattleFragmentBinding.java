/*
 * Defines the binding type for the battle fragment layout. It exposes four views and a bindable
 * NearbyMatchViewModel, and leaves the setter to the implementing class so that class can mark its
 * views dirty. The static inflate and bind overloads all go through DataBindingUtil with
 * R.layout.battle_fragment and use the default component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class BattleFragmentBinding extends ViewDataBinding {
    @NonNull
    public final JaltaLorDraweeView imageView;
    @NonNull
    public final ImageView launchBattle;
    @NonNull
    public final View lineView;
    @NonNull
    public final View tabView;
    @Bindable
    protected NearbyMatchViewModel mViewModel;
    /**
     * The parameter order (launchBattle, lineView, imageView, tabView) differs from the field
     * order. Callers must pass the views in this order.
     */
    protected BattleFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView launchBattle
        , View lineView
        , JaltaLorDraweeView imageView
        , View tabView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.launchBattle = launchBattle;
        this.lineView = lineView;
        this.imageView = imageView;
        this.tabView = tabView;
    }
    /**
     * An implementation stores the model and schedules a rebind, and it accepts null.
     */
    public abstract void setViewModel(@Nullable NearbyMatchViewModel viewModel);
    @Nullable
    public NearbyMatchViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static BattleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BattleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (BattleFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.battle_fragment, null, false, component);
    }
    @NonNull
    public static BattleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BattleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (BattleFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.battle_fragment, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated battle_fragment view instead of inflating a new one.
     */
    public static BattleFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BattleFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (BattleFragmentBinding)bind(component, view, R.layout.battle_fragment);
    }
}
