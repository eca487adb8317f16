/*
 * Declares the typed binding for the item_accom_order_unfinished_content layout. Its two text
 * views, titleView and actionView, are public final fields set once by the constructor. Six
 * bindable values (order info, action listener, title, subtitle, expanded flag and count) have
 * getters here, while their setters are abstract and left to a subclass. The static inflate and
 * bindView overloads supply the default DataBindingComponent or a null, unattached parent, then
 * call DataBindingUtil.inflate or ViewDataBinding.bind for that layout and cast the result to this
 * type.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.accompany.AccomOrderInfo;
import com.tencent.jaltalor.decorators.fragment.accompany.listener.order.OrderActionListener;

public abstract class ItemAccomOrderUnfinishedContentBinding extends ViewDataBinding {
    /**
     * These public final view references let callers reach the title and action views directly,
     * without going through a binding variable.
     */
    @NonNull
    public final BaseTextView titleView;
    @NonNull
    public final BaseTextView actionView;
    /**
     * The bindable values are protected so subclass setters can write them. Each getter returns
     * the last value set, or null, false or 0 before any set.
     */
    @Bindable
    protected AccomOrderInfo orderInfo;
    @Bindable
    protected OrderActionListener actionListener;
    @Bindable
    protected String titleText;
    @Bindable
    protected boolean expanded;

    /**
     * localFieldCount is passed through unchanged, and the two views are supplied by the subclass
     * constructor that calls this one.
     */
    protected ItemAccomOrderUnfinishedContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        BaseTextView titleView, BaseTextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.actionView = actionView;
    }

    @Nullable
    public AccomOrderInfo getOrderInfo() {
        return orderInfo;
    }

    @Nullable
    public OrderActionListener getActionListener() {
        return actionListener;
    }

    @Nullable
    public String getTitleText() {
        return titleText;
    }
    /**
     * Like every setter here, setCount is abstract; storing the value and scheduling a view update
     * are left to the subclass.
     */
    public abstract void setCount(int count);

    public boolean isExpanded() {
        return expanded;
    }

    @Nullable
    public String getSubtitleText() {
        return subtitleText;
    }

    public int getCount() {
        return count;
    }
    public abstract void setOrderInfo(@Nullable AccomOrderInfo orderInfo);

    public abstract void setActionListener(@Nullable OrderActionListener actionListener);

    /**
     * subtitleText and count are declared below the getters that read them, which Java allows for
     * fields.
     */
    @Bindable
    protected String subtitleText;

    public abstract void setTitleText(@Nullable String titleText);
    public abstract void setExpanded(boolean expanded);

    @Bindable
    protected int count;

    public abstract void setSubtitleText(@Nullable String subtitleText);
    @NonNull
    public static ItemAccomOrderUnfinishedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToParent true, the inflated row is added to root.
     */
    @NonNull
    public static ItemAccomOrderUnfinishedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAccomOrderUnfinishedContentBinding)DataBindingUtil.inflate(inflater, R.layout.item_accom_order_unfinished_content, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemAccomOrderUnfinishedContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToParent false, so the row comes back detached.
     */
    @NonNull
    public static ItemAccomOrderUnfinishedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAccomOrderUnfinishedContentBinding)DataBindingUtil.inflate(inflater, R.layout.item_accom_order_unfinished_content, null, false, bindingComponent);
    }
    public static ItemAccomOrderUnfinishedContentBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind wraps a view already inflated from this layout instead of creating a new one.
     */
    public static ItemAccomOrderUnfinishedContentBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAccomOrderUnfinishedContentBinding)bind(bindingComponent, view, R.layout.item_accom_order_unfinished_content);
    }
}
