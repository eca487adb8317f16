/*
 * Declares the typed view fields and the view model slot for the battle footer layout. Static
 * factories either inflate that layout or attach to an already inflated one, and they return the
 * concrete binding the data binding runtime creates for it. The concrete subclass supplies
 * setViewModel, which stores into mViewModel and schedules a rebind.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.battle.FooterViewModel;

public abstract class MyBattleFooterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final BaseTextView titleText;
    @NonNull
    public final ImageView badgeImage;
    /**
     * Read by the concrete binding's executeBindings; while it is null, the footer views receive
     * null text, drawable and listener.
     */
    @Bindable
    protected FooterViewModel mViewModel;


    /**
     * Receives the views already cast from the mapped bindings array. _localFieldCount is the
     * number of observable slots the subclass may register with updateRegistration.
     */
    protected MyBattleFooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , BaseTextView titleText
        , ImageView badgeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
    }
    public abstract void setViewModel(@Nullable FooterViewModel viewModel);
    @Nullable
    public FooterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyBattleFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component has been set as the data binding default, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyBattleFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching. The cast holds because the runtime
        // creates the binding class registered for R.layout.my_battle_footer.
        return (MyBattleFooterBinding) DataBindingUtil.inflate(inflater, R.layout.my_battle_footer, null, false, bindingComponent);
    }

    @NonNull
    public static MyBattleFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyBattleFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated footer is added to root before the binding is
        // returned.
        return (MyBattleFooterBinding) DataBindingUtil.inflate(inflater, R.layout.my_battle_footer, root, attachToRoot, bindingComponent);
    }

    public static MyBattleFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MyBattleFooterBinding bind(@NonNull View view,  @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view that was already inflated from this layout instead of inflating a new
        // one.
        return (MyBattleFooterBinding) bind(bindingComponent, view, R.layout.my_battle_footer);
    }
}
