/*
 * Declares the binding for the item_accom_approve_info layout: one exposed text view and three
 * bindable values, an order, the approve button's text and a click handler. Callers get an
 * instance from the static inflate or bindView methods, which go through DataBindingUtil and
 * return the concrete subclass. They then feed values through the abstract setters, and the
 * getters only return the fields those setters fill.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.decorators.fragment.accom.skill.listener.AccomApproveHandler;

public abstract class ItemAccomApproveInfoBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the subclass maps; the subclass writes the order's
   * name into it whenever the order changes or everything is refreshed.
   */
  @NonNull
  public final BaseTextView statusText;

  @Bindable
  protected AccomOrder mAccomInfo;

  @Bindable
  protected String mApproveText;

  @Bindable
  protected AccomApproveHandler mApproveHandler;

  protected ItemAccomApproveInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }

  public abstract void setAccomInfo(@Nullable AccomOrder accomInfo);

  @Nullable
  public AccomOrder getAccomInfo() {
    return mAccomInfo;
  }

  public abstract void setApproveText(@Nullable String approveText);

  @Nullable
  public String getApproveText() {
    return mApproveText;
  }

  public abstract void setApproveHandler(@Nullable AccomApproveHandler approveHandler);

  @Nullable
  public AccomApproveHandler getApproveHandler() {
    return mApproveHandler;
  }

  /**
   * Fills in the default DataBindingComponent; with attachToRoot true the inflated view is also
   * added to root.
   */
  @NonNull
  public static ItemAccomApproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccomApproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemAccomApproveInfoBinding>inflate(inflater, R.layout.item_accom_approve_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent and detached, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ItemAccomApproveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccomApproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemAccomApproveInfoBinding>inflate(inflater, R.layout.item_accom_approve_info, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a view already inflated from item_accom_approve_info, casting the bind
   * result to this type.
   */
  public static ItemAccomApproveInfoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAccomApproveInfoBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemAccomApproveInfoBinding)bind(bindingComponent, view, R.layout.item_accom_approve_info);
  }
}
