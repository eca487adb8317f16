/*
 * Declares the view references of the battle list layout and the static factories that make a
 * binding for it. bind wraps an existing view tree, and inflate builds one from
 * R.layout.battle_list_layout. Overloads without a DataBindingComponent pass the library's default
 * component on to the fuller overload. The concrete binding class chosen by the data binding
 * library fills the final fields through the protected constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class BattleListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView leagueCommentText;
    @NonNull
    public final android.widget.RelativeLayout battleListContainer;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView battleListTitleText;
    @NonNull
    public final android.widget.LinearLayout scheduleLayout;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView battleMapMore;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.battle.BattleScheduleView scheduleView;
    @NonNull
    public final View leagueCommentSeparator;

    /**
     * Called only by subclasses, with the views already located. _localFieldCount is the number of
     * observables the subclass can register.
     */
    protected BattleListLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount

            , com.tencent.jaltalor.component.common.ui.BaseTextView leagueCommentText, android.widget.RelativeLayout battleListContainer, com.tencent.jaltalor.component.common.ui.BaseTextView battleListTitleText, android.widget.LinearLayout scheduleLayout, com.tencent.jaltalor.component.common.ui.BaseTextView battleMapMore, com.tencent.jaltalor.presentation.widget.battle.BattleScheduleView scheduleView, View leagueCommentSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leagueCommentText = leagueCommentText;
        this.battleListContainer = battleListContainer;
        this.battleListTitleText = battleListTitleText;
        this.scheduleLayout = scheduleLayout;
        this.battleMapMore = battleMapMore;
        this.scheduleView = scheduleView;
        this.leagueCommentSeparator = leagueCommentSeparator;
    }

    public static BattleListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from battle_list_layout, since bind
        // looks up the binding class by that layout id.
        return (BattleListLayoutBinding) bind(component, view, R.layout.battle_list_layout);
    }

    public static BattleListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BattleListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BattleListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the root's XML layout parameters are
        // not resolved against any parent.
        return (BattleListLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.battle_list_layout, null, false, component);
    }

    @NonNull
    public static BattleListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BattleListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passing root lets the XML layout parameters be resolved against that parent.
        // attachToRoot decides whether the new tree is also added to it.
        return DataBindingUtil.<BattleListLayoutBinding>inflate(inflater, R.layout.battle_list_layout, root, attachToRoot, component);
    }
}
