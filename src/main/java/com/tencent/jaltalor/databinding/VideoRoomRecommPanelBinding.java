/*
 * Declares the typed handle for the recommendation panel layout: eight views, among them a
 * NonOptRecyclerView history list, a loading container with its CommonLoadingView, an empty view
 * and a sticky header with its text. It carries no bindable variables, so callers only use it to
 * reach those views. Instances come from the inflate or bind factories, which pass the layout id
 * to DataBindingUtil and return the concrete subclass.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.recyclerview.stickitem.StickyHeadContainer;
import com.tencent.jaltalor.presentation.widget.video.recommend.recommpanel.NonOptRecyclerView;

/**
 * The fields are final and set once in the constructor, and each points into the tree of the
 * layout this instance was built from.
 */
public abstract class VideoRoomRecommPanelBinding extends ViewDataBinding {

	@NonNull
	public final View emptyView;

	@NonNull
	public final FrameLayout historyContainer;

	@NonNull
	public final NonOptRecyclerView historyList;

	@NonNull
	public final RelativeLayout loadingContainer;

	@NonNull
	public final CommonLoadingView loadingView;

	@NonNull
	public final StickyHeadContainer stickyHeadContainer;

	@NonNull
	public final TextView stickyHeaderText;

	@NonNull
	public final View varousBackground;

    /**
     * The parameter order fixes which view lands in which field, so the subclass must pass them in
     * exactly this order.
     */
    protected VideoRoomRecommPanelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View emptyView
        , FrameLayout historyContainer
        , NonOptRecyclerView historyList
        , RelativeLayout loadingContainer
        , CommonLoadingView loadingView
        , StickyHeadContainer stickyHeadContainer
        , TextView stickyHeaderText
        , View varousBackground
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.historyContainer = historyContainer;
        this.historyList = historyList;
        this.loadingContainer = loadingContainer;
        this.loadingView = loadingView;
        this.stickyHeadContainer = stickyHeadContainer;
        this.stickyHeaderText = stickyHeaderText;
        this.varousBackground = varousBackground;
    }


    @NonNull
    public static VideoRoomRecommPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument overload uses DataBindingUtil's default component; only the
        // four-argument form applies a custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoRoomRecommPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoRoomRecommPanelBinding>inflate(inflater, R.layout.video_room_recomm_panel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoRoomRecommPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoRoomRecommPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the panel is returned unattached and its root
        // layout params are not resolved against any parent.
        return DataBindingUtil.<VideoRoomRecommPanelBinding>inflate(inflater, R.layout.video_room_recomm_panel, null, false, bindingComponent);
    }

    public static VideoRoomRecommPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoRoomRecommPanelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from video_room_recomm_panel content, because the base bind result is
        // cast to this type.
        return (VideoRoomRecommPanelBinding)bind(bindingComponent, view, R.layout.video_room_recomm_panel);
    }
}
