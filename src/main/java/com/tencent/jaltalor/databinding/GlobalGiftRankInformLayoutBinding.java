/*
 * A typed handle on the views of global_gift_rank_inform_layout, plus one bindable
 * GiftRankInformViewModel held in mRankInform. The inflate overloads create the tree through
 * DataBindingUtil, and bind wraps an existing tree. Each returns a binding whose final fields
 * expose the scroll container, the inform bar, the body text, two images and the root container.
 * The constructor stores only the views; the view model is left to setRankInform, which is
 * abstract here, so a subclass decides how a new value reaches the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftRankInformViewModel;
import com.tencent.jaltalor.presentation.widget.GlobalRankContainerView;
import com.tencent.jaltalor.presentation.widget.gift.globalinform.GlobalGiftInformBarView;

public abstract class GlobalGiftRankInformLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView container;

  @NonNull
  public final GlobalGiftInformBarView globalRank;

  @NonNull
  public final BaseTextView globalRankBody;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView rightImg;

  /**
   * Named root, which is distinct from the binding's getRoot and from the parent parameter of
   * inflate.
   */
  @NonNull
  public final GlobalRankContainerView root;

  /**
   * Starts null; getRankInform returns null until setRankInform has stored a value.
   */
  @Bindable
  protected GiftRankInformViewModel mRankInform;

  /**
   * Views are stored unchecked into final fields in parameter order; the view model is not part of
   * construction.
   */
  protected GlobalGiftRankInformLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView container, GlobalGiftInformBarView globalRank,
      BaseTextView globalRankBody, ImageView leftImg, ImageView rightImg,
      GlobalRankContainerView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.globalRank = globalRank;
    this.globalRankBody = globalRankBody;
    this.leftImg = leftImg;
    this.rightImg = rightImg;
    this.root = root;
  }

  /**
   * Abstract so the subclass can both store the value and schedule the rebind; null is accepted.
   */
  public abstract void setRankInform(@Nullable GiftRankInformViewModel rankInform);

  /**
   * Returns the last value stored in mRankInform by the subclass, without copying or observing it.
   */
  @Nullable
  public GiftRankInformViewModel getRankInform() {
    return mRankInform;
  }

  /**
   * Inflates under an optional parent, which is used only for layout params when attachToRoot is
   * false, and passes the default component.
   */
  @NonNull
  public static GlobalGiftRankInformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on DataBindingUtil resolving global_gift_rank_inform_layout to a subclass of
   * this type.
   */
  @NonNull
  public static GlobalGiftRankInformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GlobalGiftRankInformLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.global_gift_rank_inform_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static GlobalGiftRankInformLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GlobalGiftRankInformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GlobalGiftRankInformLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.global_gift_rank_inform_layout, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout instead of inflating one.
   */
  public static GlobalGiftRankInformLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from global_gift_rank_inform_layout, since the lookup is keyed by that
   * layout id.
   */
  public static GlobalGiftRankInformLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (GlobalGiftRankInformLayoutBinding)bind(component, view, R.layout.global_gift_rank_inform_layout);
  }
}
