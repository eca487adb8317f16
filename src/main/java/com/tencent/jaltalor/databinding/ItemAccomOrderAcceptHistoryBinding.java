/*
 * Declares the typed binding for the accept-history row: four bindable values (an AccomOrder, an
 * ItemClickListener, an int rank and an AcceptListener), each with a getter and an abstract
 * setter, plus static factories for R.layout.item_accom_order_accept_history. The getters return
 * the stored fields. The setters are left abstract so an implementation can mark which value
 * changed and schedule a rebind. Every factory overload ends in DataBindingUtil.inflate or
 * ViewDataBinding's bind with this one layout id, filling in the default DataBindingComponent when
 * none is given.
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
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.listener.AcceptListener;
import com.tencent.jaltalor.decorators.fragment.accompany.order.history.ItemClickListener;

public abstract class ItemAccomOrderAcceptHistoryBinding extends ViewDataBinding {

    protected ItemAccomOrderAcceptHistoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The setters in ItemAccomOrderAcceptHistoryBindingImpl assign these protected fields before
     * marking them dirty, so the getters return the latest value even before the views update.
     */
    @Bindable
    protected AccomOrder item;
    @Bindable
    protected ItemClickListener itemClickListener;
    /**
     * Primitive, so it reads 0 until setRank is called and has no null state.
     */
    @Bindable
    protected int rank;
    @Bindable
    protected AcceptListener acceptListener;
    @Nullable
    public AccomOrder getItem() {
        return item;
    }
    @Nullable
    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }
    public int getRank() {
        return rank;
    }
    @Nullable
    public AcceptListener getAcceptListener() {
        return acceptListener;
    }
    public abstract void setItem(@Nullable AccomOrder Item);
    public abstract void setItemClickListener(@Nullable ItemClickListener ItemClickListener);
    public abstract void setRank(int Rank);
    public abstract void setAcceptListener(@Nullable AcceptListener AcceptListener);
    @NonNull
    public static ItemAccomOrderAcceptHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAccomOrderAcceptHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAccomOrderAcceptHistoryBinding>inflate(inflater, R.layout.item_accom_order_accept_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAccomOrderAcceptHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAccomOrderAcceptHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, so the row's layout parameters are not
        // resolved until the caller adds it to a parent.
        return DataBindingUtil.<ItemAccomOrderAcceptHistoryBinding>inflate(inflater, R.layout.item_accom_order_accept_history, null, false, bindingComponent);
    }
    public static ItemAccomOrderAcceptHistoryBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout; the cast in the overload below
        // relies on that.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAccomOrderAcceptHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAccomOrderAcceptHistoryBinding)bind(bindingComponent, view, R.layout.item_accom_order_accept_history);
    }
}
