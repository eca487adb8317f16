/*
 * Declares the binding type for the total_rank_header layout and exposes its close ImageView. The
 * static inflate and bind overloads all pass R.layout.total_rank_header to DataBindingUtil; the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Abstract: the concrete subclass supplies the view mapping and the dirty-flag handling.
 */
public abstract class TotalRankHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    /**
     * The subclass passes the close view it found while mapping the layout; localFieldCount sizes
     * the base class's observer slots.
     */
    protected TotalRankHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView close
        ) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
    }

    /**
     * Delegates to the four-argument form with the default component.
     */
    @NonNull
    public static TotalRankHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TotalRankHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root is used
        // only for layout parameters.
        return DataBindingUtil.<TotalRankHeaderBinding>inflate(inflater, R.layout.total_rank_header, root, attachToRoot, component);
    }
    @NonNull
    public static TotalRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TotalRankHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // With no parent, the root view's layout parameters from the XML are not resolved against
        // a container.
        return DataBindingUtil.<TotalRankHeaderBinding>inflate(inflater, R.layout.total_rank_header, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static TotalRankHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TotalRankHeaderBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Passes this layout's id so the base class creates the matching binding; the result is
        // cast to this type.
        return (TotalRankHeaderBinding)bind(component, view, R.layout.total_rank_header);
    }
}
