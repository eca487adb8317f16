/*
 * Holds the anchor info dialog's five views with ids plus the AnchorInfoDialog they read from, and
 * builds instances from R.layout.anchor_info_dialog. The dialog is kept in mDialog. getDialog
 * reads it, while setDialog is left to the concrete subclass, which also marks the change and
 * schedules a rebind. Inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), and the rest hand the layout id to DataBindingUtil or to
 * ViewDataBinding.bind.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.dialog.AnchorInfoDialog;
import com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView;

/**
 * Binding for R.layout.anchor_info_dialog. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class AnchorInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final PrivilegeView anchorPrivilege;

  @NonNull
  public final View btnChat;

  @NonNull
  public final View btnClose;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @Bindable
  protected AnchorInfoDialog mDialog;

  /**
   * Receives the views already cast from the mapped array. _localFieldCount is the number of
   * observables the subclass can register.
   */
  protected AnchorInfoDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, PrivilegeView anchorPrivilege, View btnChat, View btnClose, TextView btnLeft, TextView btnRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorPrivilege = anchorPrivilege;
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
  }

  /**
   * The implementation stores the dialog and triggers a rebind, so the texts and the image follow
   * the new dialog.
   */
  public abstract void setDialog(@Nullable AnchorInfoDialog dialog);

  /**
   * Returns null until setDialog has been called with a dialog.
   */
  @Nullable
  public AnchorInfoDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static AnchorInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AnchorInfoDialogBinding>inflate(inflater, R.layout.anchor_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AnchorInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AnchorInfoDialogBinding>inflate(inflater, R.layout.anchor_info_dialog, null, false, component);
  }

  public static AnchorInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AnchorInfoDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AnchorInfoDialogBinding)bind(component, view, R.layout.anchor_info_dialog);
  }
}
