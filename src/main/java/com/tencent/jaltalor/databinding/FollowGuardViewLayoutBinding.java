/*
 * Declares the binding for follow_guard_view_layout: one public view, followAndGuardHighlight,
 * plus a bindable FollowGuardViewModel variable whose setter the subclass implements. The static
 * inflate and bind overloads forward to DataBindingUtil with this layout's id, using the default
 * DataBindingComponent when none is given. The object returned is the concrete subclass, which
 * watches the view model's observable fields and pushes their values into the views.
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
import com.tencent.jaltalor.presentation.widget.video.controller.AttentionHighlightView;
import com.tencent.jaltalor.presentation.widget.video.controller.FollowGuardView;

public abstract class FollowGuardViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AttentionHighlightView followAndGuardHighlight;

    /**
     * Written only by the subclass setter. The getter returns it as last set, which may be null.
     */
    @Bindable
    protected FollowGuardView.FollowGuardViewModel mViewModel;

    protected FollowGuardViewLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AttentionHighlightView followAndGuardHighlight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followAndGuardHighlight = followAndGuardHighlight;
    }

    /**
     * The subclass in this package stores the model, marks it dirty and requests a rebind. The
     * views change on the next executeBindings, not immediately.
     */
    public abstract void setViewModel(@Nullable FollowGuardView.FollowGuardViewModel viewModel);

    @Nullable
    public FollowGuardView.FollowGuardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root may be null; attachToRoot decides whether the new tree is added to it.
     */
    @NonNull
    public static FollowGuardViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowGuardViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FollowGuardViewLayoutBinding>inflate(inflater, R.layout.follow_guard_view_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Detached inflate, the same as passing a null root with attachToRoot set to false.
     */
    @NonNull
    public static FollowGuardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowGuardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FollowGuardViewLayoutBinding>inflate(inflater, R.layout.follow_guard_view_layout, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from follow_guard_view_layout instead of inflating a new tree.
     */
    public static FollowGuardViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FollowGuardViewLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must come from this layout for the cast to the binding type to hold.
        return (FollowGuardViewLayoutBinding)bind(bindingComponent, view, R.layout.follow_guard_view_layout);
    }
}
