/*
 * Gives typed access to four views of the game_sort_view layout (a RecyclerView list, a close
 * ImageView, a title text view and the RelativeLayout holding the title) and creates them by
 * inflating that layout or by wrapping a view already built from it. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its sibling that takes one. Every path
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.game_sort_view. The
 * concrete subclass fills the final view fields once, in its constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class GameSortViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final ImageView gameSortClose;

  @NonNull
  public final BaseTextView gameSortTitle;

  @NonNull
  public final RelativeLayout gameSortTitleRoot;

  /**
   * Subclasses pass in the views they located; _localFieldCount tells ViewDataBinding how many
   * observable fields it must track.
   */
  protected GameSortViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gameList, ImageView gameSortClose, BaseTextView gameSortTitle,
      RelativeLayout gameSortTitleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameList = gameList;
    this.gameSortClose = gameSortClose;
    this.gameSortTitle = gameSortTitle;
    this.gameSortTitleRoot = gameSortTitleRoot;
  }

  @NonNull
  public static GameSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and the view is returned unattached.
    return (GameSortViewBinding) DataBindingUtil.inflate(inflater, R.layout.game_sort_view, root, attachToRoot, component);
  }

  @NonNull
  public static GameSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false mean the view comes back detached, with no layout parameters taken
    // from a parent.
    return (GameSortViewBinding) DataBindingUtil.inflate(inflater, R.layout.game_sort_view, null, false, component);
  }

  public static GameSortViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GameSortViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from game_sort_view instead of inflating a new one, so the
    // views it finds are the ones on screen.
    return (GameSortViewBinding)bind(component, view, R.layout.game_sort_view);
  }
}
