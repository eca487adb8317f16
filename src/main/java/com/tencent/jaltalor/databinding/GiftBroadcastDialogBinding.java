/*
 * Gives typed access to the gift_broadcast_dialog layout: an emotion-capable edit text, a
 * gift-name TextView and a send TextView. It also holds a GiftBroadcastViewModel variable named
 * giftInfo. Callers get an instance from the inflate or bind factories. Those without a component
 * use the default one and forward to the overloads that take one. The subclass implements
 * setGiftInfo; getGiftInfo reads back the stored field.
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
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftBroadcastViewModel;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;

public abstract class GiftBroadcastDialogBinding extends ViewDataBinding {
  @NonNull
  public final EmocationEditText giftBroadcastEditor;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView sendBtn;

  @Bindable
  protected GiftBroadcastViewModel mGiftInfo;

  protected GiftBroadcastDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmocationEditText giftBroadcastEditor, TextView giftName, TextView sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftBroadcastEditor = giftBroadcastEditor;
    this.giftName = giftName;
    this.sendBtn = sendBtn;
  }

  /**
   * Left abstract: the concrete binding stores the model in mGiftInfo and schedules a rebind. Null
   * is allowed.
   */
  public abstract void setGiftInfo(@Nullable GiftBroadcastViewModel giftInfo);

  @Nullable
  public GiftBroadcastViewModel getGiftInfo() {
    // Returns the stored model as is; it is null if setGiftInfo has not run or was given null.
    return mGiftInfo;
  }

  @NonNull
  public static GiftBroadcastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftBroadcastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the dialog view joins root or only borrows its layout
    // parameters.
    return (GiftBroadcastDialogBinding) DataBindingUtil.inflate(inflater, R.layout.gift_broadcast_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GiftBroadcastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftBroadcastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Produces a parentless view with no layout parameters from a container.
    return (GiftBroadcastDialogBinding) DataBindingUtil.inflate(inflater, R.layout.gift_broadcast_dialog, null, false, component);
  }

  public static GiftBroadcastDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftBroadcastDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Adopts an existing gift_broadcast_dialog view; the gift model still has to be supplied
    // through setGiftInfo.
    return (GiftBroadcastDialogBinding)bind(component, view, R.layout.gift_broadcast_dialog);
  }
}
