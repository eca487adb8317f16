/*
 * Gives typed access to the gift_panel_view_item layout. It holds fifteen views as final fields:
 * the gift icon, the name and count views with their increase and decrease images, tag layouts, a
 * red-dot view and several text labels. The inflate overloads build a fresh item tree, and the
 * bind overloads wrap a tree that already exists, such as a reused item view. Every overload
 * without a DataBindingComponent passes DataBindingUtil's default component. A subclass locates
 * the views and stores them through the protected constructor; after that the fields never change,
 * so callers can cache this binding instead of looking views up again.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView;
import com.tencent.jaltalor.reddot.SuperRedDotView;

public abstract class GiftPanelViewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final CustomGifImageView giftIcon;

  @NonNull
  public final BaseTextView giftName;

  @NonNull
  public final BaseTextView giftNum;

  @NonNull
  public final ImageView giftNumDecrease;

  @NonNull
  public final ImageView giftNumIncrease;

  @NonNull
  public final RelativeLayout giftNumLayout;

  @NonNull
  public final FrameLayout giftRoleTagLayout;

  @NonNull
  public final BaseTextView giftTagContent;

  @NonNull
  public final FrameLayout giftTagLayout;

  @NonNull
  public final BaseTextView matchPopularityTxt;

  @NonNull
  public final BaseTextView num;

  @NonNull
  public final BaseTextView pkCardEffect;

  @NonNull
  public final SuperRedDotView reddot;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then assigns each view to
   * its field in parameter order; each argument must be a view from a tree inflated from this
   * layout, and a subclass must match views to parameters by name.
   */
  protected GiftPanelViewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout balanceLayout, CustomGifImageView giftIcon,
      BaseTextView giftName, BaseTextView giftNum, ImageView giftNumDecrease,
      ImageView giftNumIncrease, RelativeLayout giftNumLayout, FrameLayout giftRoleTagLayout,
      BaseTextView giftTagContent, FrameLayout giftTagLayout, BaseTextView matchPopularityTxt,
      BaseTextView num, BaseTextView pkCardEffect, SuperRedDotView reddot,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.giftNum = giftNum;
    this.giftNumDecrease = giftNumDecrease;
    this.giftNumIncrease = giftNumIncrease;
    this.giftNumLayout = giftNumLayout;
    this.giftRoleTagLayout = giftRoleTagLayout;
    this.giftTagContent = giftTagContent;
    this.giftTagLayout = giftTagLayout;
    this.matchPopularityTxt = matchPopularityTxt;
    this.num = num;
    this.pkCardEffect = pkCardEffect;
    this.reddot = reddot;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static GiftPanelViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot false, the item is given layout params from root
    // without being added to it; the cast holds because DataBindingUtil creates the binding
    // registered for this layout id.
    return (GiftPanelViewItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.gift_panel_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftPanelViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the returned item has no parent layout
    // params until a container adds it.
    return (GiftPanelViewItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.gift_panel_view_item, null, false, component);
  }

  public static GiftPanelViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftPanelViewItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind returns the binding already recorded on the view or creates one for
    // this layout id, so the view passed must be the root of a gift item tree.
    return (GiftPanelViewItemBinding)bind(component, view, R.layout.gift_panel_view_item);
  }
}
