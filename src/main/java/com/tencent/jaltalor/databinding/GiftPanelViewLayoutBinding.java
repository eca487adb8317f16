/*
 * Declares typed view references for the gift panel layout, along with the static entry points
 * that create or attach a binding for it. A subclass passes the views it has already located to
 * the protected constructor, which stores each one in a public final field that callers use
 * directly. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.gift_panel_view_layout. Both bind overloads go through ViewDataBinding.bind with the
 * same layout id, and DataBindingUtil's default component is filled in wherever none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView;
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.TabViewPager;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.reddot.SuperRedDotView;

public abstract class GiftPanelViewLayoutBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and is marked non-null, so callers can use it
   * without checks for the life of the binding.
   */
  @NonNull
  public final CustomGifImageView activeTipIcon;

  @NonNull
  public final FrameLayout activeTipLayout;

  @NonNull
  public final SuperRedDotView activeTipReddot;

  @NonNull
  public final LinearLayout barContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout extendContainer;

  @NonNull
  public final View giftPanelCenterDivider;

  @NonNull
  public final LinearLayout giftPanelCenterDividerBg;

  @NonNull
  public final LinearLayout giftPanelCommonLayout;

  @NonNull
  public final FrameLayout graffitiGiftContainer;

  @NonNull
  public final View graffitiGiftPlaceHolderView;

  @NonNull
  public final Indicator tabIndicator;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final TabViewPager viewPager;

  @NonNull
  public final LinearLayout voiceContainer;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. Views are assigned by position, and
   * several parameters share the LinearLayout, FrameLayout or View type, so a swapped argument
   * would still compile yet point a field at the wrong view.
   */
  protected GiftPanelViewLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomGifImageView activeTipIcon, FrameLayout activeTipLayout,
      SuperRedDotView activeTipReddot, LinearLayout barContainer, LinearLayout bottomContainer,
      LinearLayout extendContainer, View giftPanelCenterDivider,
      LinearLayout giftPanelCenterDividerBg, LinearLayout giftPanelCommonLayout,
      FrameLayout graffitiGiftContainer, View graffitiGiftPlaceHolderView, Indicator tabIndicator,
      FrameLayout titleContainer, TabViewPager viewPager, LinearLayout voiceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTipIcon = activeTipIcon;
    this.activeTipLayout = activeTipLayout;
    this.activeTipReddot = activeTipReddot;
    this.barContainer = barContainer;
    this.bottomContainer = bottomContainer;
    this.extendContainer = extendContainer;
    this.giftPanelCenterDivider = giftPanelCenterDivider;
    this.giftPanelCenterDividerBg = giftPanelCenterDividerBg;
    this.giftPanelCommonLayout = giftPanelCommonLayout;
    this.graffitiGiftContainer = graffitiGiftContainer;
    this.graffitiGiftPlaceHolderView = graffitiGiftPlaceHolderView;
    this.tabIndicator = tabIndicator;
    this.titleContainer = titleContainer;
    this.viewPager = viewPager;
    this.voiceContainer = voiceContainer;
  }

  /**
   * Uses the default component. When attachToRoot is true the new view is added to root; when it
   * is false, root only supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  public static GiftPanelViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path ends either here or in the parentless variant below. DataBindingUtil creates
   * the binding registered for this layout id, and the result is typed as this class.
   */
  @NonNull
  public static GiftPanelViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GiftPanelViewLayoutBinding>inflate(inflater, R.layout.gift_panel_view_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, so the returned view is detached.
   */
  @NonNull
  public static GiftPanelViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null and false means the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return DataBindingUtil.<GiftPanelViewLayoutBinding>inflate(inflater, R.layout.gift_panel_view_layout, null, false, component);
  }

  /**
   * Wraps an already-inflated view using the default component.
   */
  public static GiftPanelViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftPanelViewLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view is expected to be the root of gift_panel_view_layout; the cast relies on the
    // binding created for that layout id being this type.
    return (GiftPanelViewLayoutBinding)bind(component, view, R.layout.gift_panel_view_layout);
  }
}
