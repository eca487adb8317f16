/*
 * Holds typed references to the views of the activity_new_recharge layout and to the
 * RechargeBalanceViewModel bound to it, so callers use fields instead of looking views up. Every
 * inflate overload ends in DataBindingUtil.inflate with that layout. The overloads that take no
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view
 * tree that is already inflated. A concrete subclass fills the view fields through the protected
 * constructor and decides, through setRechargeViewModel, when the view model's values reach the
 * views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.wallet.RechargeBalanceViewModel;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.LightTableLayout;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

public abstract class ActivityNewRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView animatedPathView;

  @NonNull
  public final BlankPlaceView blankView;

  @NonNull
  public final BaseTextView brief;

  @NonNull
  public final BaseTextView diamond;

  @NonNull
  public final LinearLayout diamondContainer;

  @NonNull
  public final LightTableLayout dimandListView;

  @NonNull
  public final BaseTextView firstRecharge;

  @NonNull
  public final BaseTextView gold;

  @NonNull
  public final LinearLayout goldContainer;

  @NonNull
  public final LightTableLayout goldListView;

  @NonNull
  public final NonNetWorkView nonNetView;

  @NonNull
  public final JaltaLorDraweeView walletAd;

  @NonNull
  public final LinearLayout walletContent;

  /**
   * The view model the subclass reads when it rebinds. The subclass accepts null here: it writes
   * null text to diamond and gold and hides walletAd.
   */
  @Bindable
  protected RechargeBalanceViewModel mRechargeViewModel;

  /**
   * Only stores the views. The caller must pass them from one inflated tree, in this parameter
   * order. _localFieldCount is how many observables the base class will track; the subclass passes
   * 3.
   */
  protected ActivityNewRechargeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonLoadingView animatedPathView, BlankPlaceView blankView,
      BaseTextView brief, BaseTextView diamond, LinearLayout diamondContainer,
      LightTableLayout dimandListView, BaseTextView firstRecharge, BaseTextView gold,
      LinearLayout goldContainer, LightTableLayout goldListView, NonNetWorkView nonNetView,
      JaltaLorDraweeView walletAd, LinearLayout walletContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.blankView = blankView;
    this.brief = brief;
    this.diamond = diamond;
    this.diamondContainer = diamondContainer;
    this.dimandListView = dimandListView;
    this.firstRecharge = firstRecharge;
    this.gold = gold;
    this.goldContainer = goldContainer;
    this.goldListView = goldListView;
    this.nonNetView = nonNetView;
    this.walletAd = walletAd;
    this.walletContent = walletContent;
  }

  /**
   * Abstract so the subclass can mark its bindings stale and schedule a rebind, rather than
   * writing the views from here.
   */
  public abstract void setRechargeViewModel(@Nullable RechargeBalanceViewModel rechargeViewModel);

  @Nullable
  public RechargeBalanceViewModel getRechargeViewModel() {
    // Returns the last value set, or null before any call.
    return mRechargeViewModel;
  }

  @NonNull
  public static ActivityNewRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells DataBindingUtil which binding class to build, which is why the result is
    // typed as this class.
    return DataBindingUtil.<ActivityNewRechargeBinding>inflate(inflater, R.layout.activity_new_recharge, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityNewRechargeBinding>inflate(inflater, R.layout.activity_new_recharge, null, false, bindingComponent);
  }

  /**
   * Supplies the default component; view must be the root of an activity_new_recharge tree.
   */
  public static ActivityNewRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewRechargeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing the layout id lets the library build the matching binding class, so the cast to this
    // type holds.
    return (ActivityNewRechargeBinding)bind(bindingComponent, view, R.layout.activity_new_recharge);
  }
}
