/*
 * Declares the typed handle for the match_play_round_layout view tree. It exposes three of that
 * tree's views and holds a bindable MatchItemViewModel. A concrete subclass created by the data
 * binding library supplies setViewModel and the real view updates. The static inflate and bindView
 * overloads reach that subclass through DataBindingUtil or ViewDataBinding.bind with this layout
 * id, and the shorter overloads fill in the default DataBindingComponent.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchItemViewModel;

public abstract class MatchPlayRoundLayoutBinding extends ViewDataBinding {


    /**
     * Shows the up or down arrow drawable chosen from arrowDirection. The subclass shows and hides
     * it together with the result text.
     */
    @NonNull
    public final ImageView arrowImage;


    /**
     * Root container of the layout (binding index 0). It receives the view model's click listener.
     */
    @NonNull
    public final RelativeLayout containerLayout;


    /**
     * Displays the view model's text observable, not its title.
     */
    @NonNull
    public final BaseTextView titleText;

    /**
     * Last model passed to setViewModel, or null until one is set. getViewModel returns this same
     * reference.
     */
    @Bindable
    protected MatchItemViewModel mViewModel;

    /**
     * The subclass passes in the views it found and the number of observables it may watch. The
     * count sizes the listener table in ViewDataBinding.
     */
    protected MatchPlayRoundLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowImage
        , RelativeLayout containerLayout
        , BaseTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable MatchItemViewModel viewModel);

    @Nullable
    public MatchItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MatchPlayRoundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchPlayRoundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MatchPlayRoundLayoutBinding>inflate(inflater, R.layout.match_play_round_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MatchPlayRoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchPlayRoundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MatchPlayRoundLayoutBinding>inflate(inflater, R.layout.match_play_round_layout, null, false, bindingComponent);
    }

    public static MatchPlayRoundLayoutBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view. The cast relies on the view having been inflated from
     * match_play_round_layout.
     */
    public static MatchPlayRoundLayoutBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MatchPlayRoundLayoutBinding)bind(bindingComponent, view, R.layout.match_play_round_layout);
    }
}
