/*
 * Holds the three views of the battle list title layout, the root RelativeLayout and two text
 * views, plus the static bind and inflate factories for R.layout.battle_list_title_view. Each
 * shorter overload fills in the default DataBindingComponent or a null parent and forwards to a
 * fuller one. Every path ends in a data binding library call with this layout id.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class BattleListTitleViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout titleRoot;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView battleScheduleStatus;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView battleScheduleTitle;

    /**
     * The fields are final and set only here. Subclasses pass in the views they found in the
     * inflated tree.
     */
    protected BattleListTitleViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount

            , android.widget.RelativeLayout titleRoot, com.tencent.jaltalor.component.common.ui.BaseTextView battleScheduleStatus, com.tencent.jaltalor.component.common.ui.BaseTextView battleScheduleTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleRoot = titleRoot;
        this.battleScheduleStatus = battleScheduleStatus;
        this.battleScheduleTitle = battleScheduleTitle;
    }

    public static BattleListTitleViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // bind wraps an existing view instead of inflating one. The cast assumes that view came
        // from battle_list_title_view.
        return (BattleListTitleViewBinding) bind(component, view, R.layout.battle_list_title_view);
    }

    public static BattleListTitleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BattleListTitleViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BattleListTitleViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a container itself.
        return (BattleListTitleViewBinding) DataBindingUtil.inflate(inflater, R.layout.battle_list_title_view, null, false, component);
    }

    @NonNull
    public static BattleListTitleViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BattleListTitleViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The generic call types the result, so no cast is needed here, unlike the two-argument
        // overload.
        return DataBindingUtil.<BattleListTitleViewBinding>inflate(inflater, R.layout.battle_list_title_view, root, attachToRoot, component);
    }
}
