/*
 * Declares the binding for the battle_detail_apply_team_view layout: static bind and inflate entry
 * points, plus final references to five views that a subclass constructor supplies. No variable,
 * getter or setter is declared; BattleDetailApplyTeamViewBindingImpl provides the views and passes
 * zero observed fields.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class BattleDetailApplyTeamViewBinding extends ViewDataBinding {
    // bind methods
    public static BattleDetailApplyTeamViewBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent that DataBindingUtil holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BattleDetailApplyTeamViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view against the battle_detail_apply_team_view layout id and
        // casts the result to this type.
        return (BattleDetailApplyTeamViewBinding)bind(bindingComponent, view, R.layout.battle_detail_apply_team_view);
    }
    // inflate methods
    @NonNull
    public static BattleDetailApplyTeamViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BattleDetailApplyTeamViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false leaves the inflated view without a parent.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static BattleDetailApplyTeamViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BattleDetailApplyTeamViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate overload ends here, inflating battle_detail_apply_team_view through
        // DataBindingUtil.
        return DataBindingUtil.<BattleDetailApplyTeamViewBinding>inflate(inflater, R.layout.battle_detail_apply_team_view, root, attachToRoot, bindingComponent);
    }

    protected BattleDetailApplyTeamViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , final com.tencent.jaltalor.component.common.ui.BaseTextView applyTeamTitle
        , final com.tencent.jaltalor.component.common.ui.BaseTextView battleStatus
        , final android.widget.LinearLayout battleTeamTitle
        , final com.tencent.jaltalor.presentation.widget.battle.BattleDetailRecyclerView contentView
        , final android.widget.ImageView coverView
        ) {
        // localFieldCount sets how many observable slots the base class tracks; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.applyTeamTitle = applyTeamTitle;
        this.battleStatus = battleStatus;
        this.battleTeamTitle = battleTeamTitle;
        this.contentView = contentView;
        this.coverView = coverView;
    }
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView applyTeamTitle;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView battleStatus;
    @NonNull
    public final android.widget.LinearLayout battleTeamTitle;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.battle.BattleDetailRecyclerView contentView;
    @NonNull
    public final android.widget.ImageView coverView;
}
