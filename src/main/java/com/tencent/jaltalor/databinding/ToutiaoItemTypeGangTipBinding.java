/*
 * Gives typed access to a layout with six named views: a title and content text, a sender time, a
 * sender image container, and a flag image and name text. Each static inflate or bind overload
 * without a DataBindingComponent fetches the default one and forwards to the overload that takes
 * it. Each of those overloads makes one call keyed by this layout's resource id and casts the
 * result to this type. A subclass fills all six final fields once, in the constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class ToutiaoItemTypeGangTipBinding extends ViewDataBinding {

  /**
   * Holds the view found under R.id.content.
   */
  @NonNull
  public final DraweeTextView content;
  @NonNull
  public final JaltaLorDraweeView gangFlag;
  @NonNull
  public final BaseTextView gangName;
  /**
   * Unlike the bindings of the other item layouts here, sender_image is a FrameLayout in this
   * layout, not a JaltaLorDraweeView, so code that loads an image must target a child view.
   */
  @NonNull
  public final FrameLayout senderImage;
  @NonNull
  public final BaseTextView senderTime;
  @NonNull
  public final DraweeTextView title;

  /**
   * The parameters run in field order, not in the slot order the subclass uses when mapping the
   * views; each argument must match its parameter's type or the subclass cast fails.
   */
  protected ToutiaoItemTypeGangTipBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DraweeTextView content, JaltaLorDraweeView gangFlag,
      BaseTextView gangName, FrameLayout senderImage, BaseTextView senderTime,
      DraweeTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.gangFlag = gangFlag;
    this.gangName = gangName;
    this.senderImage = senderImage;
    this.senderTime = senderTime;
    this.title = title;
  }

  @NonNull
  public static ToutiaoItemTypeGangTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the root's layout params be resolved against
    // root without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToutiaoItemTypeGangTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // bindingComponent may be null; the cast is valid because this layout id is registered to this
    // binding type.
    return (ToutiaoItemTypeGangTipBinding)DataBindingUtil.inflate(inflater, R.layout.toutiao_item_type_gang_tip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ToutiaoItemTypeGangTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToutiaoItemTypeGangTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated with no parent, so the caller decides where to attach the returned
    // root.
    return (ToutiaoItemTypeGangTipBinding)DataBindingUtil.inflate(inflater, R.layout.toutiao_item_type_gang_tip, null, false, bindingComponent);
  }

  public static ToutiaoItemTypeGangTipBinding bind(@NonNull View view) {
    // Used when the view was already inflated from this layout by other means; the default
    // component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToutiaoItemTypeGangTipBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root inflated from this layout for the lookup by layout id to succeed.
    return (ToutiaoItemTypeGangTipBinding)bind(bindingComponent, view, R.layout.toutiao_item_type_gang_tip);
  }
}
