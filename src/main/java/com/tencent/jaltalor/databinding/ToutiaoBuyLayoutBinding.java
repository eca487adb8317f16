/*
 * Exposes three views of the buy layout as public fields, along with static entry points that
 * either inflate the layout or bind a view that is already inflated. Each inflate or bind overload
 * without a component argument passes DataBindingUtil's default component to its sibling overload.
 * That sibling hands the layout resource to DataBindingUtil, which builds the concrete subclass
 * and fills these fields through the protected constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class ToutiaoBuyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toutiaoBuyBtn;

  @NonNull
  public final TextView toutiaoCardPrice;

  @NonNull
  public final LinearLayout toutiaoInfoContainer;

  /**
   * The field count tells the base class how many observables the subclass tracks, and the three
   * views are stored exactly as passed in.
   */
  protected ToutiaoBuyLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout toutiaoBuyBtn, TextView toutiaoCardPrice,
      LinearLayout toutiaoInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toutiaoBuyBtn = toutiaoBuyBtn;
    this.toutiaoCardPrice = toutiaoCardPrice;
    this.toutiaoInfoContainer = toutiaoInfoContainer;
  }

  @NonNull
  public static ToutiaoBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToutiaoBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ToutiaoBuyLayoutBinding>inflate(inflater, R.layout.toutiao_buy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToutiaoBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToutiaoBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the returned root itself.
    return DataBindingUtil.<ToutiaoBuyLayoutBinding>inflate(inflater, R.layout.toutiao_buy_layout, null, false, component);
  }

  public static ToutiaoBuyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToutiaoBuyLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes that the binding DataBindingUtil creates for this layout id is of this
    // type.
    return (ToutiaoBuyLayoutBinding)bind(component, view, R.layout.toutiao_buy_layout);
  }
}
