/*
 * Declares typed references to the views of live_game_tag_fragment, plus static entry points that
 * inflate that layout or wrap a view that is already inflated. Overloads without a component fill
 * in DataBindingUtil's default one and forward to the full form. The full forms pass this layout's
 * id, so the cast result is the binding for it with every field already set.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.GiftPanelNoScrollViewPager;
import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

public abstract class LiveGameTagFragmentBinding extends ViewDataBinding {
  /**
   * Each field is public and final, set once in the constructor from the mapped views.
   */
  @NonNull
  public final CommonLoadingView animatedPathView;

  @NonNull
  public final BlankPlaceView blankView;

  /**
   * Typed as plain View, so no subclass methods are reachable through this field without a cast.
   */
  @NonNull
  public final View gameTagDivider;

  @NonNull
  public final ScrollIndicatorView gameTagIndicator;

  @NonNull
  public final GiftPanelNoScrollViewPager gameTagPager;

  @NonNull
  public final RelativeLayout gameTagRoot;

  @NonNull
  public final View gameTagShawdowRight;

  @NonNull
  public final NonNetWorkView nonNetWorkView;

  @NonNull
  public final PullToRefreshEx pullRefresh;

  /**
   * Fields are assigned in parameter order; localFieldCount tells the base class how many
   * observable slots to keep.
   */
  protected LiveGameTagFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CommonLoadingView animatedPathView, BlankPlaceView blankView,
      View gameTagDivider, ScrollIndicatorView gameTagIndicator,
      GiftPanelNoScrollViewPager gameTagPager, RelativeLayout gameTagRoot,
      View gameTagShawdowRight, NonNetWorkView nonNetWorkView, PullToRefreshEx pullRefresh) {
    super(bindingComponent, root, localFieldCount);
    this.animatedPathView = animatedPathView;
    this.blankView = blankView;
    this.gameTagDivider = gameTagDivider;
    this.gameTagIndicator = gameTagIndicator;
    this.gameTagPager = gameTagPager;
    this.gameTagRoot = gameTagRoot;
    this.gameTagShawdowRight = gameTagShawdowRight;
    this.nonNetWorkView = nonNetWorkView;
    this.pullRefresh = pullRefresh;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static LiveGameTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent and component go straight to DataBindingUtil along with this layout's id.
   */
  @NonNull
  public static LiveGameTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LiveGameTagFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.live_game_tag_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveGameTagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a view
   * tree.
   */
  @NonNull
  public static LiveGameTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LiveGameTagFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.live_game_tag_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from live_game_tag_fragment instead of inflating a new one.
   */
  public static LiveGameTagFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind call gets this layout's id to build the matching binding.
   */
  public static LiveGameTagFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LiveGameTagFragmentBinding)bind(component, view, R.layout.live_game_tag_fragment);
  }
}
