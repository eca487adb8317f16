/*
 * A typed handle on the views of the gift_reward_item_layout resource. The static inflate
 * overloads create a new view tree through DataBindingUtil, and bind wraps a tree that already
 * exists. Each returns the binding, with one final field per identified view. The constructor only
 * stores the views it is handed, so the subclass that calls it decides which view goes into which
 * field. Overloads that take no component fall back to DataBindingUtil's default component.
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

public abstract class GiftRewardItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView giftRewardItemDesc;

  @NonNull
  public final LinearLayout giftRewardItemDescLayout;

  @NonNull
  public final CustomGifImageView giftRewardItemIcon;

  @NonNull
  public final FrameLayout giftRewardItemLayout;

  @NonNull
  public final BaseTextView giftRewardItemName;

  @NonNull
  public final LinearLayout giftRewardItemNameLayout;

  /**
   * Outermost view of the item, filled from the root view that the subclass maps to slot 0.
   */
  @NonNull
  public final LinearLayout giftRewardItemRoot;

  @NonNull
  public final BaseTextView giftRewardItemTag;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   * The view arguments are stored as given into final fields and are never checked again, so they
   * must already be the matching views.
   */
  protected GiftRewardItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView giftRewardItemDesc, LinearLayout giftRewardItemDescLayout,
      CustomGifImageView giftRewardItemIcon, FrameLayout giftRewardItemLayout,
      BaseTextView giftRewardItemName, LinearLayout giftRewardItemNameLayout,
      LinearLayout giftRewardItemRoot, BaseTextView giftRewardItemTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftRewardItemDesc = giftRewardItemDesc;
    this.giftRewardItemDescLayout = giftRewardItemDescLayout;
    this.giftRewardItemIcon = giftRewardItemIcon;
    this.giftRewardItemLayout = giftRewardItemLayout;
    this.giftRewardItemName = giftRewardItemName;
    this.giftRewardItemNameLayout = giftRewardItemNameLayout;
    this.giftRewardItemRoot = giftRewardItemRoot;
    this.giftRewardItemTag = giftRewardItemTag;
  }

  /**
   * Inflates under an optional parent; when attachToRoot is false the parent only supplies layout
   * params. Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static GiftRewardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast works because DataBindingUtil chooses the concrete binding class from the layout id,
   * and this layout id resolves to a subclass of this type.
   */
  @NonNull
  public static GiftRewardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GiftRewardItemLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.gift_reward_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static GiftRewardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftRewardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Same as passing a null root with attachToRoot false to the four-argument overload.
    return (GiftRewardItemLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.gift_reward_item_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static GiftRewardItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from gift_reward_item_layout, because the base bind call looks up the
   * binding class by that layout id.
   */
  public static GiftRewardItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (GiftRewardItemLayoutBinding)bind(component, view, R.layout.gift_reward_item_layout);
  }
}
