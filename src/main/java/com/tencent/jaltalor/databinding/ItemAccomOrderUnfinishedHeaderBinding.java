/*
 * Abstract binding for the header of the unfinished-order list. It holds a bindable integer state
 * and provides static methods that inflate or bind the item_accom_order_unfinished_header layout.
 * The overloads without a component pass DataBindingUtil's default component, and the
 * inflater-only overloads inflate with no parent and do not attach. The Impl subclass implements
 * setState by storing mState and scheduling a rebind, and getState returns the stored value.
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

public abstract class ItemAccomOrderUnfinishedHeaderBinding extends ViewDataBinding {
    @Bindable
    protected int mState;

    protected ItemAccomOrderUnfinishedHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setState(int State);

    public int getState() {
        return mState;
    }

    @NonNull
    public static com.tencent.jaltalor.databinding.ItemAccomOrderUnfinishedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.tencent.jaltalor.databinding.ItemAccomOrderUnfinishedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is not added to
        // any hierarchy.
        return (ItemAccomOrderUnfinishedHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_accom_order_unfinished_header, null, false, bindingComponent);
    }
    @NonNull
    public static com.tencent.jaltalor.databinding.ItemAccomOrderUnfinishedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.tencent.jaltalor.databinding.ItemAccomOrderUnfinishedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAccomOrderUnfinishedHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_accom_order_unfinished_header, root, attachToRoot, bindingComponent);
    }
    public static ItemAccomOrderUnfinishedHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAccomOrderUnfinishedHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view, using the layout id to select the binding class for this
        // layout before the cast.
        return (ItemAccomOrderUnfinishedHeaderBinding)bind(bindingComponent, view, R.layout.item_accom_order_unfinished_header);
    }

}
