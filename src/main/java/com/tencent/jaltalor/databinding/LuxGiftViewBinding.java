/*
 * Exposes the ten views of the lux_gift_view layout as typed final fields and holds the
 * LuxGiftViewModel bound to them. Callers get an instance through the static inflate and bind
 * overloads, which pass layout lux_gift_view to DataBindingUtil and cast the result. Overloads
 * without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setLuxGift, which stores the model in mLuxGift; getLuxGift returns that stored value.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.luxgift.LuxGiftViewModel;
import com.tencent.jaltalor.presentation.widget.QgAnimView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class LuxGiftViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout luxBannerB;

  @NonNull
  public final ImageView luxBannerBg;

  @NonNull
  public final FrameLayout luxBannerF;

  @NonNull
  public final JaltaLorDraweeView luxBannerFace;

  @NonNull
  public final JaltaLorDraweeView luxBannerGiftNameUrl;

  @NonNull
  public final FrameLayout luxBannerLayout;

  @NonNull
  public final BaseTextView luxBannerNick;

  @NonNull
  public final JaltaLorDraweeView luxGiftBg;

  @NonNull
  public final FrameLayout luxGiftContainer;

  @NonNull
  public final QgAnimView luxGiftRes;

  /**
   * Starts null, and getLuxGift returns whatever was last stored here, including null.
   */
  @Bindable
  protected LuxGiftViewModel mLuxGift;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its per-observable listener slots from
   * it. The view references are final, so they are fixed once this constructor returns.
   */
  protected LuxGiftViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout luxBannerB, ImageView luxBannerBg, FrameLayout luxBannerF,
      JaltaLorDraweeView luxBannerFace, JaltaLorDraweeView luxBannerGiftNameUrl,
      FrameLayout luxBannerLayout, BaseTextView luxBannerNick, JaltaLorDraweeView luxGiftBg,
      FrameLayout luxGiftContainer, QgAnimView luxGiftRes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luxBannerB = luxBannerB;
    this.luxBannerBg = luxBannerBg;
    this.luxBannerF = luxBannerF;
    this.luxBannerFace = luxBannerFace;
    this.luxBannerGiftNameUrl = luxBannerGiftNameUrl;
    this.luxBannerLayout = luxBannerLayout;
    this.luxBannerNick = luxBannerNick;
    this.luxGiftBg = luxGiftBg;
    this.luxGiftContainer = luxGiftContainer;
    this.luxGiftRes = luxGiftRes;
  }

  public abstract void setLuxGift(@Nullable LuxGiftViewModel luxGift);

  @Nullable
  public LuxGiftViewModel getLuxGift() {
    return mLuxGift;
  }

  @NonNull
  public static LuxGiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LuxGiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the inflated view is not added to it.
    return DataBindingUtil.<LuxGiftViewBinding>inflate(inflater, com.tencent.jaltalor.R.layout.lux_gift_view, root, attachToRoot, component);
  }

  @NonNull
  public static LuxGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LuxGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the view is returned detached and gets no parent layout
    // parameters.
    return DataBindingUtil.<LuxGiftViewBinding>inflate(inflater, com.tencent.jaltalor.R.layout.lux_gift_view, null, false, component);
  }

  public static LuxGiftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LuxGiftViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated instead of inflating one. The view must come from
    // lux_gift_view, because that layout id goes to the base bind and the result is cast to this
    // type.
    return (LuxGiftViewBinding)bind(component, view, com.tencent.jaltalor.R.layout.lux_gift_view);
  }
}
