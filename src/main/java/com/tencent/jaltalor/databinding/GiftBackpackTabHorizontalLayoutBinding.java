/*
 * Declares the typed binding for the gift backpack horizontal tab layout: three final view
 * references that callers use directly, and static factories that inflate or bind that layout.
 * Every inflate and bind overload ends in DataBindingUtil with
 * R.layout.gift_backpack_tab_horizontal_layout. The shorter overloads fill in the default
 * DataBindingComponent. GiftBackpackTabHorizontalLayoutBindingImpl supplies the views through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.GiftBlankView;

public abstract class GiftBackpackTabHorizontalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GiftBlankView giftBackpackBlankView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView giftBackpackContent;

  /**
   * _localFieldCount sizes the table of observables the subclass may watch. The views arrive
   * already located and are stored once.
   */
  protected GiftBackpackTabHorizontalLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, GiftBlankView giftBackpackBlankView, RelativeLayout rootLayout,
      RecyclerView giftBackpackContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftBackpackBlankView = giftBackpackBlankView;
    this.rootLayout = rootLayout;
    this.giftBackpackContent = giftBackpackContent;
  }

  @NonNull
  public static GiftBackpackTabHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftBackpackTabHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated view is added to root; when root is null it is
    // never attached.
    return DataBindingUtil.<GiftBackpackTabHorizontalLayoutBinding>inflate(inflater, R.layout.gift_backpack_tab_horizontal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GiftBackpackTabHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftBackpackTabHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return DataBindingUtil.<GiftBackpackTabHorizontalLayoutBinding>inflate(inflater, R.layout.gift_backpack_tab_horizontal_layout, null, false, component);
  }

  public static GiftBackpackTabHorizontalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftBackpackTabHorizontalLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the view is the root of an inflated
    // gift_backpack_tab_horizontal_layout.
    return (GiftBackpackTabHorizontalLayoutBinding)bind(component, view, R.layout.gift_backpack_tab_horizontal_layout);
  }
}
