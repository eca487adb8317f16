/*
 * Declares the typed binding for the balance-detail layout: bindable title, subtitle and actions
 * handler, public references to five views, and static factories that inflate or bind that layout.
 * The concrete subclass supplies the setters and the code that pushes values into the views. The
 * getters return the stored fields directly.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.decorators.fragment.accompany.listener.page.BalanceDetailActions;
import com.tencent.jaltalor.presentation.widget.accompany.RefreshRecyclerView;

public abstract class FragmentAccomCenterBalanceDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String title;
    /**
     * Like title above, this field stays null until the concrete setter runs.
     */
    @Bindable
    protected String subtitle;
    @Bindable
    protected BalanceDetailActions detailHandler;

    // views
    @NonNull
    public final RefreshRecyclerView refreshRecycler;
    @NonNull
    public final AppCompatImageView monthImage;
    @NonNull
    public final BaseTextView textView;
    @NonNull
    public final BaseTextView subtitleView;
    @NonNull
    public final BaseTextView titleView;


    /**
     * Receives views that the subclass has already resolved from the layout, so this class does no
     * lookup of its own. The argument order differs from the order the fields are declared in, and
     * the caller must follow the argument order.
     */
    protected FragmentAccomCenterBalanceDetailBinding(DataBindingComponent _bindingComponent,
                                                      View _root,
                                                      int _localFieldCount,
                                                      BaseTextView subtitleViewArg, AppCompatImageView monthImageArg, RefreshRecyclerView refreshRecyclerArg, BaseTextView titleViewArg, BaseTextView textViewArg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleViewArg;
        this.monthImage = monthImageArg;
        this.refreshRecycler = refreshRecyclerArg;
        this.titleView = titleViewArg;
        this.textView = textViewArg;
    }

    //getters and setters
    public @Nullable String getTitle() {
        return title;
    }
    public @Nullable String getSubtitle() {
        return subtitle;
    }
    public @Nullable BalanceDetailActions getDetailHandler() {
        return detailHandler;
    }

    /**
     * Abstract so that the implementation can set its dirty bit and request a rebind as well as
     * storing the value.
     */
    public abstract void setTitle(@Nullable String title);
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setDetailHandler(@Nullable BalanceDetailActions detailHandler);
    //associated binding inflate methods
    @NonNull
    public static FragmentAccomCenterBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component. The four-argument overload is the one
        // that does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccomCenterBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAccomCenterBalanceDetailBinding>inflate(inflater, com.tencent.jaltalor.R.layout.fragment_accom_center_balance_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccomCenterBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccomCenterBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Gives no parent and attaches nothing, so the caller must add the returned root view to a
        // container itself.
        return DataBindingUtil.<FragmentAccomCenterBalanceDetailBinding>inflate(inflater, com.tencent.jaltalor.R.layout.fragment_accom_center_balance_detail, null, false, bindingComponent);
    }
    public static FragmentAccomCenterBalanceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccomCenterBalanceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_accom_center_balance_detail.
        return (FragmentAccomCenterBalanceDetailBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.fragment_accom_center_balance_detail);
    }
}
