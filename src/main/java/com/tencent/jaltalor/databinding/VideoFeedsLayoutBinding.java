/*
 * Typed view holder for the video feeds layout, pairing a pull-to-refresh wrapper with the video
 * list. inflate builds a new tree and bind wraps one already inflated. Overloads without a
 * component take the default DataBindingComponent, and every path ends in DataBindingUtil with
 * video_feeds_layout. No variables are declared.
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
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

/**
 * Binding for R.layout.video_feeds_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VideoFeedsLayoutBinding extends ViewDataBinding {
  /**
   * Final and assigned once from the view the concrete binding finds in the layout.
   */
  @NonNull
  public final PullToRefreshEx pullRefresh;

  /**
   * The concrete binding must pass an InertialRecyclerView found in the layout for this field.
   */
  @NonNull
  public final com.tencent.jaltalor.presentation.widget.InertialRecyclerView vodList;

  /**
   * Views come from the concrete binding in field-name order.
   */
  protected VideoFeedsLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, PullToRefreshEx pullRefresh, com.tencent.jaltalor.presentation.widget.InertialRecyclerView vodList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullRefresh = pullRefresh;
    this.vodList = vodList;
  }

  @NonNull
  public static VideoFeedsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params and becomes the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id picks the binding class.
    return DataBindingUtil.<VideoFeedsLayoutBinding>inflate(inflater, R.layout.video_feeds_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFeedsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Built without a parent, so the root's layout params are not applied.
    return DataBindingUtil.<VideoFeedsLayoutBinding>inflate(inflater, R.layout.video_feeds_layout, null, false, component);
  }

  public static VideoFeedsLayoutBinding bind(@NonNull View view) {
    // view must be the root of a video_feeds_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the layout id mapping to this class.
    return (VideoFeedsLayoutBinding)bind(component, view, R.layout.video_feeds_layout);
  }
}
