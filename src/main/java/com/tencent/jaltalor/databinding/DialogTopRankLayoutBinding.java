/*
 * Binding class for the dialog_top_rank_layout layout, with three numbered slots of views plus a
 * close button, an info line and a bindable view model. The static inflate overloads inflate the
 * layout through DataBindingUtil, and the bind overloads attach to a view that is already
 * inflated. Every path ends with a concrete subclass instance whose constructor fills the final
 * view fields. The view model is set through the abstract setter, which the subclass implements,
 * and is read back through the getter.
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
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftViolentAttackRankViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * 暴击排行浮层
 */
public abstract class DialogTopRankLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a field keeps pointing at
   * the same view for the life of the binding.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final BaseTextView dtPackNum1;

  @NonNull
  public final BaseTextView dtPackNum2;

  @NonNull
  public final BaseTextView dtPackNum3;

  @NonNull
  public final ImageView faceBgCopper;

  @NonNull
  public final ImageView faceBgGolden;

  @NonNull
  public final ImageView faceBgSilver;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final RelativeLayout rlTop1Root;

  @NonNull
  public final RelativeLayout rlTop2Root;

  @NonNull
  public final RelativeLayout rlTop3Root;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BaseTextView tvInfo;

  @NonNull
  public final BaseTextView tvNickName1;

  @NonNull
  public final BaseTextView tvNickName2;

  @NonNull
  public final BaseTextView tvNickName3;

  @NonNull
  public final BaseTextView tvRank1;

  @NonNull
  public final BaseTextView tvRank2;

  @NonNull
  public final BaseTextView tvRank3;

  @NonNull
  public final JaltaLorDraweeView userFace1;

  @NonNull
  public final JaltaLorDraweeView userFace2;

  @NonNull
  public final JaltaLorDraweeView userFace3;

  /**
   * The getter returns this field, so it stays null until a subclass implementation of the setter
   * assigns it.
   */
  @Bindable
  protected GiftViolentAttackRankViewModel mGiftViolentAttackRankViewModel;

  /**
   * Called only by a concrete subclass, which passes in the views it has found. The component,
   * root and local field count go to ViewDataBinding before any field is set.
   */
  protected DialogTopRankLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, BaseTextView dtPackNum1, BaseTextView dtPackNum2,
      BaseTextView dtPackNum3, ImageView faceBgCopper, ImageView faceBgGolden,
      ImageView faceBgSilver, LinearLayout llTopInfo, RelativeLayout rlTop1Root,
      RelativeLayout rlTop2Root, RelativeLayout rlTop3Root, RelativeLayout rootLayout,
      BaseTextView tvInfo, BaseTextView tvNickName1, BaseTextView tvNickName2,
      BaseTextView tvNickName3, BaseTextView tvRank1, BaseTextView tvRank2, BaseTextView tvRank3,
      JaltaLorDraweeView userFace1, JaltaLorDraweeView userFace2, JaltaLorDraweeView userFace3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.dtPackNum1 = dtPackNum1;
    this.dtPackNum2 = dtPackNum2;
    this.dtPackNum3 = dtPackNum3;
    this.faceBgCopper = faceBgCopper;
    this.faceBgGolden = faceBgGolden;
    this.faceBgSilver = faceBgSilver;
    this.llTopInfo = llTopInfo;
    this.rlTop1Root = rlTop1Root;
    this.rlTop2Root = rlTop2Root;
    this.rlTop3Root = rlTop3Root;
    this.rootLayout = rootLayout;
    this.tvInfo = tvInfo;
    this.tvNickName1 = tvNickName1;
    this.tvNickName2 = tvNickName2;
    this.tvNickName3 = tvNickName3;
    this.tvRank1 = tvRank1;
    this.tvRank2 = tvRank2;
    this.tvRank3 = tvRank3;
    this.userFace1 = userFace1;
    this.userFace2 = userFace2;
    this.userFace3 = userFace3;
  }

  /**
   * Implemented by the concrete binding class; a null argument is allowed by the annotation.
   */
  public abstract void setGiftViolentAttackRankViewModel(
      @Nullable GiftViolentAttackRankViewModel giftViolentAttackRankViewModel);

  @Nullable
  public GiftViolentAttackRankViewModel getGiftViolentAttackRankViewModel() {
    // Returns null when no view model has been set yet.
    return mGiftViolentAttackRankViewModel;
  }

  @NonNull
  public static DialogTopRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed with DataBindingUtil.setDefaultComponent, which may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTopRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The explicit generic type on the DataBindingUtil call types the result, so no cast is
    // needed. The root is passed as the parent, and attachToRoot decides whether the inflated view
    // is added to it.
    return DataBindingUtil.<DialogTopRankLayoutBinding>inflate(inflater, R.layout.dialog_top_rank_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogTopRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTopRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return DataBindingUtil.<DialogTopRankLayoutBinding>inflate(inflater, R.layout.dialog_top_rank_layout, null, false, bindingComponent);
  }

  public static DialogTopRankLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTopRankLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (DialogTopRankLayoutBinding)bind(bindingComponent, view, R.layout.dialog_top_rank_layout);
  }
}
