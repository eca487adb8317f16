/*
 * Gives typed access to the list, loadingView, phvView and rootLayout views of
 * at_sign_panel_layout and offers static inflate and bind entry points for it. Overloads without a
 * component supply DataBindingUtil's default component and forward to the full versions. Those
 * call DataBindingUtil.inflate or the inherited bind with R.layout.at_sign_panel_layout. No
 * bindable data is declared, so switching between the list, the loading view and the placeholder
 * is left to the caller.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;

public abstract class AtSignPanelLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CommonLoadingView loadingView;

    @NonNull
    public final PlaceHolderView phvView;

    @NonNull
    public final FrameLayout rootLayout;


    /**
     * The four views are taken as passed and kept in final fields for the life of the binding.
     */
    protected AtSignPanelLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     RecyclerView list, CommonLoadingView loadingView, PlaceHolderView phvView,
                                     FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.loadingView = loadingView;
        this.phvView = phvView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static AtSignPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or root only provides its
     * layout parameters.
     */
    @NonNull
    @SuppressWarnings("deprecation")
    public static AtSignPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AtSignPanelLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.at_sign_panel_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AtSignPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent, so the caller has to place binding.getRoot() in a container.
     */
    @NonNull
    @SuppressWarnings("deprecation")
    public static AtSignPanelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AtSignPanelLayoutBinding>inflate(inflater, R.layout.at_sign_panel_layout, null, false, component);
    }

    public static AtSignPanelLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be inflated from at_sign_panel_layout for the inherited lookup to produce this
     * type.
     */
    @SuppressWarnings("deprecation")
    public static AtSignPanelLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AtSignPanelLayoutBinding)bind(component, view, R.layout.at_sign_panel_layout);
    }
}
