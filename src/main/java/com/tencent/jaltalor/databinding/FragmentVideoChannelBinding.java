/*
 * Exposes the five id-bearing views of the video channel layout as final fields: a blank text, the
 * channel list, a loading view of type AtSignPanel, a no-network view and a PullToRefreshEx frame.
 * Static factories inflate R.layout.fragment_video_channel through DataBindingUtil or wrap a root
 * that already holds it. In both cases the data binding library builds the concrete binding, and
 * the fields stay tied to that one inflation.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.AtSignPanel;

/**
 * Binding for R.layout.fragment_video_channel. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class FragmentVideoChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView blankView;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final AtSignPanel loadingView;

  @NonNull
  public final NonNetWorkView nonNetworkView;

  @NonNull
  public final PullToRefreshEx ptrFrame;

  /**
   * Parameters follow alphabetical field order, which matches slot order 1 to 5 in the concrete
   * binding; _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected FragmentVideoChannelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView blankView, RecyclerView channelList, AtSignPanel loadingView, NonNetWorkView nonNetworkView, PullToRefreshEx ptrFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankView = blankView;
    this.channelList = channelList;
    this.loadingView = loadingView;
    this.nonNetworkView = nonNetworkView;
    this.ptrFrame = ptrFrame;
  }

  /**
   * Uses the library's default component; with attachToRoot false, a non-null root only lends
   * layout params.
   */
  @NonNull
  public static FragmentVideoChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a parent ends here; a null component means no custom binding
   * adapters.
   */
  @NonNull
  public static FragmentVideoChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentVideoChannelBinding>inflate(inflater, R.layout.fragment_video_channel, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static FragmentVideoChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentVideoChannelBinding>inflate(inflater, R.layout.fragment_video_channel, null, false, component);
  }

  /**
   * For a view that already holds this layout; the view should be the layout's root.
   */
  public static FragmentVideoChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library building a binding for the layout id passed,
   * fragment_video_channel.
   */
  public static FragmentVideoChannelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentVideoChannelBinding)bind(component, view, R.layout.fragment_video_channel);
  }
}
