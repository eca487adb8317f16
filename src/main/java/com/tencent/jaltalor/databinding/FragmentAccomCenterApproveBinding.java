/*
 * Declares four bindable values for the accompany center approval fragment layout: an approval
 * status and count, a view model and a tip string, with no named view fields. Getters return the
 * stored values, while the abstract setters are left to the concrete subclass, which is where
 * changes reach the views. The static inflate and bind overloads default the DataBindingComponent
 * and the parent, then delegate to DataBindingUtil with R.layout.fragment_accom_center_approve.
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
import com.tencent.jaltalor.decorators.fragment.accompany.listener.page.AccomCenterApproveViewModel;

public abstract class FragmentAccomCenterApproveBinding extends ViewDataBinding {
  /**
   * The two int values start at 0 and the two references at null until the subclass's setters
   * assign them.
   */
  @Bindable
  protected int approvalStatus;

  @Bindable
  protected int approvalCount;

  @Bindable
  protected AccomCenterApproveViewModel approveViewModel;

  @Bindable
  protected String approveTip;

  /**
   * No views are passed in, so this binding exposes only its root; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected FragmentAccomCenterApproveBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public int getApprovalStatus() {
    return approvalStatus;
  }

  public int getApprovalCount() {
    return approvalCount;
  }

  @Nullable
  public AccomCenterApproveViewModel getApproveViewModel() {
    return approveViewModel;
  }

  @Nullable
  public String getApproveTip() {
    return approveTip;
  }

  /**
   * Calling a getter never triggers a rebind, so every change must go through these setters for
   * the subclass to update the layout.
   */
  public abstract void setApprovalStatus(int approvalStatus);

  public abstract void setApproveViewModel(@Nullable AccomCenterApproveViewModel approveViewModel);

  public abstract void setApproveTip(@Nullable String approveTip);

  public abstract void setApprovalCount(int approvalCount);

  @NonNull
  public static FragmentAccomCenterApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccomCenterApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil maps this layout resource to the subclass of this
    // type.
    return (FragmentAccomCenterApproveBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_accom_center_approve, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccomCenterApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccomCenterApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached from any parent, so the caller must attach the returned root itself.
    return (FragmentAccomCenterApproveBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_accom_center_approve, null, false, component);
  }

  public static FragmentAccomCenterApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccomCenterApproveBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of creating a new view tree.
    return (FragmentAccomCenterApproveBinding)bind(component, view, R.layout.fragment_accom_center_approve);
  }
}
