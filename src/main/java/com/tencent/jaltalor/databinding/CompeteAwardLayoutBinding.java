/*
 * Gives typed access to the views of the compete_award_layout resource: a title, a money amount
 * with its icon, and three award rows that each have a container, a title and a description. It
 * declares two binding variables, a CompeteDetailHeaderView and a CompeteDetailViewModel. Their
 * getters return the protected fields, and their setters are left abstract for the concrete
 * binding. As in the other bindings, every inflate overload ends in DataBindingUtil.inflate with
 * this layout id, and the bind overloads wrap a view already inflated from it.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.compete.CompeteDetailViewModel;
import com.tencent.jaltalor.presentation.widget.compete.CompeteDetailHeaderView;

/**
 * DataBinding for compete award layout
 */
public abstract class CompeteAwardLayoutBinding extends ViewDataBinding {
  /**
   * Each award tier repeats the same pattern for first, second and third: a RelativeLayout
   * container plus a title and a description text view.
   */
  @NonNull
  public final RelativeLayout competeAwardFirst;

  @NonNull
  public final BaseTextView competeAwardFirstDesc;

  @NonNull
  public final BaseTextView competeAwardFirstTitle;

  @NonNull
  public final BaseTextView competeAwardMoney;

  /**
   * The money icon is a BaseTextView rather than an image view, so the icon is shown as text.
   */
  @NonNull
  public final BaseTextView competeAwardMoneyIcon;

  @NonNull
  public final RelativeLayout competeAwardSecond;

  @NonNull
  public final BaseTextView competeAwardSecondDesc;

  @NonNull
  public final BaseTextView competeAwardSecondTitle;

  @NonNull
  public final RelativeLayout competeAwardThird;

  @NonNull
  public final BaseTextView competeAwardThirdDesc;

  @NonNull
  public final BaseTextView competeAwardThirdTitle;

  @NonNull
  public final BaseTextView competeAwardTitle;

  @Bindable
  protected CompeteDetailHeaderView mCompeteHeaderView;

  @Bindable
  protected CompeteDetailViewModel mCompeteDetailModel;

  protected CompeteAwardLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout competeAwardFirst, BaseTextView competeAwardFirstDesc,
      BaseTextView competeAwardFirstTitle, BaseTextView competeAwardMoney,
      BaseTextView competeAwardMoneyIcon, RelativeLayout competeAwardSecond,
      BaseTextView competeAwardSecondDesc, BaseTextView competeAwardSecondTitle,
      RelativeLayout competeAwardThird, BaseTextView competeAwardThirdDesc,
      BaseTextView competeAwardThirdTitle, BaseTextView competeAwardTitle) {
    // _localFieldCount is the number of observable fields the concrete binding tracks; the view
    // arguments are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.competeAwardFirst = competeAwardFirst;
    this.competeAwardFirstDesc = competeAwardFirstDesc;
    this.competeAwardFirstTitle = competeAwardFirstTitle;
    this.competeAwardMoney = competeAwardMoney;
    this.competeAwardMoneyIcon = competeAwardMoneyIcon;
    this.competeAwardSecond = competeAwardSecond;
    this.competeAwardSecondDesc = competeAwardSecondDesc;
    this.competeAwardSecondTitle = competeAwardSecondTitle;
    this.competeAwardThird = competeAwardThird;
    this.competeAwardThirdDesc = competeAwardThirdDesc;
    this.competeAwardThirdTitle = competeAwardThirdTitle;
    this.competeAwardTitle = competeAwardTitle;
  }

  /**
   * Returns the stored field, which stays null until something assigns it.
   */
  @Nullable
  public CompeteDetailHeaderView getCompeteHeaderView() {
    return mCompeteHeaderView;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and how a rebind is
   * triggered; null is an accepted argument.
   */
  public abstract void setCompeteHeaderView(@Nullable CompeteDetailHeaderView competeHeaderView);

  @Nullable
  public CompeteDetailViewModel getCompeteDetailModel() {
    return mCompeteDetailModel;
  }

  public abstract void setCompeteDetailModel(@Nullable CompeteDetailViewModel competeDetailModel);

  @NonNull
  public static CompeteAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompeteAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CompeteAwardLayoutBinding>inflate(inflater, R.layout.compete_award_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CompeteAwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompeteAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: a null parent and false for attach, so the caller must add the root to a
    // hierarchy.
    return DataBindingUtil.<CompeteAwardLayoutBinding>inflate(inflater, R.layout.compete_award_layout, null, false, bindingComponent);
  }

  public static CompeteAwardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CompeteAwardLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view is the root of a compete_award_layout inflation.
    return (CompeteAwardLayoutBinding)bind(bindingComponent, view, R.layout.compete_award_layout);
  }
}
