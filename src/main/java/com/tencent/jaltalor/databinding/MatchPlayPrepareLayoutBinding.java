/*
 * Declares the base binding for the match preparation layout. It holds handles for the blue and
 * red containers and a title label, plus the PrepareViewModel that the layout reads from.
 * setViewModel is left to the subclass, which stores the model and schedules a rebind;
 * getViewModel returns whatever was last stored. The static inflate and bindView overloads create
 * a binding or attach one for this layout, using the default DataBindingComponent when none is
 * given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.tencent.jaltalor.presentation.viewmodels.match.PrepareViewModel;

public abstract class MatchPlayPrepareLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout blueContainer;
    @NonNull
    public final android.widget.LinearLayout redContainer;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView titleText;

    @Bindable
    protected PrepareViewModel mViewModel;

    protected MatchPlayPrepareLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout blueContainer
        , android.widget.LinearLayout redContainer
        , com.tencent.jaltalor.component.common.ui.BaseTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.blueContainer = blueContainer;
        this.redContainer = redContainer;
        this.titleText = titleText;
    }
    /**
     * Implementations store the view model and request a rebind; this class only declares the
     * contract.
     */
    public abstract void setViewModel(@Nullable PrepareViewModel viewModel);
    @Nullable
    public PrepareViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static MatchPlayPrepareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchPlayPrepareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<MatchPlayPrepareLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.match_play_prepare_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MatchPlayPrepareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchPlayPrepareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false: the inflated view is returned unattached.
        return androidx.databinding.DataBindingUtil.<MatchPlayPrepareLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.match_play_prepare_layout, null, false, bindingComponent);
    }

    public static MatchPlayPrepareLayoutBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MatchPlayPrepareLayoutBinding bindView(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view of this layout rather than inflating a new one.
        return (MatchPlayPrepareLayoutBinding) bind(bindingComponent, view, com.tencent.jaltalor.R.layout.match_play_prepare_layout);
    }

}
