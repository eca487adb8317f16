/*
 * Gives typed access to a layout whose three named views are a content text, a sender image and a
 * sender time. Its field set and types match ToutiaoItemTypeNoTitleBinding, but it is bound to its
 * own layout id, so the two are not interchangeable. Each inflate or bind overload without a
 * DataBindingComponent fetches the default and forwards to the overload that takes one. That
 * overload makes one call keyed by this layout's id and casts the result.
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

public abstract class ToutiaoItemTypeNoTitleWithImageBinding extends ViewDataBinding {

  /**
   * The view found under R.id.content in this layout.
   */
  @NonNull
  public final DraweeTextView content;
  /**
   * sender_image is a JaltaLorDraweeView here, so image loading can go straight to this field.
   */
  @NonNull
  public final JaltaLorDraweeView senderImage;
  @NonNull
  public final BaseTextView senderTime;

  /**
   * The parameters come in field order; the subclass maps them from different slot numbers, so
   * reordering them here means changing that mapping too.
   */
  protected ToutiaoItemTypeNoTitleWithImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DraweeTextView content, JaltaLorDraweeView senderImage,
      BaseTextView senderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.senderImage = senderImage;
    this.senderTime = senderTime;
  }

  @NonNull
  public static ToutiaoItemTypeNoTitleWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using a non-null root with attachToRoot false only resolves layout params; true also adds
    // the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToutiaoItemTypeNoTitleWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to this binding class; bindingComponent may be
    // null.
    return (ToutiaoItemTypeNoTitleWithImageBinding)DataBindingUtil.inflate(inflater, R.layout.toutiao_item_type_no_title_with_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ToutiaoItemTypeNoTitleWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToutiaoItemTypeNoTitleWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent and no attach, so the returned root is unattached and its XML layout
    // params are not resolved.
    return (ToutiaoItemTypeNoTitleWithImageBinding)DataBindingUtil.inflate(inflater, R.layout.toutiao_item_type_no_title_with_image, null, false, bindingComponent);
  }

  public static ToutiaoItemTypeNoTitleWithImageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it uses the default component, which may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToutiaoItemTypeNoTitleWithImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of this specific layout, not of the look-alike no-title layout.
    return (ToutiaoItemTypeNoTitleWithImageBinding)bind(bindingComponent, view, R.layout.toutiao_item_type_no_title_with_image);
  }
}
