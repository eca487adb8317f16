/*
 * Defines the binding type for the battle dialog layout. It holds final references to ten named
 * views and offers static inflate and bind factories, all of which go through DataBindingUtil with
 * R.layout.battle_dialog_view. The overloads that take no DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(), and each result is cast to this type.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class BattleDialogViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout battleBonusLayout;
    @NonNull
    public final BaseTextView battleBonusNum;
    @NonNull
    public final BaseTextView battleContent;
    @NonNull
    public final BaseTextView dialogConfirm;
    @NonNull
    public final ImageView dialogTitleView;
    @NonNull
    public final View line;
    @NonNull
    public final ImageView titleBackground;
    @NonNull
    public final ImageView titleIcon;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final BaseTextView titleText;
    /**
     * Stores each view it is given; the parameters follow the field order, so callers fill them by
     * position. _localFieldCount is the number of observable slots the subclass may register.
     */
    protected BattleDialogViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout battleBonusLayout
        , BaseTextView battleBonusNum
        , BaseTextView battleContent
        , BaseTextView dialogConfirm
        , ImageView dialogTitleView
        , View line
        , ImageView titleBackground
        , ImageView titleIcon
        , RelativeLayout titleLayout
        , BaseTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.battleBonusLayout = battleBonusLayout;
        this.battleBonusNum = battleBonusNum;
        this.battleContent = battleContent;
        this.dialogConfirm = dialogConfirm;
        this.dialogTitleView = dialogTitleView;
        this.line = line;
        this.titleBackground = titleBackground;
        this.titleIcon = titleIcon;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }
    @NonNull
    public static BattleDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BattleDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (BattleDialogViewBinding)DataBindingUtil.inflate(inflater, R.layout.battle_dialog_view, null, false, component);
    }
    @NonNull
    public static BattleDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BattleDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (BattleDialogViewBinding)DataBindingUtil.inflate(inflater, R.layout.battle_dialog_view, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from battle_dialog_view instead of inflating a new one.
     */
    public static BattleDialogViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BattleDialogViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (BattleDialogViewBinding)bind(component, view, R.layout.battle_dialog_view);
    }
}
