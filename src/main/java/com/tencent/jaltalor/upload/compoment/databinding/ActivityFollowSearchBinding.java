/*
 * Abstract view binding for the activity_follow_search layout. It exposes eleven views from that
 * layout as final, non-null fields, which the subclass constructor assigns once. Every inflate
 * overload ends in DataBindingUtil.inflate with this layout id, which inflates the views and
 * returns the concrete binding. The bind overloads wrap a view that is already inflated. Overloads
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so each short form
 * behaves like its longer form with the default component.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.recyclerview.QuickSideBarTipsView;
import com.tencent.jaltalor.presentation.widget.recyclerview.QuickSideBarView;
import com.tencent.jaltalor.presentation.widget.search.SimpleEditText;

public abstract class ActivityFollowSearchBinding extends ViewDataBinding {
    @NonNull
    public final CommonLoadingView animatedPathView;
    @NonNull
    public final ConstraintLayout clGroupPicker;
    @NonNull
    public final FrameLayout flSearchList;
    @NonNull
    public final FrameLayout flSearchRoot;
    @NonNull
    public final ImageView ivSearchDelete;
    @NonNull
    public final PlaceHolderView phvView;
    @NonNull
    public final QuickSideBarTipsView quickSidebarTipsView;
    @NonNull
    public final QuickSideBarView quickSidebarView;
    @NonNull
    public final RecyclerView rcvFollowList;
    @NonNull
    public final RelativeLayout rlFollowListRoot;
    @NonNull
    public final SimpleEditText searchEdit;
    /**
     * The concrete binding calls this with views already cast from its bindings array.
     * _localFieldCount tells the base class how many observable fields to track. The argument
     * order must match the parameter order exactly: flSearchList and flSearchRoot are both
     * FrameLayout, so swapping them still compiles but wires the wrong views.
     */
    protected ActivityFollowSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CommonLoadingView animatedPathView, ConstraintLayout clGroupPicker, FrameLayout flSearchList, FrameLayout flSearchRoot, ImageView ivSearchDelete, PlaceHolderView phvView, QuickSideBarTipsView quickSidebarTipsView, QuickSideBarView quickSidebarView, RecyclerView rcvFollowList, RelativeLayout rlFollowListRoot, SimpleEditText searchEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedPathView = animatedPathView;
        this.clGroupPicker = clGroupPicker;
        this.flSearchList = flSearchList;
        this.flSearchRoot = flSearchRoot;
        this.ivSearchDelete = ivSearchDelete;
        this.phvView = phvView;
        this.quickSidebarTipsView = quickSidebarTipsView;
        this.quickSidebarView = quickSidebarView;
        this.rcvFollowList = rcvFollowList;
        this.rlFollowListRoot = rlFollowListRoot;
        this.searchEdit = searchEdit;
    }
    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static ActivityFollowSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent view (the root parameter) supplies layout parameters for the inflated root, and
     * when attachToRoot is true the inflated view is also added to it as a child, following
     * LayoutInflater rules.
     */
    @NonNull
    public static ActivityFollowSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityFollowSearchBinding>inflate(inflater, com.tencent.jaltalor.upload.compoment.R.layout.activity_follow_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFollowSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
     * hierarchy.
     */
    @NonNull
    public static ActivityFollowSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityFollowSearchBinding>inflate(inflater, com.tencent.jaltalor.upload.compoment.R.layout.activity_follow_search, null, false, component);
    }
    /**
     * Wraps a view inflated from activity_follow_search, using the default component.
     */
    public static ActivityFollowSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast depends on the base bind returning the binding made for this layout id, so view
     * should be the root of that layout.
     */
    public static ActivityFollowSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityFollowSearchBinding)bind(component, view, com.tencent.jaltalor.upload.compoment.R.layout.activity_follow_search);
    }
}
