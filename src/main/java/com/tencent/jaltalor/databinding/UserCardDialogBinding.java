/*
 * Declares the binding for the user card dialog layout, exposing each of its views as a public
 * final field plus two bindable variables: a UserCardView card view model and a
 * PrivilegeDetail.BIG_LEVEL level. The setters are abstract, so a subclass stores the values in
 * the protected fields that the getters read. The static inflate and bind helpers create or attach
 * that subclass through DataBindingUtil using the user_card_dialog layout resource, falling back
 * to the default component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail;
import com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView;
import com.tencent.jaltalor.mvp.view.UserCardView;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView;

public abstract class UserCardDialogBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned exactly once, in the constructor, from the view that the
   * subclass located in the layout.
   */
  @NonNull
  public final CommonLoadingView animatedPathView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final BlankPlaceView blankView;

  @NonNull
  public final FrameLayout borderLayout;

  @NonNull
  public final View btnDivider;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout contentRootLayout;

  @NonNull
  public final View dialogDivider;

  @NonNull
  public final LinearLayout dialogRight;

  @NonNull
  public final BaseTextView enterUserCard;

  @NonNull
  public final ImageView fansBrand;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ImageView followPlus;

  @NonNull
  public final BaseTextView followUser;

  @NonNull
  public final RelativeLayout headerContent;

  @NonNull
  public final CustomGifImageView liveIcon;

  @NonNull
  public final LinearLayout medalAndZuoqisContainer;

  @NonNull
  public final BaseTextView privateMessage;

  @NonNull
  public final ImageView reportOrManager;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final PrivilegeView userBadges;

  @NonNull
  public final JaltaLorDraweeView userFace;

  @NonNull
  public final JaltaLorDraweeView userFacePendant;

  @NonNull
  public final BaseTextView userFans;

  @NonNull
  public final BaseTextView userFollow;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final BaseTextView userName;

  @NonNull
  public final BaseTextView userUnion;

  @NonNull
  public final View whiteBg;

  @Bindable
  protected UserCardView mCardViewModel;

  @Bindable
  protected PrivilegeDetail.BIG_LEVEL mLevel;

  /**
   * The view arguments come in the same order as the fields and each is copied straight into its
   * field; _localFieldCount is passed through to ViewDataBinding.
   */
  protected UserCardDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonLoadingView animatedPathView, ImageView background,
      BlankPlaceView blankView, FrameLayout borderLayout, View btnDivider, LinearLayout btnLayout,
      ImageView closeBtn, RelativeLayout contentRootLayout, View dialogDivider,
      LinearLayout dialogRight, BaseTextView enterUserCard, ImageView fansBrand,
      LinearLayout followLayout, ImageView followPlus, BaseTextView followUser,
      RelativeLayout headerContent, CustomGifImageView liveIcon,
      LinearLayout medalAndZuoqisContainer, BaseTextView privateMessage,
      ImageView reportOrManager, FrameLayout rootLayout, PrivilegeView userBadges,
      JaltaLorDraweeView userFace, JaltaLorDraweeView userFacePendant, BaseTextView userFans,
      BaseTextView userFollow, LinearLayout userInfo, LinearLayout userInfoLayout,
      BaseTextView userName, BaseTextView userUnion, View whiteBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.background = background;
    this.blankView = blankView;
    this.borderLayout = borderLayout;
    this.btnDivider = btnDivider;
    this.btnLayout = btnLayout;
    this.closeBtn = closeBtn;
    this.contentRootLayout = contentRootLayout;
    this.dialogDivider = dialogDivider;
    this.dialogRight = dialogRight;
    this.enterUserCard = enterUserCard;
    this.fansBrand = fansBrand;
    this.followLayout = followLayout;
    this.followPlus = followPlus;
    this.followUser = followUser;
    this.headerContent = headerContent;
    this.liveIcon = liveIcon;
    this.medalAndZuoqisContainer = medalAndZuoqisContainer;
    this.privateMessage = privateMessage;
    this.reportOrManager = reportOrManager;
    this.rootLayout = rootLayout;
    this.userBadges = userBadges;
    this.userFace = userFace;
    this.userFacePendant = userFacePendant;
    this.userFans = userFans;
    this.userFollow = userFollow;
    this.userInfo = userInfo;
    this.userInfoLayout = userInfoLayout;
    this.userName = userName;
    this.userUnion = userUnion;
    this.whiteBg = whiteBg;
  }

  /**
   * Implemented by the subclass; the annotation allows null.
   */
  public abstract void setCardViewModel(@Nullable UserCardView cardViewModel);

  /**
   * Returns the value the subclass last stored, or null before any set.
   */
  @Nullable
  public UserCardView getCardViewModel() {
    return mCardViewModel;
  }

  /**
   * Same contract as setCardViewModel, applied to the level.
   */
  public abstract void setLevel(@Nullable PrivilegeDetail.BIG_LEVEL level);

  @Nullable
  public PrivilegeDetail.BIG_LEVEL getLevel() {
    return mLevel;
  }

  /**
   * A non-null root supplies layout parameters for the dialog's root view, and attachToRoot also
   * adds the view to that root; this overload uses the default component.
   */
  @NonNull
  public static UserCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserCardDialogBinding>inflate(inflater, R.layout.user_card_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the caller has to add the root view somewhere itself.
   */
  @NonNull
  public static UserCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserCardDialogBinding>inflate(inflater, R.layout.user_card_dialog, null, false, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from user_card_dialog instead of creating a new one, using
   * the default component.
   */
  public static UserCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned by ViewDataBinding's bind for the user_card_dialog layout to this
   * type.
   */
  public static UserCardDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UserCardDialogBinding)bind(bindingComponent, view, R.layout.user_card_dialog);
  }
}
