/*
 * Exposes the eight views of the demand_room_layout layout as public final fields for callers to
 * use directly. Every inflate overload ends in DataBindingUtil.inflate with that layout and a
 * DataBindingComponent, and each bind overload in the base bind with that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;

/**
 * A concrete subclass locates the views and supplies them through the protected constructor.
 */
public abstract class DemandRoomLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout chatContainer;
    @NonNull
    public final ChatEditPanel chatEditPanel;
    @NonNull
    public final FrameLayout demandLayoutRoot;
    @NonNull
    public final RecyclerView demandList;
    @NonNull
    public final CommonLoadingView loadingProgress;
    @NonNull
    public final NonNetWorkView nonNetWorkView;
    @NonNull
    public final PullToRefreshEx pullRefresh;
    @NonNull
    public final VideoPanelContainer videoContainer;

    /**
     * The views arrive already found and cast by the subclass; localFieldCount tells the base
     * class how many observable slots to track.
     */
    protected DemandRoomLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout chatContainer
        , ChatEditPanel chatEditPanel
        , FrameLayout demandLayoutRoot
        , RecyclerView demandList
        , CommonLoadingView loadingProgress
        , NonNetWorkView nonNetWorkView
        , PullToRefreshEx pullRefresh
        , VideoPanelContainer videoContainer
    ) {
        // The base class must be set up before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.chatContainer = chatContainer;
        this.chatEditPanel = chatEditPanel;
        this.demandLayoutRoot = demandLayoutRoot;
        this.demandList = demandList;
        this.loadingProgress = loadingProgress;
        this.nonNetWorkView = nonNetWorkView;
        this.pullRefresh = pullRefresh;
        this.videoContainer = videoContainer;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
     * to it.
     */
    @NonNull
    public static DemandRoomLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DemandRoomLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id fixes which layout is inflated, so the returned binding matches this
        // type's fields.
        return DataBindingUtil.<DemandRoomLayoutBinding>inflate(inflater, R.layout.demand_room_layout, root, attachToRoot, component);
    }

    /**
     * With no parent given, the chain ends in inflate with a null root and attachToRoot false.
     */
    @NonNull
    public static DemandRoomLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DemandRoomLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false mean the returned root view is detached and has no parent layout
        // parameters.
        return DataBindingUtil.<DemandRoomLayoutBinding>inflate(inflater, R.layout.demand_room_layout, null, false, component);
    }

    /**
     * For a view already inflated from demand_room_layout, wrapped with the default component.
     */
    public static DemandRoomLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DemandRoomLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent component) {
        // The result of the base bind is cast to this type, matching the layout id passed.
        return (DemandRoomLayoutBinding)bind(component, view, R.layout.demand_room_layout);
    }
}
