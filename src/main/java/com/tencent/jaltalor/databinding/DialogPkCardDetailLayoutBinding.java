/*
 * Declares typed view handles and the GiftPkCardDetailViewModel variable for
 * dialog_pk_card_detail_layout, with static factories that inflate the layout or attach to an
 * existing view of it. The factories route through DataBindingUtil with this layout id, yielding a
 * concrete subclass that passes its seven views to the constructor here. The view model lives in a
 * protected field that the subclass setter writes and the getter returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftPkCardDetailViewModel;

public abstract class DialogPkCardDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout duobaoBtn;

  @NonNull
  public final BaseTextView pkCardDesc;

  @NonNull
  public final RecyclerView pkCardList;

  @NonNull
  public final BaseTextView pkCardTitle;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rootLayout1;

  @Bindable
  protected GiftPkCardDetailViewModel mGiftPkCardDetailViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class allocates; the subclass
   * passes 2, one for each text field it tracks.
   */
  protected DialogPkCardDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, LinearLayout duobaoBtn, BaseTextView pkCardDesc,
      RecyclerView pkCardList, BaseTextView pkCardTitle, RelativeLayout rootLayout,
      RelativeLayout rootLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.duobaoBtn = duobaoBtn;
    this.pkCardDesc = pkCardDesc;
    this.pkCardList = pkCardList;
    this.pkCardTitle = pkCardTitle;
    this.rootLayout = rootLayout;
    this.rootLayout1 = rootLayout1;
  }

  /**
   * Implemented in the subclass, which stores the value, sets its dirty bit and schedules a
   * rebind.
   */
  public abstract void setGiftPkCardDetailViewModel(
      @Nullable GiftPkCardDetailViewModel giftPkCardDetailViewModel);

  @Nullable
  public GiftPkCardDetailViewModel getGiftPkCardDetailViewModel() {
    return mGiftPkCardDetailViewModel;
  }

  @NonNull
  public static DialogPkCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPkCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogPkCardDetailLayoutBinding>inflate(inflater, R.layout.dialog_pk_card_detail_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogPkCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPkCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, so the caller must add the returned root itself.
    return DataBindingUtil.<DialogPkCardDetailLayoutBinding>inflate(inflater, R.layout.dialog_pk_card_detail_layout, null, false, bindingComponent);
  }

  public static DialogPkCardDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPkCardDetailLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from this layout; the cast depends on that layout match.
    return (DialogPkCardDetailLayoutBinding)bind(bindingComponent, view, R.layout.dialog_pk_card_detail_layout);
  }
}
