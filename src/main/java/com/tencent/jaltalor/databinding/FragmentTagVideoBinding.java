/*
 * Holds typed references to the five views of the fragment_tag_video layout and offers static
 * factories to inflate or bind that layout through DataBindingUtil. It declares no variables or
 * abstract setters, so callers use it only to reach the views. Overloads without a
 * DataBindingComponent forward the default component to their sibling. Every inflate call ends in
 * DataBindingUtil.inflate with this layout.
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

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.InertialRecyclerView;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

public abstract class FragmentTagVideoBinding extends ViewDataBinding {
    @NonNull
    public final CommonLoadingView animatedPathView;

    @NonNull
    public final PlaceHolderView phvView;

    @NonNull
    public final PullToRefreshEx pullRefresh;

    /**
     * Filled from the constructor's root parameter; _root is the separate argument passed to
     * ViewDataBinding.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final InertialRecyclerView vodList;

    protected FragmentTagVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      CommonLoadingView animatedPathView, PlaceHolderView phvView, PullToRefreshEx pullRefresh, FrameLayout root, InertialRecyclerView vodList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedPathView = animatedPathView;
        this.phvView = phvView;
        this.pullRefresh = pullRefresh;
        this.root = root;
        this.vodList = vodList;
    }


    @NonNull
    public static FragmentTagVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTagVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return DataBindingUtil.<FragmentTagVideoBinding>inflate(inflater, R.layout.fragment_tag_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTagVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTagVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent component) {
        // No parent is given, so the returned view is detached and has no parent layout params.
        return DataBindingUtil.<FragmentTagVideoBinding>inflate(inflater, R.layout.fragment_tag_video, null, false, component);
    }

    public static FragmentTagVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTagVideoBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from fragment_tag_video; the cast depends on the view
        // coming from that layout.
        return (FragmentTagVideoBinding)bind(component, view, R.layout.fragment_tag_video);
    }
}
