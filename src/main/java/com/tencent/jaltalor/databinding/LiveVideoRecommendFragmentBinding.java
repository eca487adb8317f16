/*
 * Holds typed references to the five views of the live_video_recommend_fragment layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it.
 * DataBindingUtil chooses the concrete subclass for the layout id, and each factory casts its
 * result to this abstract type. The layout declares no bindable variable, so callers use the
 * binding only to reach its views by field instead of by findViewById.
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
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

public abstract class LiveVideoRecommendFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final RecyclerView liveRoomVideoRecommend;

    @NonNull
    public final FrameLayout liveroomWatchHistoryPanel;

    @NonNull
    public final View maskView;

    @NonNull
    public final PullToRefreshEx pullRefresh;

    /**
     * A subclass must pass the views in exactly this parameter order, and each one is stored once
     * in a final field. _localFieldCount tells the base class how many observable fields the
     * subclass may register listeners on.
     */
    protected LiveVideoRecommendFragmentBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView historyList, RecyclerView liveRoomVideoRecommend,
            FrameLayout liveroomWatchHistoryPanel, View maskView,
            PullToRefreshEx pullRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
        this.liveRoomVideoRecommend = liveRoomVideoRecommend;
        this.liveroomWatchHistoryPanel = liveroomWatchHistoryPanel;
        this.maskView = maskView;
        this.pullRefresh = pullRefresh;
    }

    @NonNull
    public static LiveVideoRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but uses the component set as the data binding default,
        // which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveVideoRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout parameters.
        return ((LiveVideoRecommendFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.live_video_recommend_fragment, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static LiveVideoRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the result is the same as the two-argument
        // form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveVideoRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the new view detached, so the caller must
        // add getRoot() to a container itself.
        return ((LiveVideoRecommendFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.live_video_recommend_fragment, null, false, bindingComponent));
    }

    public static LiveVideoRecommendFragmentBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static LiveVideoRecommendFragmentBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view rather than inflating a new one; the view is expected to be the
        // root of live_video_recommend_fragment, since that layout id decides which binding class
        // is used.
        return ((LiveVideoRecommendFragmentBinding)bind(bindingComponent, view, R.layout.live_video_recommend_fragment));
    }
}
