/*
 * Gives typed access to the dialog_video_room_common_biz_ope_layout layout and its two id-bearing
 * views, the ImageView ivClose and the JaltaLorDraweeView qgvBgImg. The implementing subclass
 * hands both views to the protected constructor, which stores them in final public fields. The
 * inflate overloads build the tree and its binding together, bind wraps a tree that already
 * exists, and overloads without a DataBindingComponent supply DataBindingUtil's default one before
 * delegating.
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
 * Binding for R.layout.dialog_video_room_common_biz_ope_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class DialogVideoRoomCommonBizOpeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * The view behind this id must be a JaltaLorDraweeView or a subclass, or the implementing
   * class's cast fails when the binding is built.
   */
  @NonNull
  public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView qgvBgImg;

  /**
   * Views must be passed in field order, ivClose then qgvBgImg, matching the slots the
   * implementing class casts them from.
   */
  protected DialogVideoRoomCommonBizOpeLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView qgvBgImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.qgvBgImg = qgvBgImg;
  }

  @NonNull
  public static DialogVideoRoomCommonBizOpeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoRoomCommonBizOpeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated tree to root; a non-null root with false only lends
    // layout parameters to its top view.
    return DataBindingUtil.<DialogVideoRoomCommonBizOpeLayoutBinding>inflate(inflater, R.layout.dialog_video_room_common_biz_ope_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoRoomCommonBizOpeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoRoomCommonBizOpeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so no parent layout parameters apply and the caller must add
    // getRoot() to a container itself.
    return DataBindingUtil.<DialogVideoRoomCommonBizOpeLayoutBinding>inflate(inflater, R.layout.dialog_video_room_common_biz_ope_layout, null, false, component);
  }

  public static DialogVideoRoomCommonBizOpeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoRoomCommonBizOpeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated dialog_video_room_common_biz_ope_layout layout;
    // that layout id selects this class's implementation, which is why the cast holds.
    return (DialogVideoRoomCommonBizOpeLayoutBinding)bind(component, view, R.layout.dialog_video_room_common_biz_ope_layout);
  }
}
