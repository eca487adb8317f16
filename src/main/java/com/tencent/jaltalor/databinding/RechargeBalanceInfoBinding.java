/*
 * Declares the view fields and static entry points for the recharge_balance_info layout. Callers
 * obtain an instance through inflate or bind, each of which goes through DataBindingUtil with
 * R.layout.recharge_balance_info, and the concrete subclass returned supplies
 * setRechargeViewModel. The balance area and the ViewPager are final fields set once by the
 * constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.wallet.RechargeBalanceViewModel;

public abstract class RechargeBalanceInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout balanceArea;

  @NonNull
  public final ViewPager rechargeList;

  /**
   * Starts null. getRechargeViewModel returns whatever the subclass setter last stored.
   */
  @Bindable
  protected RechargeBalanceViewModel mRechargeViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * may register.
   */
  protected RechargeBalanceInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout balanceArea, ViewPager rechargeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceArea = balanceArea;
    this.rechargeList = rechargeList;
  }

  public abstract void setRechargeViewModel(@Nullable RechargeBalanceViewModel rechargeViewModel);

  @Nullable
  public RechargeBalanceViewModel getRechargeViewModel() {
    return mRechargeViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(), which is null unless
   * one has been set.
   */
  @NonNull
  public static RechargeBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RechargeBalanceInfoBinding>inflate(inflater, R.layout.recharge_balance_info, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so no parent layout params are applied to
   * the root.
   */
  @NonNull
  public static RechargeBalanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RechargeBalanceInfoBinding>inflate(inflater, R.layout.recharge_balance_info, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The cast expects the view to come from
   * recharge_balance_info.
   */
  public static RechargeBalanceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeBalanceInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RechargeBalanceInfoBinding)bind(component, view, R.layout.recharge_balance_info);
  }
}
