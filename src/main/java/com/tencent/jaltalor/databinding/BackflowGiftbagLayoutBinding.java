/*
 * Gives typed handles to the eight id'd views of backflow_giftbag_layout, from chatRoomDivider to
 * let, plus static factories for the binding. inflate overloads go to DataBindingUtil.inflate and
 * bind overloads to ViewDataBinding's static bind with this layout's id.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.backflow_giftbag_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class BackflowGiftbagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View chatRoomDivider;

  @NonNull
  public final TextView chatRoomEntranceTitle;

  @NonNull
  public final ImageView chatRoomIcon;

  @NonNull
  public final View closeBackGiftbagDialog;

  /**
   * getGiftBag and giftBag are separate TextViews with ids get_gift_bag and gift_bag; the concrete
   * binding reads them from slots 8 and 5.
   */
  @NonNull
  public final TextView getGiftBag;

  @NonNull
  public final TextView giftBag;

  @NonNull
  public final JaltaLorDraweeView img;

  @NonNull
  public final View let;

  /**
   * Views are assigned by parameter position, and six parameters share a type with another: three
   * TextView and three View. A caller that misorders same-typed arguments still compiles but binds
   * the wrong views.
   */
  protected BackflowGiftbagLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View chatRoomDivider, TextView chatRoomEntranceTitle, ImageView chatRoomIcon, View closeBackGiftbagDialog, TextView getGiftBag, TextView giftBag, JaltaLorDraweeView img, View let) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomDivider = chatRoomDivider;
    this.chatRoomEntranceTitle = chatRoomEntranceTitle;
    this.chatRoomIcon = chatRoomIcon;
    this.closeBackGiftbagDialog = closeBackGiftbagDialog;
    this.getGiftBag = getGiftBag;
    this.giftBag = giftBag;
    this.img = img;
    this.let = let;
  }

  @NonNull
  public static BackflowGiftbagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackflowGiftbagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view joins root; with false, root only lends layout parameters.
    return DataBindingUtil.<BackflowGiftbagLayoutBinding>inflate(inflater, R.layout.backflow_giftbag_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BackflowGiftbagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackflowGiftbagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the view comes back detached.
    return DataBindingUtil.<BackflowGiftbagLayoutBinding>inflate(inflater, R.layout.backflow_giftbag_layout, null, false, component);
  }

  public static BackflowGiftbagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BackflowGiftbagLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The lookup is by this layout's id, so view should be the root of backflow_giftbag_layout.
    return (BackflowGiftbagLayoutBinding)bind(component, view, R.layout.backflow_giftbag_layout);
  }
}
