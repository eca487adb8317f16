/*
 * Gives typed access to the live_watch_history_time_layout resource, which binds a single value, a
 * game live history header item, and exposes no view fields. The inflate and bind overloads create
 * or attach the binding, using the default DataBindingComponent when none is passed. Storing the
 * header and updating the views is left to the subclass through the abstract setter.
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
import com.tencent.jaltalor.data.model.basevideo.LiveOrVodDataItem;

public abstract class LiveWatchHistoryTimeLayoutBinding extends ViewDataBinding {
  /**
   * The last header set on this binding; null until a setter call supplies one.
   */
  @Bindable
  protected LiveOrVodDataItem.GameLiveHistoryHeader mGameLiveHistoryHeader;

  /**
   * Takes no view references, since the class declares no view fields.
   */
  protected LiveWatchHistoryTimeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveWatchHistoryTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Delegates with the process-wide default component.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveWatchHistoryTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // With attachToParent false, the container only supplies layout parameters; the cast holds
    // because DataBindingUtil returns the binding type registered for this layout id.
    return (LiveWatchHistoryTimeLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.live_watch_history_time_layout, container, attachToParent, component);
  }

  @NonNull
  public static LiveWatchHistoryTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveWatchHistoryTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No container, so the root has no parent layout parameters until a caller adds it.
    return (LiveWatchHistoryTimeLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.live_watch_history_time_layout, null, false, component);
  }

  public static LiveWatchHistoryTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveWatchHistoryTimeLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id picks the binding class to build for an already inflated tree.
    return (LiveWatchHistoryTimeLayoutBinding)bind(component, view, R.layout.live_watch_history_time_layout);
  }

  /**
   * @return gameLiveHistoryHeader
   */
  @Nullable
  public LiveOrVodDataItem.GameLiveHistoryHeader getGameLiveHistoryHeader() {
    return mGameLiveHistoryHeader;
  }

  /**
   * Implementations store the header and schedule the views to be refreshed from it.
   */
  public abstract void setGameLiveHistoryHeader(
      @Nullable LiveOrVodDataItem.GameLiveHistoryHeader gameLiveHistoryHeader);
}
