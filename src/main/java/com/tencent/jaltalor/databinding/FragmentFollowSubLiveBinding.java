/*
 * Exposes the four views of the fragment_follow_sub_live layout as typed final fields and provides
 * static factories that inflate or bind that layout through DataBindingUtil. The layout declares
 * no variables, so this binding carries no view model and no setters. The constructor just stores
 * the views that the subclass resolved. Overloads without a DataBindingComponent pass the default
 * component to their sibling.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx;

public abstract class FragmentFollowSubLiveBinding extends ViewDataBinding {
    @NonNull
    public final CommonLoadingView animatedPathView;

    @NonNull
    public final PlaceHolderView phvView;

    @NonNull
    public final PullZoomEx pullRefresh;

    @NonNull
    public final RecyclerView rcvFollowLiveContent;

    protected FragmentFollowSubLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           CommonLoadingView animatedPathView, PlaceHolderView phvView, PullZoomEx pullRefresh, RecyclerView rcvFollowLiveContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedPathView = animatedPathView;
        this.phvView = phvView;
        this.pullRefresh = pullRefresh;
        this.rcvFollowLiveContent = rcvFollowLiveContent;
    }


    @NonNull
    public static FragmentFollowSubLiveBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFollowSubLiveBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.<FragmentFollowSubLiveBinding>inflate(inflater, R.layout.fragment_follow_sub_live, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFollowSubLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFollowSubLiveBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent component) {
        // No parent is given, so the returned view is detached and has no parent layout params.
        return DataBindingUtil.<FragmentFollowSubLiveBinding>inflate(inflater, R.layout.fragment_follow_sub_live, null, false, component);
    }

    public static FragmentFollowSubLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFollowSubLiveBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from fragment_follow_sub_live; the cast depends on that.
        return (FragmentFollowSubLiveBinding)bind(component, view, R.layout.fragment_follow_sub_live);
    }
}
