/*
 * Gives typed access to the gift_naming_jump_dialog view tree: two public text views for cancel
 * and submit, one bindable user name string, and static factories that inflate or bind the layout.
 * Each factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.gift_naming_jump_dialog, and GiftNamingJumpDialogBindingImpl supplies the views and
 * writes the name into its text view.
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

public abstract class GiftNamingJumpDialogBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView giftNamingJumpCancel;

  @NonNull
  public final BaseTextView giftNamingJumpSubmit;

  /**
   * Plain String rather than an observable, so the dialog text changes only when setUserName is
   * called again.
   */
  @Bindable
  protected String mUserName;

  /**
   * The two text views come from the subclass's bindings array, slots 2 and 3.
   */
  protected GiftNamingJumpDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView giftNamingJumpCancel, BaseTextView giftNamingJumpSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftNamingJumpCancel = giftNamingJumpCancel;
    this.giftNamingJumpSubmit = giftNamingJumpSubmit;
  }

  /**
   * null is accepted and is written to the text view as null.
   */
  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  @NonNull
  public static GiftNamingJumpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftNamingJumpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params even when attachToRoot is false.
    return DataBindingUtil.<GiftNamingJumpDialogBinding>inflate(inflater, R.layout.gift_naming_jump_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GiftNamingJumpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftNamingJumpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the inflated root gets no layout params from a container.
    return DataBindingUtil.<GiftNamingJumpDialogBinding>inflate(inflater, R.layout.gift_naming_jump_dialog, null, false, bindingComponent);
  }

  public static GiftNamingJumpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftNamingJumpDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an inflated gift_naming_jump_dialog for the cast to hold.
    return (GiftNamingJumpDialogBinding)bind(bindingComponent, view, R.layout.gift_naming_jump_dialog);
  }
}
