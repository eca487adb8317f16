/*
 * Gives typed access to the gift_name_show_layout view tree: three public view references and one
 * bindable GiftNameShowViewModel, plus static factories that inflate or bind that layout. Each
 * inflate overload ends in DataBindingUtil.inflate and each bind overload in ViewDataBinding.bind,
 * both keyed by R.layout.gift_name_show_layout. GiftNameShowLayoutBindingImpl fills the view
 * fields from its mapped views and implements the setter that pushes model changes to the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftNameShowViewModel;
import com.tencent.jaltalor.presentation.widget.textview.SingleHorizontalMarqueeTextView;

public abstract class GiftNameShowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nameGiftDes;

  @NonNull
  public final SingleHorizontalMarqueeTextView nameGiftDesText;

  @NonNull
  public final SingleHorizontalMarqueeTextView nameGiftInfo;

  /**
   * Current model, returned as-is by getGiftNameShowData and replaced through setGiftNameShowData,
   * which also marks every model-driven view for refresh.
   */
  @Bindable
  protected GiftNameShowViewModel mGiftNameShowData;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses (5 in
   * GiftNameShowLayoutBindingImpl); the view arguments are taken from its bindings array and
   * stored unchanged.
   */
  protected GiftNameShowLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout nameGiftDes, SingleHorizontalMarqueeTextView nameGiftDesText,
      SingleHorizontalMarqueeTextView nameGiftInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameGiftDes = nameGiftDes;
    this.nameGiftDesText = nameGiftDesText;
    this.nameGiftInfo = nameGiftInfo;
  }

  /**
   * Accepts null; with no model, the next rebind hands null values to every model-driven view.
   */
  public abstract void setGiftNameShowData(@Nullable GiftNameShowViewModel giftNameShowData);

  @Nullable
  public GiftNameShowViewModel getGiftNameShowData() {
    return mGiftNameShowData;
  }

  @NonNull
  public static GiftNameShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which DataBindingUtil returns as null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftNameShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the inflated tree is not added to root, but root still supplies its
    // layout params.
    return DataBindingUtil.<GiftNameShowLayoutBinding>inflate(inflater, R.layout.gift_name_show_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GiftNameShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftNameShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return DataBindingUtil.<GiftNameShowLayoutBinding>inflate(inflater, R.layout.gift_name_show_layout, null, false, bindingComponent);
  }

  public static GiftNameShowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftNameShowLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an inflated gift_name_show_layout, otherwise the binding looked up
    // for that layout id will not match this type.
    return (GiftNameShowLayoutBinding)bind(bindingComponent, view, R.layout.gift_name_show_layout);
  }
}
