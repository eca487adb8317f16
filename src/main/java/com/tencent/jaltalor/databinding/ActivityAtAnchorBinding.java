/*
 * Abstract binding class for R.layout.activity_at_anchor that exposes eight views as public final
 * fields, among them a PullToRefreshEx, a RecyclerView, a StickyHeadContainer with a TextView, and
 * a QuickSideBarView with a QuickSideBarTipsView. It declares no binding variables. Its static
 * inflate and bind overloads forward to DataBindingUtil with the layout id, filling in the default
 * component when none is passed, and DataBindingUtil builds the concrete subclass that finds the
 * views.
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
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.recyclerview.QuickSideBarTipsView;
import com.tencent.jaltalor.presentation.widget.recyclerview.QuickSideBarView;
import com.tencent.jaltalor.presentation.widget.recyclerview.stickitem.StickyHeadContainer;

/**
 * Binding for R.layout.activity_at_anchor. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ActivityAtAnchorBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedPathView animatedPathView;

  @NonNull
  public final PullToRefreshEx mainContent;

  @NonNull
  public final PlaceHolderView placeHolderView;

  @NonNull
  public final QuickSideBarTipsView quickSidebarTipsView;

  @NonNull
  public final QuickSideBarView quickSidebarView;

  @NonNull
  public final StickyHeadContainer stickyHeadContainer;

  @NonNull
  public final TextView stickyHeaderText;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; the caller must supply
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView toutiaoList;

  /**
   * The concrete subclass casts each located view to the declared type before passing it in, so
   * changing a view's class in the layout surfaces as a ClassCastException during construction.
   */
  protected ActivityAtAnchorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AnimatedPathView animatedPathView, PullToRefreshEx mainContent, PlaceHolderView placeHolderView, QuickSideBarTipsView quickSidebarTipsView, QuickSideBarView quickSidebarView, StickyHeadContainer stickyHeadContainer, TextView stickyHeaderText, RecyclerView toutiaoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.mainContent = mainContent;
    this.placeHolderView = placeHolderView;
    this.quickSidebarTipsView = quickSidebarTipsView;
    this.quickSidebarView = quickSidebarView;
    this.stickyHeadContainer = stickyHeadContainer;
    this.stickyHeaderText = stickyHeaderText;
    this.toutiaoList = toutiaoList;
  }

  @NonNull
  public static ActivityAtAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAtAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; with a null root, no layout params are
    // generated from a parent.
    return DataBindingUtil.<ActivityAtAnchorBinding>inflate(inflater, R.layout.activity_at_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAtAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAtAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment; the caller adds the root view to a hierarchy.
    return DataBindingUtil.<ActivityAtAnchorBinding>inflate(inflater, R.layout.activity_at_anchor, null, false, component);
  }

  public static ActivityAtAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAtAnchorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_at_anchor layout for this cast to match.
    return (ActivityAtAnchorBinding)bind(component, view, R.layout.activity_at_anchor);
  }
}
