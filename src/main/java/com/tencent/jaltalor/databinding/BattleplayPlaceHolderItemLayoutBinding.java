/*
 * Declares the single-view binding for battleplay_place_holder_item_layout: a root FrameLayout and
 * a bindable click listener. Static factories inflate the layout or bind an existing root through
 * DataBindingUtil. A subclass implements setClickListener and attaches the listener to the root
 * when bindings run.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class BattleplayPlaceHolderItemLayoutBinding extends ViewDataBinding {

    /**
     * Written by the subclass in setClickListener; getClickListener returns it, and it is null
     * until set.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final FrameLayout placeHolderRoot;

    /**
     * localFieldCount comes from the subclass; the frame is stored as given.
     */
    protected BattleplayPlaceHolderItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout placeHolderRoot) {
        super(bindingComponent, root, localFieldCount);
        this.placeHolderRoot = placeHolderRoot;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static BattleplayPlaceHolderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BattleplayPlaceHolderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated frame is also added to root.
        return DataBindingUtil.<BattleplayPlaceHolderItemLayoutBinding>inflate(inflater, R.layout.battleplay_place_holder_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BattleplayPlaceHolderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BattleplayPlaceHolderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must add the returned root to a container.
        return DataBindingUtil.<BattleplayPlaceHolderItemLayoutBinding>inflate(inflater, R.layout.battleplay_place_holder_item_layout, null, false, bindingComponent);
    }
    public static BattleplayPlaceHolderItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BattleplayPlaceHolderItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, otherwise the cast to this type fails.
        return (BattleplayPlaceHolderItemLayoutBinding)bind(bindingComponent, view, R.layout.battleplay_place_holder_item_layout);
    }
}
