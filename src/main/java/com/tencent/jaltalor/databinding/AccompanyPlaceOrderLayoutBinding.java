/*
 * Abstract binding class for R.layout.accompany_place_order_layout that exposes ten of its views
 * as public final fields and holds the AccompanyPlaceOrderViewModel variable. The static inflate
 * and bind methods go through DataBindingUtil, which builds the concrete subclass and passes the
 * views found in the inflated layout to the constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers read views from the fields and hand in the view
 * model through setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyPlaceOrderViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.accompany_place_order_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class AccompanyPlaceOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView draweeView;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final LinearLayout gameLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView numDecrease;

  @NonNull
  public final ImageView numIncrease;

  @NonNull
  public final BaseTextView placeOrder;

  @NonNull
  public final BaseTextView skillSelectView;

  @NonNull
  public final BaseTextView subtitleText;

  @NonNull
  public final RelativeLayout totalCoinLayout;

  @Bindable
  protected AccompanyPlaceOrderViewModel viewModel;

  /**
   * The views arrive already found in the inflated layout and are final, so binding a different
   * inflated layout needs a new binding object.
   */
  protected AccompanyPlaceOrderLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JaltaLorDraweeView draweeView, ImageView coinIcon, LinearLayout gameLayout, LinearLayout rootLayout, ImageView numDecrease, ImageView numIncrease, BaseTextView placeOrder, BaseTextView skillSelectView, BaseTextView subtitleText, RelativeLayout totalCoinLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draweeView = draweeView;
    this.coinIcon = coinIcon;
    this.gameLayout = gameLayout;
    this.rootLayout = rootLayout;
    this.numDecrease = numDecrease;
    this.numIncrease = numIncrease;
    this.placeOrder = placeOrder;
    this.skillSelectView = skillSelectView;
    this.subtitleText = subtitleText;
    this.totalCoinLayout = totalCoinLayout;
  }

  /**
   * Abstract so that the concrete binding decides how to store the model and schedule a rebind;
   * null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable AccompanyPlaceOrderViewModel viewModel);

  @Nullable
  public AccompanyPlaceOrderViewModel getViewModel() {
    // Returns whatever the field last held, possibly null.
    return viewModel;
  }

  @NonNull
  public static AccompanyPlaceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccompanyPlaceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated root is added to root; with a null root, no layout
    // params are generated from a parent for the layout's root element.
    return DataBindingUtil.<AccompanyPlaceOrderLayoutBinding>inflate(inflater, R.layout.accompany_place_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AccompanyPlaceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccompanyPlaceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment; the caller must add the returned binding's root
    // view to a hierarchy.
    return DataBindingUtil.<AccompanyPlaceOrderLayoutBinding>inflate(inflater, R.layout.accompany_place_order_layout, null, false, component);
  }

  public static AccompanyPlaceOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AccompanyPlaceOrderLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated accompany_place_order_layout, since the cast relies
    // on the layout id picking this binding type.
    return (AccompanyPlaceOrderLayoutBinding)bind(component, view, R.layout.accompany_place_order_layout);
  }
}
