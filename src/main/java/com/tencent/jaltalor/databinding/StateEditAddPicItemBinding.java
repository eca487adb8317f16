/*
 * Inflates or binds state_edit_add_pic_item and hands back a binding whose single view field,
 * addPic, is set once in the constructor. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(), and those without a parent inflate the tree detached.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Handle onto state_edit_add_pic_item, whose only bound view is addPic.
 */
public abstract class StateEditAddPicItemBinding extends ViewDataBinding {

  /** Used in state_edit_add_pic_item.xml. */
  @NonNull
  public final ImageView addPic;

  /**
   * The subclass passes the root view itself as addPic, so addPic is the whole inflated tree.
   */
  protected StateEditAddPicItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView addPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPic = addPic;
  }

  @NonNull
  public static StateEditAddPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StateEditAddPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params for addPic, and addPic is attached to it only when attachToRoot
    // is true.
    return (StateEditAddPicItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.state_edit_add_pic_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StateEditAddPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StateEditAddPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, addPic gets no layout params from the XML until it is added somewhere.
    return (StateEditAddPicItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.state_edit_add_pic_item, null, false, bindingComponent);
  }

  public static StateEditAddPicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StateEditAddPicItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the addPic root of a tree inflated from this layout.
    return (StateEditAddPicItemBinding)bind(bindingComponent, view, R.layout.state_edit_add_pic_item);
  }
}
