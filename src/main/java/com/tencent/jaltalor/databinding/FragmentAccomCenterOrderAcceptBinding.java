/*
 * Exposes the views of the order-accept layout to Java code. The inflate overloads build the tree
 * from R.layout.fragment_accom_center_order_accept, and bindView wraps a view that already exists.
 * Each overload without a DataBindingComponent forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(), so the overloads differ only in which component is used.
 * The single view reference is set once by the protected constructor, which a concrete subclass
 * calls after it has located the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.accompany.RefreshRecyclerView;

public abstract class FragmentAccomCenterOrderAcceptBinding extends ViewDataBinding {

  /**
   * Final reference to the refreshing list from the layout; it is fixed at construction and never
   * reassigned.
   */
  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  protected FragmentAccomCenterOrderAcceptBinding(DataBindingComponent bindingComponent,
      View root, int localFieldCount, RefreshRecyclerView refreshRecyclerView) {
      super(bindingComponent, root, localFieldCount);
      this.refreshRecyclerView = refreshRecyclerView;
  }

  @NonNull
  public static FragmentAccomCenterOrderAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAccomCenterOrderAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding class registered for this layout
    // id; when attachToRoot is true the new tree is added to root.
    return (FragmentAccomCenterOrderAcceptBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_accom_center_order_accept, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentAccomCenterOrderAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAccomCenterOrderAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so no parent layout params are applied and the
    // caller must add the returned root itself.
    return (FragmentAccomCenterOrderAcceptBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_accom_center_order_accept, null, false, bindingComponent);
  }
  public static FragmentAccomCenterOrderAcceptBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAccomCenterOrderAcceptBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must be the root of an inflated fragment_accom_center_order_accept
    // layout.
    return bind(bindingComponent, view, R.layout.fragment_accom_center_order_accept);
  }

}
