/*
 * Declares the binding for the item_accom_balance_detail layout, exposing five child views and a
 * single bindable order. The static inflate and bindView methods go through DataBindingUtil to
 * obtain the concrete subclass; callers then supply the order through setAccomInfo, and
 * getAccomInfo returns whatever was last set.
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

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class ItemAccomBalanceDetailBinding extends ViewDataBinding {
    /**
     * All five view fields are set once by the constructor; the subclass fills four of them from
     * the order, while detailIcon gets no bound value.
     */
    @NonNull
    public final BaseTextView amountText;

    @NonNull
    public final JaltaLorDraweeView avatarView;

    @NonNull
    public final AppCompatImageView detailIcon;

    @NonNull
    public final BaseTextView nameText;

    @NonNull
    public final BaseTextView timeText;

    /**
     * Written through the subclass's setAccomInfo, which also marks it dirty and requests a
     * rebind.
     */
    @Bindable
    protected AccomOrder mAccomInfo;

    /**
     * Parameter order differs from field declaration order; the subclass passes its mapped views
     * in exactly this order, so reordering these parameters would attach the wrong views to the
     * fields.
     */
    protected ItemAccomBalanceDetailBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, BaseTextView amountText, JaltaLorDraweeView avatarView,
        BaseTextView nameText, AppCompatImageView detailIcon, BaseTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.detailIcon = detailIcon;
        this.timeText = timeText;
    }

    public abstract void setAccomInfo(@Nullable AccomOrder accomInfo);

    @Nullable
    public AccomOrder getAccomInfo() {
        return mAccomInfo;
    }

    @NonNull
    public static ItemAccomBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Adds the inflated view to root only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static ItemAccomBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAccomBalanceDetailBinding>inflate(inflater, R.layout.item_accom_balance_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAccomBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent; the caller adds the returned root view to a container
     * itself.
     */
    @NonNull
    public static ItemAccomBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAccomBalanceDetailBinding>inflate(inflater, R.layout.item_accom_balance_detail, null, false, bindingComponent);
    }

    public static ItemAccomBalanceDetailBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_accom_balance_detail and casts the bind result to
     * this type.
     */
    public static ItemAccomBalanceDetailBinding bindView(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ItemAccomBalanceDetailBinding)bind(bindingComponent, view, R.layout.item_accom_balance_detail);
    }
}
