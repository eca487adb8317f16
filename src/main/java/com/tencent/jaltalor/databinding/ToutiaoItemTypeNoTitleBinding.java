/*
 * Gives typed access to a layout with three named views: content text, a sender image and a sender
 * time. Each static inflate or bind overload without a DataBindingComponent fetches the default
 * one and forwards to the overload that takes it. That overload makes one call keyed by this
 * layout's resource id and casts the result to this type. A subclass sets the three final fields
 * once, in the constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class ToutiaoItemTypeNoTitleBinding extends ViewDataBinding {

  /**
   * The view mapped from R.id.content; a DraweeTextView, as in the other item bindings here.
   */
  @NonNull
  public final DraweeTextView content;
  /**
   * Here sender_image is a JaltaLorDraweeView, so an image can be set on it directly; the gang-tip
   * binding types the same id as a FrameLayout.
   */
  @NonNull
  public final JaltaLorDraweeView senderImage;
  @NonNull
  public final BaseTextView senderTime;

  /**
   * The parameter order is content, senderImage, senderTime, which differs from the slot order the
   * subclass uses to find the views.
   */
  protected ToutiaoItemTypeNoTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DraweeTextView content, JaltaLorDraweeView senderImage,
      BaseTextView senderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.senderImage = senderImage;
    this.senderTime = senderTime;
  }

  @NonNull
  public static ToutiaoItemTypeNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToutiaoItemTypeNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // bindingComponent may be null; DataBindingUtil picks the binding class for this layout id,
    // which makes the cast hold.
    return (ToutiaoItemTypeNoTitleBinding)DataBindingUtil.inflate(inflater, R.layout.toutiao_item_type_no_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ToutiaoItemTypeNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToutiaoItemTypeNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return (ToutiaoItemTypeNoTitleBinding)DataBindingUtil.inflate(inflater, R.layout.toutiao_item_type_no_title, null, false, bindingComponent);
  }

  public static ToutiaoItemTypeNoTitleBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToutiaoItemTypeNoTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view has to be this layout's root for the layout-id lookup to match.
    return (ToutiaoItemTypeNoTitleBinding)bind(bindingComponent, view, R.layout.toutiao_item_type_no_title);
  }
}
