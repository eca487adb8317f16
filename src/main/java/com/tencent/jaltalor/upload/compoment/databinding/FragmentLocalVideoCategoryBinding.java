/*
 * Declares the views of the video category list layout (a divider, the root FrameLayout and a
 * RecyclerView) and static factories that inflate or wrap that layout. Every inflate overload
 * funnels into DataBindingUtil.inflate with the fragment_local_video_category resource,
 * substituting the default DataBindingComponent when none is given, and each bind overload does
 * the same for an existing view. A concrete subclass passes in the view references through the
 * protected constructor.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FragmentLocalVideoCategoryBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final FrameLayout layout_2;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    /**
     * @param _bindingComponent      The binding compoment.
     * @param _root                  The root.
     * @param _localFieldCount       Local field count.
     * @param divider                divider
     * @param layout2                layout2
     * @param list                   list
     */
    protected FragmentLocalVideoCategoryBinding ( androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                  @androidx.annotation.NonNull View divider,
                                                  @androidx.annotation.NonNull FrameLayout layout2,
                                                  @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView list
                                                 ) {
        // The local field count is the number of observables the subclass tracks; the subclass in
        // this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.layout_2 = layout2;
        this.list = list;
    }

    @androidx.annotation.NonNull
    public static FragmentLocalVideoCategoryBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentLocalVideoCategoryBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on this layout resource producing a binding of this type; attachToRoot
        // follows the usual LayoutInflater rule for the given parent.
        return (FragmentLocalVideoCategoryBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.tencent.jaltalor.upload.compoment.R.layout.fragment_local_video_category, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static FragmentLocalVideoCategoryBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentLocalVideoCategoryBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root's layout parameters are not resolved against any container and
        // the view is left unattached.
        return (FragmentLocalVideoCategoryBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.tencent.jaltalor.upload.compoment.R.layout.fragment_local_video_category, null, false, bindingComponent);
    }

    public static FragmentLocalVideoCategoryBinding bind (@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLocalVideoCategoryBinding bind (@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fragment_local_video_category; the layout id tells
        // DataBindingUtil which binding to construct.
        return (FragmentLocalVideoCategoryBinding)bind(bindingComponent, view, com.tencent.jaltalor.upload.compoment.R.layout.fragment_local_video_category);
    }
}
