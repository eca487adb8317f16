/*
 * Exposes typed handles for the four views of dialog_pk_card_detail_item_layout, plus static
 * factories that inflate that layout or attach to an existing view of it. The layout declares no
 * variables, so there are no setters or getters, and the views are reached only through these
 * public fields. Each factory resolves to a concrete subclass that passes the located views to the
 * constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class DialogPkCardDetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView pkCardContent;

  @NonNull
  public final BaseTextView pkCardDesc;

  @NonNull
  public final JaltaLorDraweeView pkCardImg;

  @NonNull
  public final RelativeLayout rlTop1Root;

  /**
   * Takes views already located by the subclass, which passes 0 for _localFieldCount because
   * nothing observable is bound.
   */
  protected DialogPkCardDetailItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView pkCardContent, BaseTextView pkCardDesc,
      JaltaLorDraweeView pkCardImg, RelativeLayout rlTop1Root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pkCardContent = pkCardContent;
    this.pkCardDesc = pkCardDesc;
    this.pkCardImg = pkCardImg;
    this.rlTop1Root = rlTop1Root;
  }

  @NonNull
  public static DialogPkCardDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPkCardDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogPkCardDetailItemLayoutBinding>inflate(inflater, R.layout.dialog_pk_card_detail_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogPkCardDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPkCardDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment: the caller must add the returned root to a hierarchy.
    return DataBindingUtil.<DialogPkCardDetailItemLayoutBinding>inflate(inflater, R.layout.dialog_pk_card_detail_item_layout, null, false, bindingComponent);
  }

  public static DialogPkCardDetailItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPkCardDetailItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds or reuses the binding for a view already inflated from this layout.
    return (DialogPkCardDetailItemLayoutBinding)bind(bindingComponent, view, R.layout.dialog_pk_card_detail_item_layout);
  }
}
