/*
 * Declares the typed binding for the item_accom_order_history layout. It holds four bindable
 * values (position, item listener, order and action listener) with getters here, while the setters
 * are left to the concrete subclass that updates the views. Each static inflate and bindView
 * overload fills in defaults, either the default DataBindingComponent or a null, unattached
 * parent. Each ends in DataBindingUtil.inflate or ViewDataBinding.bind for that layout and casts
 * the result to this type.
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
import com.tencent.jaltalor.decorators.fragment.accompany.order.history.ItemClickListener;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.listener.AcceptListener;

public abstract class ItemAccomOrderHistoryBinding extends ViewDataBinding {
    /**
     * The fields are protected so the subclass setters can write them and its bind and click code
     * can read them. Each getter returns the last value set, or null or 0 before any set.
     */
    @Bindable
    protected int position;
    @Bindable
    protected ItemClickListener itemListener;
    @Bindable
    protected AccomOrder order;
    @Bindable
    protected AcceptListener actionListener;

    protected ItemAccomOrderHistoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public AccomOrder getOrder() {
        return order;
    }

    @Nullable
    public ItemClickListener getItemListener() {
        return itemListener;
    }

    public int getPosition() {
        return position;
    }

    @Nullable
    public AcceptListener getActionListener() {
        return actionListener;
    }
    /**
     * These setters are abstract; the shown implementation stores the value, ORs a dirty bit and
     * requests a rebind.
     */
    public abstract void setPosition(int position);

    public abstract void setOrder(@Nullable AccomOrder order);

    public abstract void setItemListener(@Nullable ItemClickListener itemListener);

    public abstract void setActionListener(@Nullable AcceptListener actionListener);

    /**
     * Uses the default binding component. With attachToParent true, the inflated row is added to
     * root.
     */
    @NonNull
    public static ItemAccomOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAccomOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAccomOrderHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.item_accom_order_history, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemAccomOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToParent false, so the row comes back detached.
     */
    @NonNull
    public static ItemAccomOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAccomOrderHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.item_accom_order_history, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemAccomOrderHistoryBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAccomOrderHistoryBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAccomOrderHistoryBinding)bind(bindingComponent, view, R.layout.item_accom_order_history);
    }
}
