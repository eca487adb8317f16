/*
 * Declares the binding for the battle_detail_bonus_item layout: a bindable
 * BattleDetailBonusItemViewModel, final references to titleView and iconView, and static bind and
 * inflate entry points. setViewModel is abstract; BattleDetailBonusItemBindingImpl implements it
 * and passes the two views up through the protected constructor.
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
import com.tencent.jaltalor.presentation.viewmodels.battle.BattleDetailBonusItemViewModel;

public abstract class BattleDetailBonusItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected BattleDetailBonusItemViewModel mViewModel;
    // holder fields
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView titleView;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView iconView;
    // getters
    @Nullable
    public BattleDetailBonusItemViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before any is set.
        return mViewModel;
    }
    // setters
    public abstract void setViewModel(@Nullable BattleDetailBonusItemViewModel viewModel);
    // bind methods
    public static BattleDetailBonusItemBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent that DataBindingUtil holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BattleDetailBonusItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view against the battle_detail_bonus_item layout id and casts the
        // result.
        return (BattleDetailBonusItemBinding)bind(bindingComponent, view, R.layout.battle_detail_bonus_item);
    }
    // inflate methods
    @NonNull
    public static BattleDetailBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BattleDetailBonusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns an unattached view.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static BattleDetailBonusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BattleDetailBonusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate overload ends here, inflating battle_detail_bonus_item through
        // DataBindingUtil.
        return DataBindingUtil.<BattleDetailBonusItemBinding>inflate(inflater, R.layout.battle_detail_bonus_item, root, attachToRoot, bindingComponent);
    }

    protected BattleDetailBonusItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , final com.tencent.jaltalor.component.common.ui.BaseTextView titleView
        , final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView iconView
        ) {
        // The subclass passes 2 for localFieldCount, one slot each for the view model's title and
        // image fields.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
    }
}
