/*
 * Holds typed references to the twelve id-bearing views of the voice team result dialog: two plain
 * Views, five JaltaLorDraweeViews, four TextViews and a LinearLayout. The inflate overloads differ
 * only in whether a parent, attach flag and DataBindingComponent are given. Missing ones become
 * null, false and DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view already
 * inflated from R.layout.dialog_voice_team_result_layout. A subclass constructs the instance,
 * handing each view by position to the protected constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.dialog_voice_team_result_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class DialogVoiceTeamResultLayoutBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only View methods such as setVisibility are available without a cast;
   * the same holds for voiceRoomWinLayout.
   */
  @NonNull
  public final View voiceRoomDrawLayout;

  @NonNull
  public final JaltaLorDraweeView voiceRoomTeamResultGodHead;

  @NonNull
  public final JaltaLorDraweeView voiceRoomTeamResultGodMask;

  @NonNull
  public final View voiceRoomWinLayout;

  @NonNull
  public final JaltaLorDraweeView voiceTeamPkBackground;

  @NonNull
  public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView voiceRoomTeamResultFirstIcon;

  @NonNull
  public final android.widget.TextView voiceRoomTeamResultFirstLevel;

  @NonNull
  public final android.widget.TextView voiceRoomTeamResultFirstScore;

  @NonNull
  public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView voiceRoomTeamResultSecondIcon;

  @NonNull
  public final android.widget.TextView voiceRoomTeamResultSecondLevel;

  @NonNull
  public final android.widget.TextView voiceRoomTeamResultSecondScore;

  /**
   * As a ViewGroup, this container can take child views added at runtime.
   */
  @NonNull
  public final android.widget.LinearLayout voiceRoomTeamResultChildLayout;

  /**
   * The subclass passes views by position, voiceRoomDrawLayout from slot 1 through
   * voiceRoomTeamResultChildLayout from slot 12, so the parameter list must stay in step with it.
   * The assignments below run in a different order, which has no effect since each is an
   * independent store.
   */
  protected DialogVoiceTeamResultLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View voiceRoomDrawLayout, JaltaLorDraweeView voiceRoomTeamResultGodHead, JaltaLorDraweeView voiceRoomTeamResultGodMask, View voiceRoomWinLayout, JaltaLorDraweeView voiceTeamPkBackground, com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView voiceRoomTeamResultFirstIcon, android.widget.TextView voiceRoomTeamResultFirstLevel, android.widget.TextView voiceRoomTeamResultFirstScore, com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView voiceRoomTeamResultSecondIcon, android.widget.TextView voiceRoomTeamResultSecondLevel, android.widget.TextView voiceRoomTeamResultSecondScore, android.widget.LinearLayout voiceRoomTeamResultChildLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceRoomTeamResultFirstIcon = voiceRoomTeamResultFirstIcon;
    this.voiceRoomTeamResultFirstLevel = voiceRoomTeamResultFirstLevel;
    this.voiceRoomTeamResultFirstScore = voiceRoomTeamResultFirstScore;
    this.voiceRoomTeamResultSecondIcon = voiceRoomTeamResultSecondIcon;
    this.voiceRoomTeamResultSecondLevel = voiceRoomTeamResultSecondLevel;
    this.voiceRoomTeamResultSecondScore = voiceRoomTeamResultSecondScore;
    this.voiceRoomTeamResultChildLayout = voiceRoomTeamResultChildLayout;
    this.voiceRoomDrawLayout = voiceRoomDrawLayout;
    this.voiceRoomTeamResultGodHead = voiceRoomTeamResultGodHead;
    this.voiceRoomTeamResultGodMask = voiceRoomTeamResultGodMask;
    this.voiceRoomWinLayout = voiceRoomWinLayout;
    this.voiceTeamPkBackground = voiceTeamPkBackground;
  }

  @NonNull
  public static DialogVoiceTeamResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoiceTeamResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates into the given parent; with attachToRoot true the root is added to it, otherwise
    // the parent only supplies layout params.
    return DataBindingUtil.<DialogVoiceTeamResultLayoutBinding>inflate(inflater, R.layout.dialog_voice_team_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceTeamResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoiceTeamResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the root element's layout params are not applied and the caller attaches the
    // view later.
    return DataBindingUtil.<DialogVoiceTeamResultLayoutBinding>inflate(inflater, R.layout.dialog_voice_team_result_layout, null, false, component);
  }

  public static DialogVoiceTeamResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVoiceTeamResultLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects the root view of an inflated dialog_voice_team_result_layout and casts the looked-up
    // binding to this type.
    return (DialogVoiceTeamResultLayoutBinding)bind(component, view, R.layout.dialog_voice_team_result_layout);
  }
}
