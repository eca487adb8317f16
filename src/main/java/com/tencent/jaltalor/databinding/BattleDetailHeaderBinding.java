/*
 * Declares the binding for the battle_detail_header layout: a bindable
 * BattleDetailHeaderViewModel, nine final view references and static bind and inflate entry
 * points. setViewModel is abstract, so a subclass decides how the view model's values reach the
 * views. The protected constructor receives the views from that subclass, in parameter order, and
 * stores each one in its matching field.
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
import com.tencent.jaltalor.presentation.viewmodels.battle.BattleDetailHeaderViewModel;

public abstract class BattleDetailHeaderBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected BattleDetailHeaderViewModel mViewModel;
    // holder fields
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView coverView;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView titleView;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView subtitleView;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView timeView;
    /**
     * Like coverView, this is a JaltaLorDraweeView, while the other text views are BaseTextView
     * and divider is a plain View.
     */
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView logoView;
    @NonNull
    public final View divider;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView scoreView;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView statusView;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView resultView;
    // getters
    @Nullable
    public BattleDetailHeaderViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before any is set.
        return mViewModel;
    }
    // setters
    public abstract void setViewModel(@Nullable BattleDetailHeaderViewModel viewModel);
    // bind methods
    public static BattleDetailHeaderBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent that DataBindingUtil holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BattleDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view against the battle_detail_header layout id and casts the result
        // to this type.
        return (BattleDetailHeaderBinding)bind(bindingComponent, view, R.layout.battle_detail_header);
    }
    // inflate methods
    @NonNull
    public static BattleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BattleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns an unattached view.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static BattleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BattleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate overload ends here, inflating battle_detail_header through
        // DataBindingUtil.
        return DataBindingUtil.<BattleDetailHeaderBinding>inflate(inflater, R.layout.battle_detail_header, root, attachToRoot, bindingComponent);
    }

    /**
     * A subclass must pass the views in this exact parameter order, because each argument is
     * assigned by position to the field of the same name.
     */
    protected BattleDetailHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView coverView
        , final com.tencent.jaltalor.component.common.ui.BaseTextView titleView
        , final com.tencent.jaltalor.component.common.ui.BaseTextView subtitleView
        , final com.tencent.jaltalor.component.common.ui.BaseTextView timeView
        , final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView logoView
        , final View divider
        , final com.tencent.jaltalor.component.common.ui.BaseTextView scoreView
        , final com.tencent.jaltalor.component.common.ui.BaseTextView statusView
        , final com.tencent.jaltalor.component.common.ui.BaseTextView resultView
        ) {
        // localFieldCount sets how many observable slots the base class will track for this
        // layout.
        super(bindingComponent, root, localFieldCount);
        this.coverView = coverView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.logoView = logoView;
        this.divider = divider;
        this.scoreView = scoreView;
        this.statusView = statusView;
        this.resultView = resultView;
    }
}
