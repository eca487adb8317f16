/*
 * A typed handle on the views of gift_reward_view_hor_layout: a title row, a looper view, a
 * horizontally scrolling item row, a button, a divider and a gif view under a FrameLayout root.
 * The static inflate overloads build a new tree through DataBindingUtil, while bind attaches to an
 * existing one, and each exposes the views as final fields. The protected constructor just stores
 * the views a subclass supplies. Overloads without a component use DataBindingUtil's default one.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView;
import com.tencent.jaltalor.presentation.widget.CustomLooperView;
import com.tencent.jaltalor.presentation.widget.HorScrollView;

public abstract class GiftRewardViewHorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView giftRewardBtn;

  /**
   * Typed as plain View, so callers can rely only on View methods here.
   */
  @NonNull
  public final View giftRewardDivider;

  @NonNull
  public final LinearLayout giftRewardItemLayout;

  @NonNull
  public final HorScrollView giftRewardItemScroll;

  @NonNull
  public final CustomLooperView giftRewardLooper;

  @NonNull
  public final CustomGifImageView giftRewardRainbow;

  /**
   * The root of the layout; the subclass fills it from mapping slot 0.
   */
  @NonNull
  public final FrameLayout giftRewardRoot;

  @NonNull
  public final BaseTextView giftRewardTitle;

  @NonNull
  public final LinearLayout giftRewardTitleLayout;

  /**
   * The view arguments go straight into final fields without any type or null check, so the caller
   * must pass the views in this parameter order. _localFieldCount is handed to ViewDataBinding for
   * its observed-field tracking.
   */
  protected GiftRewardViewHorLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView giftRewardBtn, View giftRewardDivider,
      LinearLayout giftRewardItemLayout, HorScrollView giftRewardItemScroll,
      CustomLooperView giftRewardLooper, CustomGifImageView giftRewardRainbow,
      FrameLayout giftRewardRoot, BaseTextView giftRewardTitle, LinearLayout giftRewardTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftRewardBtn = giftRewardBtn;
    this.giftRewardDivider = giftRewardDivider;
    this.giftRewardItemLayout = giftRewardItemLayout;
    this.giftRewardItemScroll = giftRewardItemScroll;
    this.giftRewardLooper = giftRewardLooper;
    this.giftRewardRainbow = giftRewardRainbow;
    this.giftRewardRoot = giftRewardRoot;
    this.giftRewardTitle = giftRewardTitle;
    this.giftRewardTitleLayout = giftRewardTitleLayout;
  }

  /**
   * Inflates under an optional parent; with attachToRoot false, the parent only supplies layout
   * params. Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static GiftRewardViewHorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The downcast relies on DataBindingUtil picking the binding class for
   * gift_reward_view_hor_layout, which extends this type.
   */
  @NonNull
  public static GiftRewardViewHorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GiftRewardViewHorLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.gift_reward_view_hor_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root has no container layout params yet.
   */
  @NonNull
  public static GiftRewardViewHorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftRewardViewHorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GiftRewardViewHorLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.gift_reward_view_hor_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component instead of inflating
   * anew.
   */
  public static GiftRewardViewHorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup is keyed by gift_reward_view_hor_layout, so the view must have been inflated from
   * that resource.
   */
  public static GiftRewardViewHorLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (GiftRewardViewHorLayoutBinding)bind(component, view, R.layout.gift_reward_view_hor_layout);
  }
}
