/*
 * Abstract base for the VIP description dialog layout, holding final references to its nine views
 * and offering static inflate and bind factories. Every factory routes to DataBindingUtil with
 * R.layout.vip_desc_dialog_layout, and the overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so callers use this
 * type only to reach views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class VipDescDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView vipSeatDescTitle;

  @NonNull
  public final BaseTextView voiceRoomGameVipDesc;

  @NonNull
  public final ImageView voiceRoomGameVipDialogCloseBtn;

  @NonNull
  public final BaseTextView voiceRoomGameVipDialogSendGiftBtn;

  @NonNull
  public final RelativeLayout voiceRoomIconForLoveMatch;

  @NonNull
  public final LinearLayout voiceRoomIconForTeamPk;

  @NonNull
  public final LinearLayout voiceRoomVipDescBg;

  @NonNull
  public final Space voiceRoomVipDescSpace;

  @NonNull
  public final View voiceRoomVipDescSplitView;

  /**
   * Called by a concrete binding with views already located; _localFieldCount is the number of
   * observable slots that subclass tracks, and VipDescDialogLayoutBindingImpl passes 0.
   */
  protected VipDescDialogLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView vipSeatDescTitle, BaseTextView voiceRoomGameVipDesc,
      ImageView voiceRoomGameVipDialogCloseBtn, BaseTextView voiceRoomGameVipDialogSendGiftBtn,
      RelativeLayout voiceRoomIconForLoveMatch, LinearLayout voiceRoomIconForTeamPk,
      LinearLayout voiceRoomVipDescBg, Space voiceRoomVipDescSpace,
      View voiceRoomVipDescSplitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipSeatDescTitle = vipSeatDescTitle;
    this.voiceRoomGameVipDesc = voiceRoomGameVipDesc;
    this.voiceRoomGameVipDialogCloseBtn = voiceRoomGameVipDialogCloseBtn;
    this.voiceRoomGameVipDialogSendGiftBtn = voiceRoomGameVipDialogSendGiftBtn;
    this.voiceRoomIconForLoveMatch = voiceRoomIconForLoveMatch;
    this.voiceRoomIconForTeamPk = voiceRoomIconForTeamPk;
    this.voiceRoomVipDescBg = voiceRoomVipDescBg;
    this.voiceRoomVipDescSpace = voiceRoomVipDescSpace;
    this.voiceRoomVipDescSplitView = voiceRoomVipDescSplitView;
  }

  @NonNull
  public static VipDescDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipDescDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with root non-null and
    // attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<VipDescDialogLayoutBinding>inflate(inflater, R.layout.vip_desc_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VipDescDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipDescDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // until it is added to a container.
    return DataBindingUtil.<VipDescDialogLayoutBinding>inflate(inflater, R.layout.vip_desc_dialog_layout, null, false, component);
  }

  public static VipDescDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VipDescDialogLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of an inflated vip_desc_dialog_layout, since the result is cast to
    // this type.
    return (VipDescDialogLayoutBinding)bind(component, view, R.layout.vip_desc_dialog_layout);
  }
}
