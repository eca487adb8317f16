/*
 * Abstract binding for load_error_layout, which exposes no views or variables. The inflate
 * overloads hand the layout id to DataBindingUtil, using the default component when none is given.
 * The bind overloads attach to a view that is already inflated.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoadErrorLayoutBinding extends ViewDataBinding {
    @NonNull
    public static LoadErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The caller's root and attachToRoot decide whether the inflated view is added to a
        // parent.
        return DataBindingUtil.<LoadErrorLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.load_error_layout, root, attachToRoot, component);
    }
    @NonNull
    public static LoadErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflating with a null parent and attachToRoot false leaves the view detached.
        return DataBindingUtil.<LoadErrorLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.load_error_layout, null, false, component);
    }
    public static LoadErrorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoadErrorLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the binding registered for load_error_layout is a
        // LoadErrorLayoutBinding.
        return (LoadErrorLayoutBinding)bind(component, view, com.tencent.jaltalor.R.layout.load_error_layout);
    }

    /**
     * localFieldCount is the number of observed fields, and the concrete subclass passes 0.
     */
    protected LoadErrorLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
