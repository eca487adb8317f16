/*
 * Declares the typed binding for the diamond_item_view layout. It holds direct references to seven
 * views of that layout and one bindable RechargeItemViewModel. The inflate factories go through
 * DataBindingUtil, the bind factories through the inherited bind, and each casts the result to
 * this type. Callers then pass a model to setRechargeItemViewModel, whose implementation stores it
 * and schedules a rebind so the views pick up its values.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.wallet.RechargeItemViewModel;

public abstract class DiamondItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout balanceLayout;

  @NonNull
  public final BaseTextView liver;

  @NonNull
  public final BaseTextView liverName;

  @NonNull
  public final BaseTextView money;

  @NonNull
  public final BaseTextView moneyIcon;

  @NonNull
  public final RelativeLayout moneyLayout;

  @NonNull
  public final LinearLayout rechargeItem;

  /**
   * Holds the last model passed to the setter and stays null until one is set; the getter returns
   * it as is, and the subclass reads it when refreshing views.
   */
  @Bindable
  protected RechargeItemViewModel mRechargeItemViewModel;

  /**
   * Keeps the views the subclass has already located in final fields; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected DiamondItemViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout balanceLayout, BaseTextView liver,
      BaseTextView liverName, BaseTextView money, BaseTextView moneyIcon,
      RelativeLayout moneyLayout, LinearLayout rechargeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.liver = liver;
    this.liverName = liverName;
    this.money = money;
    this.moneyIcon = moneyIcon;
    this.moneyLayout = moneyLayout;
    this.rechargeItem = rechargeItem;
  }

  /**
   * A null model is accepted; implementations store it and request a rebind.
   */
  public abstract void setRechargeItemViewModel(@Nullable RechargeItemViewModel rechargeItemViewModel);

  @Nullable
  public RechargeItemViewModel getRechargeItemViewModel() {
    return mRechargeItemViewModel;
  }

  /**
   * Uses the default binding component, and the new root is not attached to any parent.
   */
  @NonNull
  public static DiamondItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiamondItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, parent layout params are not applied and the
    // caller must add the returned root to a hierarchy itself.
    return (DiamondItemViewBinding)DataBindingUtil.inflate(inflater, R.layout.diamond_item_view, null, false,
        bindingComponent);
  }

  @NonNull
  public static DiamondItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; the cast relies on the layout
   * id being this binding's own.
   */
  @NonNull
  public static DiamondItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DiamondItemViewBinding)DataBindingUtil.inflate(inflater, R.layout.diamond_item_view, root, attachToRoot,
        bindingComponent);
  }

  /**
   * Wraps a view already inflated from diamond_item_view instead of inflating anew, so the view
   * must come from that layout.
   */
  public static DiamondItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DiamondItemViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DiamondItemViewBinding)bind(bindingComponent, view, R.layout.diamond_item_view);
  }
}
