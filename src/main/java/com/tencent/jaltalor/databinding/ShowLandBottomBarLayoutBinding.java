/*
 * Declares the typed view handles and the landLiveBottom variable for the
 * show_land_bottom_bar_layout layout. Static factories either inflate that layout or wrap an
 * already inflated view, and return it as this type. The constructor fixes each view handle, while
 * the bound CommonControllerViewModel is held in mLandLiveBottom and replaced only through the
 * abstract setter that a concrete subclass implements. The overloads without a component argument
 * fall back to DataBindingUtil's default DataBindingComponent.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.widget.LazyImageView;
import com.tencent.jaltalor.presentation.widget.SpeakingView;
import com.tencent.jaltalor.presentation.widget.gift.GiftBtn;
import com.tencent.jaltalor.presentation.widget.video.controller.VideoSeekBar;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;
import com.tencent.jaltalor.reddot.SuperRedDotView;

/**
 * Abstract: the concrete subclass supplies the bind pass and setLandLiveBottom, while callers work
 * with this type.
 */
public abstract class ShowLandBottomBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button backLive;

  @NonNull
  public final LazyImageView bottomMoreBtn;

  @NonNull
  public final EmocationEditText complainEdit;

  @NonNull
  public final View fakeBtnToast;

  @NonNull
  public final BaseTextView fakeText;

  @NonNull
  public final LazyImageView fakeTextBtn;

  @NonNull
  public final GiftBtn giftBtn;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final View giftToast;

  @NonNull
  public final RelativeLayout headFrameSetting;

  @NonNull
  public final CustomGifImageView iconLive;

  @NonNull
  public final LazyImageView landPlayStartPauseBtn;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout liveStateContainer;

  @NonNull
  public final LinearLayout playingEntranceParent;

  @NonNull
  public final SuperRedDotView redDotHeadFrameSetting;

  @NonNull
  public final LinearLayout replayContainer;

  @NonNull
  public final LazyImageView requestMicMute;

  @NonNull
  public final BaseTextView requestOffMic;

  @NonNull
  public final AppCompatTextView requestOnMic;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final LazyImageView settingBtn;

  @NonNull
  public final LazyImageView shareBtn;

  @NonNull
  public final VideoSeekBar videoSeekBar;

  @NonNull
  public final LazyImageView voiceManagerSetting;

  @NonNull
  public final FrameLayout voiceNewComerLayout;

  @NonNull
  public final SpeakingView voiceNewComerTipsAnim;

  @NonNull
  public final LazyImageView voiceRoomNewComer;

  @NonNull
  public final BaseTextView voiceRoomNewComerText;

  @Bindable
  protected CommonControllerViewModel mLandLiveBottom;

  /**
   * Views arrive in alphabetical order of their field names; a subclass must pass them in exactly
   * this order, because several share a type (LazyImageView, LinearLayout, BaseTextView) and a
   * swap would still compile.
   */
  protected ShowLandBottomBarLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button backLive, LazyImageView bottomMoreBtn,
      EmocationEditText complainEdit, View fakeBtnToast, BaseTextView fakeText,
      LazyImageView fakeTextBtn, GiftBtn giftBtn, FrameLayout giftContainer, View giftToast,
      RelativeLayout headFrameSetting, CustomGifImageView iconLive, LazyImageView landPlayStartPauseBtn,
      LinearLayout leftContainer, LinearLayout liveStateContainer, LinearLayout playingEntranceParent,
      SuperRedDotView redDotHeadFrameSetting, LinearLayout replayContainer,
      LazyImageView requestMicMute, BaseTextView requestOffMic, AppCompatTextView requestOnMic,
      LinearLayout rightContainer, LazyImageView settingBtn, LazyImageView shareBtn,
      VideoSeekBar videoSeekBar, LazyImageView voiceManagerSetting, FrameLayout voiceNewComerLayout,
      SpeakingView voiceNewComerTipsAnim, LazyImageView voiceRoomNewComer,
      BaseTextView voiceRoomNewComerText) {
    // _localFieldCount sizes the base class's table of observable listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLive = backLive;
    this.bottomMoreBtn = bottomMoreBtn;
    this.complainEdit = complainEdit;
    this.fakeBtnToast = fakeBtnToast;
    this.fakeText = fakeText;
    this.fakeTextBtn = fakeTextBtn;
    this.giftBtn = giftBtn;
    this.giftContainer = giftContainer;
    this.giftToast = giftToast;
    this.headFrameSetting = headFrameSetting;
    this.iconLive = iconLive;
    this.landPlayStartPauseBtn = landPlayStartPauseBtn;
    this.leftContainer = leftContainer;
    this.liveStateContainer = liveStateContainer;
    this.playingEntranceParent = playingEntranceParent;
    this.redDotHeadFrameSetting = redDotHeadFrameSetting;
    this.replayContainer = replayContainer;
    this.requestMicMute = requestMicMute;
    this.requestOffMic = requestOffMic;
    this.requestOnMic = requestOnMic;
    this.rightContainer = rightContainer;
    this.settingBtn = settingBtn;
    this.shareBtn = shareBtn;
    this.videoSeekBar = videoSeekBar;
    this.voiceManagerSetting = voiceManagerSetting;
    this.voiceNewComerLayout = voiceNewComerLayout;
    this.voiceNewComerTipsAnim = voiceNewComerTipsAnim;
    this.voiceRoomNewComer = voiceRoomNewComer;
    this.voiceRoomNewComerText = voiceRoomNewComerText;
  }

  /**
   * Implemented by the concrete subclass; the getter below only returns the stored field and does
   * no binding work.
   */
  public abstract void setLandLiveBottom(@Nullable CommonControllerViewModel landLiveBottom);

  @Nullable
  public CommonControllerViewModel getLandLiveBottom() {
    return mLandLiveBottom;
  }

  @NonNull
  public static ShowLandBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowLandBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // also added to root. The cast assumes this layout id maps to a subclass of this type.
    return (ShowLandBottomBarLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.show_land_bottom_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShowLandBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowLandBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the layout's root view gets no parent-derived layout parameters and is not
    // attached anywhere, so the caller must add it.
    return (ShowLandBottomBarLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.show_land_bottom_bar_layout, null, false, component);
  }

  public static ShowLandBottomBarLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShowLandBottomBarLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the layout id
    // tells the base class which binding to build for it.
    return (ShowLandBottomBarLayoutBinding)bind(component, view, R.layout.show_land_bottom_bar_layout);
  }
}
