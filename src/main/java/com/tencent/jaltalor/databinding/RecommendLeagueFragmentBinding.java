/*
 * Typed handle onto recommend_league_fragment: eight of its views are public final fields, set
 * once by the constructor. The inflate overloads create the view tree and its binding together
 * through DataBindingUtil, and the bind overloads wrap a tree already inflated from the same
 * layout. Every overload lacking a DataBindingComponent forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). The class is abstract, and its concrete subclass supplies
 * the views and the rebinding logic.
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

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.recyclerview.NestedRecyclerView;

public abstract class RecommendLeagueFragmentBinding extends ViewDataBinding {

  /** Used in recommend_league_fragment.xml. */
  @NonNull
  public final AnimatedPathView animatedPathView;

  /** Used in recommend_league_fragment.xml. */
  @NonNull
  public final ScrollIndicatorView gameIndicator;

  /** Used in recommend_league_fragment.xml. */
  @NonNull
  public final ImageView gameSelectBtn;

  /** Used in recommend_league_fragment.xml. */
  @NonNull
  public final View gameShadowRight;

  /** Used in recommend_league_fragment.xml. */
  @NonNull
  public final PlaceHolderView phvView;

  /** Used in recommend_league_fragment.xml. */
  @NonNull
  public final PullToRefreshEx pullRefresh;

  /** Used in recommend_league_fragment.xml. */
  @NonNull
  public final NestedRecyclerView recommendLeagueList;

  /** Used in recommend_league_fragment.xml. */
  @NonNull
  public final RelativeLayout recommendTab;

  /**
   * Views arrive by position, in the order the subclass casts its mapped slots. gameShadowRight is
   * typed View, so any view passed in the wrong place there would still compile. _localFieldCount
   * is the number of observable slots the subclass tracks.
   */
  protected RecommendLeagueFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AnimatedPathView animatedPathView, ScrollIndicatorView gameIndicator,
      ImageView gameSelectBtn, View gameShadowRight, PlaceHolderView phvView,
      PullToRefreshEx pullRefresh, NestedRecyclerView recommendLeagueList,
      RelativeLayout recommendTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.gameIndicator = gameIndicator;
    this.gameSelectBtn = gameSelectBtn;
    this.gameShadowRight = gameShadowRight;
    this.phvView = phvView;
    this.pullRefresh = pullRefresh;
    this.recommendLeagueList = recommendLeagueList;
    this.recommendTab = recommendTab;
  }

  @NonNull
  public static RecommendLeagueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when not null, supplies layout params for the inflated root, and the tree is added to
    // it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendLeagueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the binding created for this layout id is of this type, as the
    // subclass is.
    return (RecommendLeagueFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.recommend_league_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecommendLeagueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendLeagueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the tree stays detached and its root gets no layout params from the
    // XML.
    return (RecommendLeagueFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.recommend_league_fragment, null, false, bindingComponent);
  }

  public static RecommendLeagueFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendLeagueFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a tree already inflated from recommend_league_fragment instead of inflating again, and
    // view must be that tree's root.
    return (RecommendLeagueFragmentBinding)bind(bindingComponent, view, R.layout.recommend_league_fragment);
  }
}
