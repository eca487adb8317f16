/*
 * Gives typed access to a layout whose one named view is an AnchorPartyView. The static inflate
 * and bind overloads either fetch the default DataBindingComponent or take a given one. They then
 * make a single call keyed by this layout's resource id and cast the result to this type. The
 * subclass sets the single view field once, in the constructor.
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
import com.tencent.jaltalor.presentation.widget.AnchorPartyView;

public abstract class ToutiaoItemTypePartyBinding extends ViewDataBinding {

  /**
   * The AnchorPartyView mapped from this layout; it is set once and never null.
   */
  @NonNull
  public final AnchorPartyView toutiaoAnchorPartyView;

  /**
   * _localFieldCount is the number of observable fields the subclass registers.
   */
  protected ToutiaoItemTypePartyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AnchorPartyView toutiaoAnchorPartyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toutiaoAnchorPartyView = toutiaoAnchorPartyView;
  }

  @NonNull
  public static ToutiaoItemTypePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends layout params only; true also adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToutiaoItemTypePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // bindingComponent may be null; the cast relies on this layout id being registered to this
    // binding class.
    return (ToutiaoItemTypePartyBinding)DataBindingUtil.inflate(inflater, R.layout.toutiao_item_type_party, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ToutiaoItemTypePartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToutiaoItemTypePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return (ToutiaoItemTypePartyBinding)DataBindingUtil.inflate(inflater, R.layout.toutiao_item_type_party, null, false, bindingComponent);
  }

  public static ToutiaoItemTypePartyBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it falls back to the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToutiaoItemTypePartyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be this layout's root for the lookup by layout id to match.
    return (ToutiaoItemTypePartyBinding)bind(bindingComponent, view, R.layout.toutiao_item_type_party);
  }
}
