/*
 * A typed handle on the views of gift_reward_view_layout. It has the same nine views as the
 * horizontal variant: a title, a looper, a scrolling item row, a button, a divider and a gif view,
 * under a FrameLayout root. The inflate overloads build a new tree through DataBindingUtil, and
 * bind wraps an existing one; both return the binding with the views as final fields. The
 * constructor only records the views that the subclass hands in, and overloads without a component
 * use the default component.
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

public abstract class GiftRewardViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView giftRewardBtn;

  /**
   * Declared as plain View, so only View methods are available on it.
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
   * The layout's root, filled by the subclass from mapping slot 0.
   */
  @NonNull
  public final FrameLayout giftRewardRoot;

  @NonNull
  public final BaseTextView giftRewardTitle;

  @NonNull
  public final LinearLayout giftRewardTitleLayout;

  /**
   * The arguments are assigned to final fields as they arrive, so a subclass that passes them out
   * of order yields mislabeled fields or failing casts. _localFieldCount is forwarded for
   * ViewDataBinding's field observation.
   */
  protected GiftRewardViewLayoutBinding(DataBindingComponent _bindingComponent, View _root,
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
   * Inflates under an optional parent; when attachToRoot is false, the parent is used only for
   * layout params. Delegates with the default component.
   */
  @NonNull
  public static GiftRewardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because DataBindingUtil resolves gift_reward_view_layout to a binding class
   * that extends this type.
   */
  @NonNull
  public static GiftRewardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GiftRewardViewLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.gift_reward_view_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, leaving the root without container layout params.
   */
  @NonNull
  public static GiftRewardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftRewardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GiftRewardViewLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.gift_reward_view_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component.
   */
  public static GiftRewardViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Because the base bind call keys on gift_reward_view_layout, the view must come from that
   * resource.
   */
  public static GiftRewardViewLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (GiftRewardViewLayoutBinding)bind(component, view, R.layout.gift_reward_view_layout);
  }
}
