/*
 * Declares the typed binding for the item_accom_order_before row: three bindable values (an
 * AccomOrder, an AccomOrderExtra handler and an int rank), each with a getter and an abstract
 * setter, plus static factories that inflate or bind that layout. The getters only return the
 * stored fields, so the values are written and read through this class. Each factory overload ends
 * in DataBindingUtil.inflate or ViewDataBinding's bind with the same layout id, and it uses the
 * default DataBindingComponent when none is passed.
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
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomOrderExtra;

public abstract class ItemAccomOrderBeforeBinding extends ViewDataBinding {

    protected ItemAccomOrderBeforeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @Bindable
    protected AccomOrder item;
    @Bindable
    protected AccomOrderExtra handler;
    /**
     * Primitive, so it is 0 until setRank is called; it cannot be null.
     */
    @Bindable
    protected int rank;
    @Nullable
    public AccomOrder getItem() {
        return item;
    }
    @Nullable
    public AccomOrderExtra getHandler() {
        return handler;
    }
    public int getRank() {
        return rank;
    }
    public abstract void setItem(@Nullable AccomOrder Item);
    public abstract void setHandler(@Nullable AccomOrderExtra Handler);
    public abstract void setRank(int Rank);
    @NonNull
    public static ItemAccomOrderBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAccomOrderBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAccomOrderBeforeBinding>inflate(inflater, R.layout.item_accom_order_before, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAccomOrderBeforeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAccomOrderBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching; the caller adds the returned root view
        // wherever it is needed.
        return DataBindingUtil.<ItemAccomOrderBeforeBinding>inflate(inflater, R.layout.item_accom_order_before, null, false, bindingComponent);
    }
    public static ItemAccomOrderBeforeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAccomOrderBeforeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from item_accom_order_before.
        return (ItemAccomOrderBeforeBinding)bind(bindingComponent, view, R.layout.item_accom_order_before);
    }
}
