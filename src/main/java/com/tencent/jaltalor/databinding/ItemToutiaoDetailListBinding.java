/*
 * Declares the typed handle for the item_toutiao_detail_list layout. It exposes final references
 * to the card's views and holds a bindable TouTiaoDetailItemViewModel. The static inflate and bind
 * factories all go through DataBindingUtil with this layout id. A subclass supplies setViewmodel
 * and the code that writes viewmodel values into the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.toutiao.TouTiaoDetailItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Abstract because setViewmodel and the binding logic live in ItemToutiaoDetailListBindingImpl.
 */
public abstract class ItemToutiaoDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToutiaoCard;

  @NonNull
  public final JaltaLorDraweeView qgdvDivider;

  @NonNull
  public final JaltaLorDraweeView qgdvTypeIcon;

  @NonNull
  public final BLTextView tvBtnToUse;

  @NonNull
  public final BaseTextView tvCount;

  @NonNull
  public final BaseTextView tvToutiaoCardDesc;

  @NonNull
  public final BaseTextView tvToutiaoCardTitle;

  @NonNull
  public final BaseTextView tvValidity;

  @NonNull
  public final View viewDivider;

  /**
   * Only the subclass writes this field. getViewmodel returns it as it stands, so it is null
   * before any viewmodel is set.
   */
  @Bindable
  protected TouTiaoDetailItemViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected ItemToutiaoDetailListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToutiaoCard, JaltaLorDraweeView qgdvDivider, JaltaLorDraweeView qgdvTypeIcon,
      BLTextView tvBtnToUse, BaseTextView tvCount, BaseTextView tvToutiaoCardDesc,
      BaseTextView tvToutiaoCardTitle, BaseTextView tvValidity, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToutiaoCard = clToutiaoCard;
    this.qgdvDivider = qgdvDivider;
    this.qgdvTypeIcon = qgdvTypeIcon;
    this.tvBtnToUse = tvBtnToUse;
    this.tvCount = tvCount;
    this.tvToutiaoCardDesc = tvToutiaoCardDesc;
    this.tvToutiaoCardTitle = tvToutiaoCardTitle;
    this.tvValidity = tvValidity;
    this.viewDivider = viewDivider;
  }

  @Nullable
  public TouTiaoDetailItemViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable TouTiaoDetailItemViewModel viewmodel);

  @NonNull
  public static ItemToutiaoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToutiaoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while this layout id is registered to this binding class. attachToRoot
    // has its usual LayoutInflater meaning.
    return (ItemToutiaoDetailListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_toutiao_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToutiaoDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToutiaoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach. The root's layout_ parameters are therefore not
    // resolved against a container.
    return (ItemToutiaoDetailListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_toutiao_detail_list, null, false, component);
  }

  public static ItemToutiaoDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemToutiaoDetailListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (ItemToutiaoDetailListBinding)bind(component, view, R.layout.item_toutiao_detail_list);
  }
}
