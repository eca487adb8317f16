/*
 * Gives typed access to the views of the multipic_pick_item layout and holds the PicPickItemModel
 * they display. Every inflate overload funnels into the four-argument one, filling in
 * DataBindingUtil's default component when none is given and, for the one- and two-argument forms,
 * a null parent with no attaching. The bind overloads wrap a view that is already inflated in the
 * same way. setPicPickItem is abstract, so a concrete subclass decides how a new model reaches the
 * views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.picturepick.PicPickItemModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class MultipicPickItemBinding extends ViewDataBinding {
  /**
   * Last model handed to setPicPickItem. It stays null until a subclass setter stores one, and
   * getPicPickItem returns it unchanged.
   */
  @Bindable
  protected PicPickItemModel mPicPickItem;

  @NonNull
  public final ImageView picpickCheckbox;

  @NonNull
  public final JaltaLorDraweeView picpickIcon;

  @NonNull
  public final RelativeLayout picpickItemRoot;

  /**
   * Receives the views already found and cast by the subclass, in checkbox, icon, root order, and
   * keeps them final. _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected MultipicPickItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView picpickCheckbox, JaltaLorDraweeView picpickIcon,
      RelativeLayout picpickItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picpickCheckbox = picpickCheckbox;
    this.picpickIcon = picpickIcon;
    this.picpickItemRoot = picpickItemRoot;
  }

  public abstract void setPicPickItem(@Nullable PicPickItemModel picPickItem);

  @Nullable
  public PicPickItemModel getPicPickItem() {
    return mPicPickItem;
  }

  @NonNull
  public static MultipicPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultipicPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent the inflater has no container to resolve the root's layout params
    // against. Code that needs those params should call the overload taking a ViewGroup.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static MultipicPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultipicPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MultipicPickItemBinding>inflate(inflater, R.layout.multipic_pick_item, root, attachToRoot, bindingComponent);
  }

  public static MultipicPickItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MultipicPickItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the binding that DataBindingUtil creates for multipic_pick_item
    // extends this class.
    return (MultipicPickItemBinding)bind(bindingComponent, view, R.layout.multipic_pick_item);
  }
}
