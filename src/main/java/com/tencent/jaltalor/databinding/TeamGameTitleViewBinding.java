/*
 * Declares the binding for the team_game_title_view layout. It holds the six views found in the
 * inflated tree and the current BattleTeamMatchViewModel. Static factories inflate or bind through
 * DataBindingUtil, and each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its full form. setViewModel is left to the subclass,
 * which stores the model in mViewModel and schedules the rebind.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.battle.BattleTeamMatchViewModel;
import com.tencent.jaltalor.presentation.widget.PlayerMemberGridView;

public abstract class TeamGameTitleViewBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView battleVsText;
    @NonNull
    public final PlayerMemberGridView firstTeamGridView;
    @NonNull
    public final BaseTextView firstTeamName;
    @NonNull
    public final PlayerMemberGridView secondTeamGridView;
    @NonNull
    public final BaseTextView secondTeamName;
    @NonNull
    public final View symbolView;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected BattleTeamMatchViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the view
     * references are stored exactly as passed.
     */
    protected TeamGameTitleViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BaseTextView battleVsText, PlayerMemberGridView firstTeamGridView, BaseTextView firstTeamName, PlayerMemberGridView secondTeamGridView, BaseTextView secondTeamName, View symbolView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.battleVsText = battleVsText;
        this.firstTeamGridView = firstTeamGridView;
        this.firstTeamName = firstTeamName;
        this.secondTeamGridView = secondTeamGridView;
        this.secondTeamName = secondTeamName;
        this.symbolView = symbolView;
    }

    public abstract void setViewModel(@Nullable BattleTeamMatchViewModel viewModel);

    @Nullable
    public BattleTeamMatchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TeamGameTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeamGameTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TeamGameTitleViewBinding)DataBindingUtil.inflate(inflater, R.layout.team_game_title_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TeamGameTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeamGameTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (TeamGameTitleViewBinding)DataBindingUtil.inflate(inflater, R.layout.team_game_title_view, null, false, bindingComponent);
    }

    public static TeamGameTitleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TeamGameTitleViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout, looked up by the layout id, and casts
        // the result to this type.
        return (TeamGameTitleViewBinding)bind(bindingComponent, view, R.layout.team_game_title_view);
    }
}
