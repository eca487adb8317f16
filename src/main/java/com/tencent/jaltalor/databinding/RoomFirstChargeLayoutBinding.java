/*
 * Typed handle onto room_first_charge_layout that exposes four of its views as public final
 * fields, including the root container. The inflate overloads build the tree and binding through
 * DataBindingUtil, and the bind overloads attach a binding to an already inflated tree. Each
 * overload lacking a DataBindingComponent fills in DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies the views in constructor order.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class RoomFirstChargeLayoutBinding extends ViewDataBinding {

  /** Used in room_first_charge_layout.xml. */
  @NonNull
  public final ImageView closeFirstChargeDialog;

  /** Used in room_first_charge_layout.xml. */
  @NonNull
  public final ImageView img;

  /** Used in room_first_charge_layout.xml. */
  @NonNull
  public final BaseTextView immediateRecharge;

  /** Used in room_first_charge_layout.xml. */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Views arrive by position, in the order the subclass casts its slots. closeFirstChargeDialog
   * and img are both ImageView, so swapping them would still compile.
   */
  protected RoomFirstChargeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView closeFirstChargeDialog, ImageView img,
      BaseTextView immediateRecharge, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeFirstChargeDialog = closeFirstChargeDialog;
    this.img = img;
    this.immediateRecharge = immediateRecharge;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static RoomFirstChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomFirstChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root, when given, supplies layout params, and the tree is added to it only if attachToRoot
    // is true.
    return (RoomFirstChargeLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.room_first_charge_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RoomFirstChargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomFirstChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the inflated tree stays detached, and its root gets no layout params from the
    // XML.
    return (RoomFirstChargeLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.room_first_charge_layout, null, false, bindingComponent);
  }

  public static RoomFirstChargeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RoomFirstChargeLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a tree already inflated from room_first_charge_layout; view must be that tree's root.
    return (RoomFirstChargeLayoutBinding)bind(bindingComponent, view, R.layout.room_first_charge_layout);
  }
}
