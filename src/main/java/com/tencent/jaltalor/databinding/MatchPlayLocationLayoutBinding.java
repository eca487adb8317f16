/*
 * Declares the views and view-model holder for the match_play_location_layout layout: a
 * RelativeLayout named rootLayout and a BaseTextView named locationText. Static factories inflate
 * or bind the layout through DataBindingUtil. A concrete subclass supplies setViewModel and the
 * logic that writes the MatchSignLocationViewModel into these views; this class only keeps the
 * views passed to its constructor and the current view model.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchSignLocationViewModel;

public abstract class MatchPlayLocationLayoutBinding extends ViewDataBinding {
    /**
     * Holds the view model last given to the subclass's setViewModel; getViewModel returns it,
     * possibly null.
     */
    @Bindable
    protected MatchSignLocationViewModel mViewModel;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final BaseTextView locationText;

    protected MatchPlayLocationLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout rootLayout
        , BaseTextView locationText
        ) {
        // localFieldCount is how many observable slots the subclass registers; the views come from
        // that subclass's binding array.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.locationText = locationText;
    }
    public abstract void setViewModel(@Nullable MatchSignLocationViewModel viewModel);
    @Nullable
    public MatchSignLocationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overloads without a DataBindingComponent use the default one; those without a parent inflate
     * detached, with a null parent and attachToRoot false.
     */
    @NonNull
    public static MatchPlayLocationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchPlayLocationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MatchPlayLocationLayoutBinding>inflate(inflater, R.layout.match_play_location_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MatchPlayLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchPlayLocationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MatchPlayLocationLayoutBinding>inflate(inflater, R.layout.match_play_location_layout, null, false, bindingComponent);
    }
    public static MatchPlayLocationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view of this layout instead of inflating a new one; the cast assumes the
     * layout id maps to this binding type.
     */
    public static MatchPlayLocationLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MatchPlayLocationLayoutBinding)bind(bindingComponent, view, R.layout.match_play_location_layout);
    }
}
