/*
 * Gives typed access to twelve views of the voice_room_team_pk_audience_req_on_dialog layout
 * through the androidx data binding library. They are four LinearLayout containers, four
 * BaseTextViews, two FrameLayouts, a NonNetWorkView and a plain View. The four inflate overloads
 * go through DataBindingUtil.inflate and the two bind overloads through ViewDataBinding.bind,
 * always with that layout id. The library creates the concrete subclass, which passes the found
 * views to the constructor here in a fixed order. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

public abstract class VoiceRoomTeamPkAudienceReqOnDialogBinding extends ViewDataBinding {
  /**
   * Every field is final and set only in the constructor, so each keeps the view found when the
   * binding was built.
   */
  @NonNull
  public final LinearLayout commonRequestOnBoardLayout;

  @NonNull
  public final LinearLayout freeOnBoardLayout;

  @NonNull
  public final BaseTextView onBoardMode;

  @NonNull
  public final NonNetWorkView voiceRoomAudienceErrorPager;

  @NonNull
  public final BaseTextView voiceRoomAudienceReqOnBtn;

  @NonNull
  public final LinearLayout voiceRoomAudienceReqOnBtnLayout;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View voiceRoomAudienceReqOnGapView;

  @NonNull
  public final BaseTextView voiceRoomAudienceReqOnGreenBtn;

  @NonNull
  public final BaseTextView voiceRoomAudienceReqOnYellowBtn;

  @NonNull
  public final LinearLayout voiceRoomAudienceWaitLayout;

  @NonNull
  public final FrameLayout waitGreenFrame;

  @NonNull
  public final FrameLayout waitYellowFrame;

  protected VoiceRoomTeamPkAudienceReqOnDialogBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LinearLayout commonRequestOnBoardLayout,
      LinearLayout freeOnBoardLayout, BaseTextView onBoardMode,
      NonNetWorkView voiceRoomAudienceErrorPager, BaseTextView voiceRoomAudienceReqOnBtn,
      LinearLayout voiceRoomAudienceReqOnBtnLayout, View voiceRoomAudienceReqOnGapView,
      BaseTextView voiceRoomAudienceReqOnGreenBtn, BaseTextView voiceRoomAudienceReqOnYellowBtn,
      LinearLayout voiceRoomAudienceWaitLayout, FrameLayout waitGreenFrame,
      FrameLayout waitYellowFrame) {
    // Parameters are assigned by position, so the subclass must pass the views in exactly this
    // order. Two same-typed neighbours, such as the green and yellow BaseTextViews or the two
    // FrameLayouts, would still compile if swapped but would point the fields at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRequestOnBoardLayout = commonRequestOnBoardLayout;
    this.freeOnBoardLayout = freeOnBoardLayout;
    this.onBoardMode = onBoardMode;
    this.voiceRoomAudienceErrorPager = voiceRoomAudienceErrorPager;
    this.voiceRoomAudienceReqOnBtn = voiceRoomAudienceReqOnBtn;
    this.voiceRoomAudienceReqOnBtnLayout = voiceRoomAudienceReqOnBtnLayout;
    this.voiceRoomAudienceReqOnGapView = voiceRoomAudienceReqOnGapView;
    this.voiceRoomAudienceReqOnGreenBtn = voiceRoomAudienceReqOnGreenBtn;
    this.voiceRoomAudienceReqOnYellowBtn = voiceRoomAudienceReqOnYellowBtn;
    this.voiceRoomAudienceWaitLayout = voiceRoomAudienceWaitLayout;
    this.waitGreenFrame = waitGreenFrame;
    this.waitYellowFrame = waitYellowFrame;
  }

  @NonNull
  public static VoiceRoomTeamPkAudienceReqOnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomTeamPkAudienceReqOnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return DataBindingUtil.<VoiceRoomTeamPkAudienceReqOnDialogBinding>inflate(inflater, R.layout.voice_room_team_pk_audience_req_on_dialog, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static VoiceRoomTeamPkAudienceReqOnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomTeamPkAudienceReqOnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // No parent and attachToRoot false, so the returned tree is detached and has no parent layout
    // params.
    return DataBindingUtil.<VoiceRoomTeamPkAudienceReqOnDialogBinding>inflate(inflater, R.layout.voice_room_team_pk_audience_req_on_dialog, null, false, _bindingComponent);
  }

  public static VoiceRoomTeamPkAudienceReqOnDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomTeamPkAudienceReqOnDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // view must be the root of an inflated voice_room_team_pk_audience_req_on_dialog, since the
    // layout id selects the binding class the library builds.
    return (VoiceRoomTeamPkAudienceReqOnDialogBinding)bind(_bindingComponent, view, R.layout.voice_room_team_pk_audience_req_on_dialog);
  }
}
