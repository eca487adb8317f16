/*
 * Declares the base type for the team PK layout's binding: thirty-two public final view
 * references, each assigned once by the constructor, plus static factories. The factories either
 * inflate R.layout.voice_room_team_pk_layout or attach to a view tree that is already inflated.
 * Each factory without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(), and every result is cast from the generic binding that
 * DataBindingUtil or ViewDataBinding returns. VoiceRoomTeamPkLayoutBindingImpl finds the views and
 * hands them to the constructor, so the views are reached through these fields.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.CrossLinearLayout;
import com.tencent.jaltalor.presentation.widget.VoiceRoomProgressBar;
import com.tencent.jaltalor.presentation.widget.VoiceRoomTeamPKAnimView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * VoiceRoomTeamPkLayoutBindingImpl extends this class and supplies every view from its mapped
 * array, in the constructor's parameter order.
 */
public abstract class VoiceRoomTeamPkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final VoiceRoomTeamPKAnimView levelIconLeft;

  @NonNull
  public final VoiceRoomTeamPKAnimView levelIconRight;

  @NonNull
  public final RelativeLayout pkBarLayout;

  @NonNull
  public final FrameLayout pkFrameLayout;

  @NonNull
  public final BaseTextView punishmentText;

  @NonNull
  public final BaseTextView scoreLeft;

  @NonNull
  public final BaseTextView scoreRight;

  @NonNull
  public final RelativeLayout voiceGameHoster;

  @NonNull
  public final BaseTextView voiceGameRuleBtn;

  @NonNull
  public final FrameLayout voiceRoomTeamHeaderLayout;

  @NonNull
  public final FrameLayout voiceRoomTeamPkAnimLayout;

  @NonNull
  public final LinearLayout voiceRoomTeamPkLeft1;

  @NonNull
  public final LinearLayout voiceRoomTeamPkLeft2;

  /**
   * The god view, its mask and its full mask all share the type JaltaLorDraweeView, and the right
   * side mirrors them from voiceRoomTeamPkRightGod. Only the id mapping tells them apart.
   */
  @NonNull
  public final JaltaLorDraweeView voiceRoomTeamPkLeftGod;

  @NonNull
  public final FrameLayout voiceRoomTeamPkLeftGodLayout;

  @NonNull
  public final JaltaLorDraweeView voiceRoomTeamPkLeftGodMask;

  @NonNull
  public final JaltaLorDraweeView voiceRoomTeamPkLeftGodMaskFull;

  /**
   * The left and right progress bars share VoiceRoomProgressBar, and levelIconLeft and
   * levelIconRight share VoiceRoomTeamPKAnimView. The compiler does not catch a swap of either
   * pair at construction.
   */
  @NonNull
  public final VoiceRoomProgressBar voiceRoomTeamPkLeftProgressBar;

  @NonNull
  public final FrameLayout voiceRoomTeamPkMaskLayout;

  @NonNull
  public final BaseTextView voiceRoomTeamPkPlayDesc;

  @NonNull
  public final BaseTextView voiceRoomTeamPkRank;

  @NonNull
  public final LinearLayout voiceRoomTeamPkRight1;

  @NonNull
  public final LinearLayout voiceRoomTeamPkRight2;

  @NonNull
  public final JaltaLorDraweeView voiceRoomTeamPkRightGod;

  @NonNull
  public final FrameLayout voiceRoomTeamPkRightGodLayout;

  @NonNull
  public final JaltaLorDraweeView voiceRoomTeamPkRightGodMask;

  @NonNull
  public final JaltaLorDraweeView voiceRoomTeamPkRightGodMaskFull;

  @NonNull
  public final VoiceRoomProgressBar voiceRoomTeamPkRightProgressBar;

  @NonNull
  public final BaseTextView voiceRoomTeamPkStepDesc;

  @NonNull
  public final CrossLinearLayout voiceTeamPkFrameLeft;

  @NonNull
  public final CrossLinearLayout voiceTeamPkFrameRight;

  /**
   * Parameters are in the fields' alphabetical order, and subclasses must pass views in exactly
   * this order. Many neighbours share a type, for example the god, mask and full-mask
   * JaltaLorDraweeViews on each side. A mix-up there compiles cleanly but points a field at the wrong
   * view.
   */
  protected VoiceRoomTeamPkLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headLayout, VoiceRoomTeamPKAnimView levelIconLeft,
      VoiceRoomTeamPKAnimView levelIconRight, RelativeLayout pkBarLayout,
      FrameLayout pkFrameLayout, BaseTextView punishmentText, BaseTextView scoreLeft,
      BaseTextView scoreRight, RelativeLayout voiceGameHoster, BaseTextView voiceGameRuleBtn,
      FrameLayout voiceRoomTeamHeaderLayout, FrameLayout voiceRoomTeamPkAnimLayout,
      LinearLayout voiceRoomTeamPkLeft1, LinearLayout voiceRoomTeamPkLeft2,
      JaltaLorDraweeView voiceRoomTeamPkLeftGod, FrameLayout voiceRoomTeamPkLeftGodLayout,
      JaltaLorDraweeView voiceRoomTeamPkLeftGodMask, JaltaLorDraweeView voiceRoomTeamPkLeftGodMaskFull,
      VoiceRoomProgressBar voiceRoomTeamPkLeftProgressBar, FrameLayout voiceRoomTeamPkMaskLayout,
      BaseTextView voiceRoomTeamPkPlayDesc, BaseTextView voiceRoomTeamPkRank,
      LinearLayout voiceRoomTeamPkRight1, LinearLayout voiceRoomTeamPkRight2,
      JaltaLorDraweeView voiceRoomTeamPkRightGod, FrameLayout voiceRoomTeamPkRightGodLayout,
      JaltaLorDraweeView voiceRoomTeamPkRightGodMask,
      JaltaLorDraweeView voiceRoomTeamPkRightGodMaskFull,
      VoiceRoomProgressBar voiceRoomTeamPkRightProgressBar, BaseTextView voiceRoomTeamPkStepDesc,
      CrossLinearLayout voiceTeamPkFrameLeft, CrossLinearLayout voiceTeamPkFrameRight) {
    // _localFieldCount is the number of observable fields the binding tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.levelIconLeft = levelIconLeft;
    this.levelIconRight = levelIconRight;
    this.pkBarLayout = pkBarLayout;
    this.pkFrameLayout = pkFrameLayout;
    this.punishmentText = punishmentText;
    this.scoreLeft = scoreLeft;
    this.scoreRight = scoreRight;
    this.voiceGameHoster = voiceGameHoster;
    this.voiceGameRuleBtn = voiceGameRuleBtn;
    this.voiceRoomTeamHeaderLayout = voiceRoomTeamHeaderLayout;
    this.voiceRoomTeamPkAnimLayout = voiceRoomTeamPkAnimLayout;
    this.voiceRoomTeamPkLeft1 = voiceRoomTeamPkLeft1;
    this.voiceRoomTeamPkLeft2 = voiceRoomTeamPkLeft2;
    this.voiceRoomTeamPkLeftGod = voiceRoomTeamPkLeftGod;
    this.voiceRoomTeamPkLeftGodLayout = voiceRoomTeamPkLeftGodLayout;
    this.voiceRoomTeamPkLeftGodMask = voiceRoomTeamPkLeftGodMask;
    this.voiceRoomTeamPkLeftGodMaskFull = voiceRoomTeamPkLeftGodMaskFull;
    this.voiceRoomTeamPkLeftProgressBar = voiceRoomTeamPkLeftProgressBar;
    this.voiceRoomTeamPkMaskLayout = voiceRoomTeamPkMaskLayout;
    this.voiceRoomTeamPkPlayDesc = voiceRoomTeamPkPlayDesc;
    this.voiceRoomTeamPkRank = voiceRoomTeamPkRank;
    this.voiceRoomTeamPkRight1 = voiceRoomTeamPkRight1;
    this.voiceRoomTeamPkRight2 = voiceRoomTeamPkRight2;
    this.voiceRoomTeamPkRightGod = voiceRoomTeamPkRightGod;
    this.voiceRoomTeamPkRightGodLayout = voiceRoomTeamPkRightGodLayout;
    this.voiceRoomTeamPkRightGodMask = voiceRoomTeamPkRightGodMask;
    this.voiceRoomTeamPkRightGodMaskFull = voiceRoomTeamPkRightGodMaskFull;
    this.voiceRoomTeamPkRightProgressBar = voiceRoomTeamPkRightProgressBar;
    this.voiceRoomTeamPkStepDesc = voiceRoomTeamPkStepDesc;
    this.voiceTeamPkFrameLeft = voiceTeamPkFrameLeft;
    this.voiceTeamPkFrameRight = voiceTeamPkFrameRight;
  }

  @NonNull
  public static VoiceRoomTeamPkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomTeamPkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the binding class data binding generates for this layout id. With
    // attachToRoot true the inflated tree is added to root; with false, root only supplies layout
    // parameters.
    return (VoiceRoomTeamPkLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.voice_room_team_pk_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomTeamPkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomTeamPkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root's layout_ attributes have no parent to
    // resolve against, and the caller must attach the returned root view itself.
    return (VoiceRoomTeamPkLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.voice_room_team_pk_layout, null, false, component);
  }

  public static VoiceRoomTeamPkLayoutBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomTeamPkLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Passes this layout id to ViewDataBinding's static bind, where the mapper reads the root
    // view's tag to choose the binding class, so view should be the layout's root.
    return (VoiceRoomTeamPkLayoutBinding)bind(component, view, R.layout.voice_room_team_pk_layout);
  }
}
