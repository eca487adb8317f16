/*
 * Declares the binding for a search result demand row. The row has a header image inside a frame,
 * a root RelativeLayout and a description text, all driven by a SearchDemandViewModel set through
 * setDemandItem. Instances come from the static inflate and bind methods, which hand the
 * search_result_demand_item layout to DataBindingUtil. Unlike the photo grid, the row has no
 * included bindings to register.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchDemandViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class SearchResultDemandItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout headLayout;
    @NonNull
    public final JaltaLorDraweeView header;
    /**
     * Holds the layout view named root. The ViewGroup parameter called root in the static inflate
     * methods is a different thing: it is the parent the row is inflated into.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final BaseTextView searchDemandDesc;
    @Bindable
    protected SearchDemandViewModel mDemandItem;

    /**
     * Views must arrive in field order. Each is stored as given, and no contained binding is
     * registered.
     */
    protected SearchResultDemandItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout headLayout
        , JaltaLorDraweeView header
        , RelativeLayout root
        , BaseTextView searchDemandDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headLayout = headLayout;
        this.header = header;
        this.root = root;
        this.searchDemandDesc = searchDemandDesc;
    }
    public abstract void setDemandItem(@Nullable SearchDemandViewModel DemandItem);
    @Nullable
    public SearchDemandViewModel getDemandItem() {
        return mDemandItem;
    }
    @NonNull
    public static SearchResultDemandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent. When attachToRoot is true the row is
        // added to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultDemandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<SearchResultDemandItemBinding>inflate(inflater, R.layout.search_result_demand_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchResultDemandItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultDemandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false are passed, so the row comes back unattached and without parent
        // layout parameters.
        return androidx.databinding.DataBindingUtil.<SearchResultDemandItemBinding>inflate(inflater, R.layout.search_result_demand_item, null, false, bindingComponent);
    }
    public static SearchResultDemandItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchResultDemandItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view passed in is expected to be the root of a search_result_demand_item inflation,
        // and the result is cast to this type.
        return (SearchResultDemandItemBinding)bind(bindingComponent, view, R.layout.search_result_demand_item);
    }
}
