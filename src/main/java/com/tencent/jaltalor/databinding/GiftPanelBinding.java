/*
 * Gives callers typed handles on the six id-bearing views of gift_panel, including a ViewPager, an
 * Indicator and two bottom widgets of the app's own types. A concrete subclass locates these views
 * and passes them to the protected constructor, which stores each one in a final field. Callers
 * create the binding through static inflate and bind overloads. These supply the default component
 * when none is given and end in one DataBindingUtil call keyed by R.layout.gift_panel.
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
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.GiftPanelBottomView;
import com.tencent.jaltalor.presentation.widget.gift.GiftPanelBottomBar;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;

/**
 * Binding for R.layout.gift_panel. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class GiftPanelBinding extends ViewDataBinding {
  /**
   * Typed as FrameLayout, so callers can add child views into it at run time.
   */
  @NonNull
  public final FrameLayout entryContainer;

  /**
   * giftBottomBar and giftBottomView are two different types from separate packages; neither field
   * stands in for the other.
   */
  @NonNull
  public final GiftPanelBottomBar giftBottomBar;

  @NonNull
  public final GiftPanelBottomView giftBottomView;

  /**
   * This binding sets no adapter on the pager; any adapter has to come from the caller.
   */
  @NonNull
  public final ViewPager giftPager;

  /**
   * Typed only as View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final Indicator indicator;

  /**
   * The argument order entryContainer, giftBottomBar, giftBottomView, giftPager, headerView,
   * indicator matches the slots 1 to 6 that the subclass casts.
   */
  protected GiftPanelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout entryContainer, GiftPanelBottomBar giftBottomBar, GiftPanelBottomView giftBottomView, ViewPager giftPager, View headerView, Indicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryContainer = entryContainer;
    this.giftBottomBar = giftBottomBar;
    this.giftBottomView = giftBottomView;
    this.giftPager = giftPager;
    this.headerView = headerView;
    this.indicator = indicator;
  }

  @NonNull
  public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the panel is added to root; with false it comes back detached, and
    // root only supplies layout parameters.
    return DataBindingUtil.<GiftPanelBinding>inflate(inflater, R.layout.gift_panel, root, attachToRoot, component);
  }

  @NonNull
  public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the top view's layout_* attributes are not turned into parameters until
    // the caller adds the view.
    return DataBindingUtil.<GiftPanelBinding>inflate(inflater, R.layout.gift_panel, null, false, component);
  }

  public static GiftPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftPanelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the top view of a gift_panel tree; the cast holds because the layout id selects
    // this class's implementation.
    return (GiftPanelBinding)bind(component, view, R.layout.gift_panel);
  }
}
