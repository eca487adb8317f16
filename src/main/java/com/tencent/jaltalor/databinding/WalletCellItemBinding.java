/*
 * Gives typed fields for the eight views of the wallet_cell_item layout: two ImageViews, three
 * BaseTextViews, a JaltaLorDraweeView, a LinearLayout and a RelativeLayout. The static inflate and
 * bind overloads pass R.layout.wallet_cell_item to DataBindingUtil.inflate or ViewDataBinding.bind
 * and cast the returned subclass to this type. The overloads without a DataBindingComponent fill
 * in DataBindingUtil.getDefaultComponent(), so the short and long forms behave alike for callers
 * without custom adapters.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class WalletCellItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dimaonIcon;

  @NonNull
  public final BaseTextView liver;

  @NonNull
  public final JaltaLorDraweeView liverImg;

  @NonNull
  public final BaseTextView money;

  @NonNull
  public final LinearLayout moneyContainer;

  @NonNull
  public final BaseTextView moneyIcon;

  @NonNull
  public final RelativeLayout moneyLayout;

  @NonNull
  public final ImageView rechargeTypeIcon;

  /**
   * The parameters arrive in alphabetical field order, and the subclass matches that order when it
   * casts each bindings slot. Swapping two views of the same type, such as money and moneyIcon,
   * would compile but wire the wrong view.
   */
  protected WalletCellItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView dimaonIcon, BaseTextView liver, JaltaLorDraweeView liverImg,
      BaseTextView money, LinearLayout moneyContainer, BaseTextView moneyIcon,
      RelativeLayout moneyLayout, ImageView rechargeTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimaonIcon = dimaonIcon;
    this.liver = liver;
    this.liverImg = liverImg;
    this.money = money;
    this.moneyContainer = moneyContainer;
    this.moneyIcon = moneyIcon;
    this.moneyLayout = moneyLayout;
    this.rechargeTypeIcon = rechargeTypeIcon;
  }

  @NonNull
  public static WalletCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated row is added to root or only takes root's layout
    // params.
    return (WalletCellItemBinding)DataBindingUtil.inflate(inflater, R.layout.wallet_cell_item, root, attachToRoot, component);
  }

  @NonNull
  public static WalletCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the row is inflated detached.
    return (WalletCellItemBinding)DataBindingUtil.inflate(inflater, R.layout.wallet_cell_item, null, false, component);
  }

  public static WalletCellItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WalletCellItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from wallet_cell_item.
    return (WalletCellItemBinding)bind(component, view, R.layout.wallet_cell_item);
  }
}
