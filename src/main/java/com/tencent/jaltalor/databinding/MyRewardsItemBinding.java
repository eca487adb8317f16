/*
 * Gives typed access to the seven views of the my_rewards_item layout and holds the
 * RewardsItemViewModel they show. The views include a RoundProgressBar inside a FrameLayout, a
 * drawee icon and three BaseTextViews. The inflate overloads narrow down to one DataBindingUtil
 * call with R.layout.my_rewards_item, using the default binding component when none is given and,
 * in the shorter forms, a null parent without attaching. bind wraps a view that is already
 * inflated. setRewardsItem is abstract, so storing a model and pushing it into the views is up to
 * a subclass.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.personal.RewardsItemViewModel;
import com.tencent.jaltalor.presentation.widget.RoundProgressBar;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class MyRewardsItemBinding extends ViewDataBinding {
  /**
   * Model last given to setRewardsItem. It is null until one is stored, and getRewardsItem returns
   * it unchanged.
   */
  @Bindable
  protected RewardsItemViewModel mRewardsItem;

  @NonNull
  public final BaseTextView getGift;

  @NonNull
  public final RelativeLayout getGiftArea;

  @NonNull
  public final BaseTextView giftContent;

  @NonNull
  public final JaltaLorDraweeView giftIco;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarArea;

  @NonNull
  public final BaseTextView taskContent;

  /**
   * The views are handed in already found by the subclass, in the order listed, and become final,
   * so each field refers to the same view for the life of the binding.
   */
  protected MyRewardsItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView getGift, RelativeLayout getGiftArea,
      BaseTextView giftContent, JaltaLorDraweeView giftIco, RoundProgressBar progressBar,
      FrameLayout progressBarArea, BaseTextView taskContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getGift = getGift;
    this.getGiftArea = getGiftArea;
    this.giftContent = giftContent;
    this.giftIco = giftIco;
    this.progressBar = progressBar;
    this.progressBarArea = progressBarArea;
    this.taskContent = taskContent;
  }

  public abstract void setRewardsItem(@Nullable RewardsItemViewModel rewardsItem);

  @Nullable
  public RewardsItemViewModel getRewardsItem() {
    return mRewardsItem;
  }

  @NonNull
  public static MyRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false leave the root detached. Call the ViewGroup overload when the
    // parent's layout params must apply.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static MyRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MyRewardsItemBinding>inflate(inflater, R.layout.my_rewards_item, root, attachToRoot, bindingComponent);
  }

  public static MyRewardsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyRewardsItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only if the binding that DataBindingUtil builds for my_rewards_item
    // extends this class.
    return (MyRewardsItemBinding)bind(bindingComponent, view, R.layout.my_rewards_item);
  }
}
