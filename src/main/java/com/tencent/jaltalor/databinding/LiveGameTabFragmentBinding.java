/*
 * Declares typed references to the views of live_game_tab_fragment, plus static entry points that
 * either inflate that layout or wrap a view that is already inflated. Each inflate or bind
 * overload without a component fills in DataBindingUtil's default one and forwards to its full
 * form. The result is cast to this type, and its constructor has already set every field.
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
import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView;
import com.tencent.jaltalor.presentation.widget.viewpager.OuterViewPager;

public abstract class LiveGameTabFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is public and final: it is set once in the constructor and read directly by
   * callers.
   */
  @NonNull
  public final ScrollIndicatorView gameTabIndicator;

  @NonNull
  public final ImageView gameTabLeft;

  @NonNull
  public final RecyclerView gameTabList;

  @NonNull
  public final OuterViewPager gameTabPager;

  @NonNull
  public final ImageView gameTabSortClose;

  @NonNull
  public final RelativeLayout gameTabSortRoot;

  @NonNull
  public final BaseTextView gameTabSortTitle;

  @NonNull
  public final RelativeLayout gameTabSortTitleRoot;

  @NonNull
  public final ImageView gamtTabSortBtn;

  /**
   * Fields are assigned in the order the parameters arrive; subclasses pass views picked out of
   * the mapped layout. localFieldCount is the number of observable slots the base class keeps.
   */
  protected LiveGameTabFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ScrollIndicatorView gameTabIndicator, ImageView gameTabLeft,
      RecyclerView gameTabList, OuterViewPager gameTabPager, ImageView gameTabSortClose,
      RelativeLayout gameTabSortRoot, BaseTextView gameTabSortTitle,
      RelativeLayout gameTabSortTitleRoot, ImageView gamtTabSortBtn) {
    super(bindingComponent, root, localFieldCount);
    this.gameTabIndicator = gameTabIndicator;
    this.gameTabLeft = gameTabLeft;
    this.gameTabList = gameTabList;
    this.gameTabPager = gameTabPager;
    this.gameTabSortClose = gameTabSortClose;
    this.gameTabSortRoot = gameTabSortRoot;
    this.gameTabSortTitle = gameTabSortTitle;
    this.gameTabSortTitleRoot = gameTabSortTitleRoot;
    this.gamtTabSortBtn = gamtTabSortBtn;
  }

  /**
   * Uses the default component; with attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static LiveGameTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent and component go straight to DataBindingUtil along with this layout's id.
   */
  @NonNull
  public static LiveGameTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LiveGameTabFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.live_game_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveGameTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static LiveGameTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LiveGameTabFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.live_game_tab_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from live_game_tab_fragment instead of inflating a new one.
   */
  public static LiveGameTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind call gets this layout's id so that it builds the binding for this layout.
   */
  public static LiveGameTabFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LiveGameTabFragmentBinding)bind(component, view, R.layout.live_game_tab_fragment);
  }
}
