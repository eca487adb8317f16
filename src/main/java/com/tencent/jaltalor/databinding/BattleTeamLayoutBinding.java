/*
 * Declares the view references for battle_team_layout and the holder for its BattleTeamViewModel.
 * Static factories inflate that layout or bind an already inflated root through DataBindingUtil. A
 * subclass fills the seven view fields through the protected constructor and implements
 * setViewModel; callers set the model and the binding updates the views.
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
import com.tencent.jaltalor.presentation.viewmodels.battle.BattleTeamViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class BattleTeamLayoutBinding extends ViewDataBinding {

    @Bindable
    protected BattleTeamViewModel viewModel;
    @NonNull
    public final ImageView battleFinalBorder;
    @NonNull
    public final ImageView battleTeamBorder;
    @NonNull
    public final JaltaLorDraweeView battleTeamLogo;
    @NonNull
    public final RelativeLayout battleTeamHeader;
    @NonNull
    public final BaseTextView battleTeamName;
    @NonNull
    public final BaseTextView battleTeamScore;
    @NonNull
    public final ImageView battleTeamWin;

    /**
     * localFieldCount is the number of observable fields the subclass listens to; each view
     * argument is stored as given.
     */
    protected BattleTeamLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView battleFinalBorder, ImageView battleTeamBorder, JaltaLorDraweeView battleTeamLogo, RelativeLayout battleTeamHeader, BaseTextView battleTeamName, BaseTextView battleTeamScore, ImageView battleTeamWin) {
        super(bindingComponent, root, localFieldCount);
        this.battleFinalBorder = battleFinalBorder;
        this.battleTeamBorder = battleTeamBorder;
        this.battleTeamLogo = battleTeamLogo;
        this.battleTeamHeader = battleTeamHeader;
        this.battleTeamName = battleTeamName;
        this.battleTeamScore = battleTeamScore;
        this.battleTeamWin = battleTeamWin;
    }

    public abstract void setViewModel(@Nullable BattleTeamViewModel viewModel);

    /**
     * Returns the model set last, or null before any setViewModel call.
     */
    @Nullable
    public BattleTeamViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BattleTeamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which stays null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BattleTeamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to the given parent; with false the
        // parent only supplies layout params.
        return DataBindingUtil.<BattleTeamLayoutBinding>inflate(inflater, R.layout.battle_team_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BattleTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BattleTeamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
        // caller adds it to a container.
        return DataBindingUtil.<BattleTeamLayoutBinding>inflate(inflater, R.layout.battle_team_layout, null, false, bindingComponent);
    }
    public static BattleTeamLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BattleTeamLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of battle_team_layout; the cast fails if that layout maps to a
        // different binding type.
        return (BattleTeamLayoutBinding)bind(bindingComponent, view, R.layout.battle_team_layout);
    }
}
