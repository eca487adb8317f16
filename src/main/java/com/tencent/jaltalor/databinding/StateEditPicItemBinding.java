/*
 * Typed handle onto state_edit_pic_item: its three views are final fields fixed at construction,
 * and the view model is a mutable slot read by getViewModel and written by the abstract
 * setViewModel. Each inflate or bind overload without a DataBindingComponent forwards with
 * DataBindingUtil.getDefaultComponent(), and the parentless inflate overloads leave the tree
 * detached. Inflating or binding does not set a view model, so it reads null until setViewModel
 * runs.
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
import com.tencent.jaltalor.presentation.viewmodels.picturepick.PicItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Handle onto state_edit_pic_item with one PicItemViewModel variable. The picture views are an
 * ImageView and a JaltaLorDraweeView.
 */
public abstract class StateEditPicItemBinding extends ViewDataBinding {

  /** Used in state_edit_pic_item.xml. */
  @NonNull
  public final ImageView picCancel;

  /** Used in state_edit_pic_item.xml. */
  @NonNull
  public final JaltaLorDraweeView picIcon;

  /** Used in state_edit_pic_item.xml. */
  @NonNull
  public final RelativeLayout picRoot;

  /**
   * Protected so the subclass's setViewModel can store into it, and getViewModel reads it back
   * unchanged.
   */
  @Bindable
  protected PicItemViewModel viewModel;

  /**
   * Views must be passed in this order: picCancel, picIcon, picRoot.
   */
  protected StateEditPicItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView picCancel, JaltaLorDraweeView picIcon,
      RelativeLayout picRoot) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.picCancel = picCancel;
    this.picIcon = picIcon;
    this.picRoot = picRoot;
  }

  @Nullable
  public PicItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static StateEditPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StateEditPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The tree is added to root only when attachToRoot is true, and root, if not null, still
    // supplies layout params.
    return (StateEditPicItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.state_edit_pic_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StateEditPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StateEditPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (StateEditPicItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.state_edit_pic_item, null, false, bindingComponent);
  }

  public static StateEditPicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StateEditPicItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a tree inflated from state_edit_pic_item, and the binding returned
    // has no view model yet.
    return (StateEditPicItemBinding)bind(bindingComponent, view, R.layout.state_edit_pic_item);
  }

  public abstract void setViewModel(@Nullable PicItemViewModel viewModel);
}
