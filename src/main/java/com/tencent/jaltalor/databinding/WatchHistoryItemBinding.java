/*
 * Gives typed access to the four views of watch_history_item plus one bindable variable, a
 * WatchHistoryViewModel named watchHistoryItem. Callers obtain an instance through the inflate or
 * bind overloads, which hand R.layout.watch_history_item to DataBindingUtil and cast the result.
 * The setter is abstract, so the subclass returned there decides how a new view model reaches the
 * views, while getWatchHistoryItem simply reads the stored field. Overloads that omit the
 * DataBindingComponent use DataBindingUtil.getDefaultComponent().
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.personal.WatchHistoryViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class WatchHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView anchorName;

  @NonNull
  public final JaltaLorDraweeView competeFace;

  @NonNull
  public final BaseTextView videoTitle;

  @NonNull
  public final BaseTextView watchTime;

  /**
   * Marked Bindable so the data binding layer treats it as a property. It is null until a value is
   * stored, and the getter hands it back unchanged.
   */
  @Bindable
  protected WatchHistoryViewModel mWatchHistoryItem;

  protected WatchHistoryItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView anchorName, JaltaLorDraweeView competeFace,
      BaseTextView videoTitle, BaseTextView watchTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorName = anchorName;
    this.competeFace = competeFace;
    this.videoTitle = videoTitle;
    this.watchTime = watchTime;
  }

  /**
   * Accepts null, per the annotation; the implementing subclass supplies the update of the views.
   */
  public abstract void setWatchHistoryItem(@Nullable WatchHistoryViewModel watchHistoryItem);

  @Nullable
  public WatchHistoryViewModel getWatchHistoryItem() {
    return mWatchHistoryItem;
  }

  @NonNull
  public static WatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root still supplies layout params but the item is not added to it.
    return (WatchHistoryItemBinding)DataBindingUtil.inflate(inflater, R.layout.watch_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static WatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (WatchHistoryItemBinding)DataBindingUtil.inflate(inflater, R.layout.watch_history_item, null, false, component);
  }

  public static WatchHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WatchHistoryItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view came from watch_history_item; the result is not marked NonNull.
    return (WatchHistoryItemBinding)bind(component, view, R.layout.watch_history_item);
  }
}
