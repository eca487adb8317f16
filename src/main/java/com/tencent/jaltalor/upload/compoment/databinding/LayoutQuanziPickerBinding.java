/*
 * Exposes the views of the layout_quanzi_picker layout as final fields: search box, delete icon,
 * search containers, follow list, placeholder, loading view and root. A subclass constructor fills
 * them once. The static inflate overloads build the view tree and its binding together through
 * DataBindingUtil, and the bind overloads wrap a view already inflated from this layout. Overloads
 * without a component argument use DataBindingUtil's default component. The class declares no
 * binding variables, so callers only read the view fields.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutQuanziPickerBinding extends ViewDataBinding {

    @NonNull
    public final com.tencent.jaltalor.presentation.widget.CommonLoadingView animatedPathView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGroupPicker;
    @NonNull
    public final android.widget.FrameLayout flSearchList;
    @NonNull
    public final android.widget.FrameLayout flSearchRoot;
    @NonNull
    public final android.widget.ImageView ivSearchDelete;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView phvView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvFollowList;
    @NonNull
    public final android.widget.RelativeLayout rlFollowListRoot;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.search.SimpleEditText searchEdit;

    /**
     * Arguments are matched by position, so a subclass must pass the views in this exact order;
     * _localFieldCount is the number of observable slots the subclass watches.
     */
    protected LayoutQuanziPickerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.presentation.widget.CommonLoadingView animatedPathView
        , androidx.constraintlayout.widget.ConstraintLayout clGroupPicker
        , android.widget.FrameLayout flSearchList
        , android.widget.FrameLayout flSearchRoot
        , android.widget.ImageView ivSearchDelete
        , com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView phvView
        , androidx.recyclerview.widget.RecyclerView rcvFollowList
        , android.widget.RelativeLayout rlFollowListRoot
        , com.tencent.jaltalor.presentation.widget.search.SimpleEditText searchEdit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedPathView = animatedPathView;
        this.clGroupPicker = clGroupPicker;
        this.flSearchList = flSearchList;
        this.flSearchRoot = flSearchRoot;
        this.ivSearchDelete = ivSearchDelete;
        this.phvView = phvView;
        this.rcvFollowList = rcvFollowList;
        this.rlFollowListRoot = rlFollowListRoot;
        this.searchEdit = searchEdit;
    }

    @NonNull
    public static LayoutQuanziPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, LayoutInflater uses root only to build the layout params of the
        // new root view and does not add the view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutQuanziPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil inflates layout_quanzi_picker and returns the binding class registered
        // for it, already linked to the new views.
        return androidx.databinding.DataBindingUtil.<LayoutQuanziPickerBinding>inflate(inflater, com.tencent.jaltalor.upload.compoment.R.layout.layout_quanzi_picker, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutQuanziPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutQuanziPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Passing null and false here is the same as the four-argument overload with no parent.
        return androidx.databinding.DataBindingUtil.<LayoutQuanziPickerBinding>inflate(inflater, com.tencent.jaltalor.upload.compoment.R.layout.layout_quanzi_picker, null, false, component);
    }
    public static LayoutQuanziPickerBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutQuanziPickerBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast assumes the view was inflated from layout_quanzi_picker.
        return (LayoutQuanziPickerBinding)bind(component, view, com.tencent.jaltalor.upload.compoment.R.layout.layout_quanzi_picker);
    }

}
