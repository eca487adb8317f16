/*
 * Creates this binding in one of two ways: by inflating the layout, or by binding to a root view
 * that is already inflated. Each overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. So every path ends in one DataBindingUtil or
 * ViewDataBinding call keyed by the same layout id. VoiceRoomTeamPkWaitAudiencesViewBindingImpl
 * supplies the views, casting the ones it found by id and passing them into the protected
 * constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

/**
 * Binding for R.layout.voice_room_team_pk_wait_audiences_view. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VoiceRoomTeamPkWaitAudiencesViewBinding extends ViewDataBinding {
  /**
   * The thirteen fields below are filled in the same order as the constructor's view parameters,
   * so adding or reordering one means changing both lists.
   */
  @NonNull
  public final View commonRequestOnBoardLayout;

  @NonNull
  public final View freeOnBoardLayout;

  @NonNull
  public final TextView noAudience;

  @NonNull
  public final NonNetWorkView voiceRoomAudienceErrorPager;

  @NonNull
  public final View voiceRoomAudienceListEmpty;

  @NonNull
  public final View voiceRoomAudienceReqOnBtnLayout;

  @NonNull
  public final View voiceRoomAudienceReqOnGapView;

  @NonNull
  public final TextView voiceRoomAudienceReqOnGreenBtn;

  @NonNull
  public final TextView voiceRoomAudienceReqOnYellowBtn;

  @NonNull
  public final View voiceRoomAudienceWaitLayout;

  @NonNull
  public final RecyclerView voiceRoomAudienceWaitRecyclerView;

  @NonNull
  public final View waitGreenFrame;

  @NonNull
  public final View waitYellowFrame;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it;
   * the Impl passes 0. The assignments do no checks, so each view argument must already have its
   * field's type.
   */
  protected VoiceRoomTeamPkWaitAudiencesViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View commonRequestOnBoardLayout, View freeOnBoardLayout, TextView noAudience, NonNetWorkView voiceRoomAudienceErrorPager, View voiceRoomAudienceListEmpty, View voiceRoomAudienceReqOnBtnLayout, View voiceRoomAudienceReqOnGapView, TextView voiceRoomAudienceReqOnGreenBtn, TextView voiceRoomAudienceReqOnYellowBtn, View voiceRoomAudienceWaitLayout, RecyclerView voiceRoomAudienceWaitRecyclerView, View waitGreenFrame, View waitYellowFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRequestOnBoardLayout = commonRequestOnBoardLayout;
    this.freeOnBoardLayout = freeOnBoardLayout;
    this.noAudience = noAudience;
    this.voiceRoomAudienceErrorPager = voiceRoomAudienceErrorPager;
    this.voiceRoomAudienceListEmpty = voiceRoomAudienceListEmpty;
    this.voiceRoomAudienceReqOnBtnLayout = voiceRoomAudienceReqOnBtnLayout;
    this.voiceRoomAudienceReqOnGapView = voiceRoomAudienceReqOnGapView;
    this.voiceRoomAudienceReqOnGreenBtn = voiceRoomAudienceReqOnGreenBtn;
    this.voiceRoomAudienceReqOnYellowBtn = voiceRoomAudienceReqOnYellowBtn;
    this.voiceRoomAudienceWaitLayout = voiceRoomAudienceWaitLayout;
    this.voiceRoomAudienceWaitRecyclerView = voiceRoomAudienceWaitRecyclerView;
    this.waitGreenFrame = waitGreenFrame;
    this.waitYellowFrame = waitYellowFrame;
  }

  @NonNull
  public static VoiceRoomTeamPkWaitAudiencesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomTeamPkWaitAudiencesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is given, it supplies the layout params of the inflated root view, and
    // attachToRoot true also adds that view to root. The generic call casts the result to this
    // binding type.
    return DataBindingUtil.<VoiceRoomTeamPkWaitAudiencesViewBinding>inflate(inflater, R.layout.voice_room_team_pk_wait_audiences_view, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomTeamPkWaitAudiencesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no default-component override beyond DataBindingUtil's own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomTeamPkWaitAudiencesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the layout's root gets no layout params from a
    // container and is not added anywhere.
    return DataBindingUtil.<VoiceRoomTeamPkWaitAudiencesViewBinding>inflate(inflater, R.layout.voice_room_team_pk_wait_audiences_view, null, false, component);
  }

  public static VoiceRoomTeamPkWaitAudiencesViewBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomTeamPkWaitAudiencesViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The result is cast without checking the view, so view should be the root of a view tree
    // inflated from this layout.
    return (VoiceRoomTeamPkWaitAudiencesViewBinding)bind(component, view, R.layout.voice_room_team_pk_wait_audiences_view);
  }
}
