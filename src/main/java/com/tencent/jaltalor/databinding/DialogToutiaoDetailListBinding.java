/*
 * Holds typed references to four views of the dialog_toutiao_detail_list layout: a title text, the
 * root constraint layout, a back image and a card list. It also provides static factories to
 * create or attach the binding. Every inflate overload funnels into the four-argument one. That
 * overload and both bind overloads use the default component from DataBindingUtil when none is
 * given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public abstract class DialogToutiaoDetailListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView btvTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRootToutiaoDetailList;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvToutiaoCardList;
    protected DialogToutiaoDetailListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.component.common.ui.BaseTextView btvTitle
        , androidx.constraintlayout.widget.ConstraintLayout clRootToutiaoDetailList
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView rcvToutiaoCardList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvTitle = btvTitle;
        this.clRootToutiaoDetailList = clRootToutiaoDetailList;
        this.ivBack = ivBack;
        this.rcvToutiaoCardList = rcvToutiaoCardList;
    }
    @NonNull
    public static DialogToutiaoDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogToutiaoDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Passes a null parent with attachToRoot false, so the new view tree is returned
        // unattached.
        return inflate(inflater, null, false, component);
    }
    @NonNull
    public static DialogToutiaoDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogToutiaoDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // The generic call returns the binding type registered for this layout id. The caller gets
        // the abstract type here.
        return androidx.databinding.DataBindingUtil.<DialogToutiaoDetailListBinding>inflate(inflater, R.layout.dialog_toutiao_detail_list, root, attachToRoot, component);
    }
    public static DialogToutiaoDetailListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogToutiaoDetailListBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Reuses or creates the binding for a view already inflated from this layout. The cast
        // assumes the view really comes from this layout.
        return (DialogToutiaoDetailListBinding)bind(component, view, R.layout.dialog_toutiao_detail_list);
    }
}
