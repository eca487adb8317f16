/*
 * Gives typed access to the five identified views of the audience management dialog layout: a tips
 * view, an on-board mode label, a switch view, an indicator and a view pager. The inflate
 * overloads and bind all route through DataBindingUtil or ViewDataBinding with
 * R.layout.voice_room_audience_manage_dialog, and forms without a component use the default one.
 * Views are fixed once in the constructor and no bindable variable is declared, so the binding
 * only serves as a holder of view references.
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
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;

/**
 * Binding for R.layout.voice_room_audience_manage_dialog. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VoiceRoomAudienceManageDialogBinding extends ViewDataBinding {
  @NonNull
  public final View freeOnBoardModeTips;

  @NonNull
  public final TextView onBoardMode;

  @NonNull
  public final View switchOnBoardMode;

  @NonNull
  public final Indicator voiceRoomAudienceManageDialogIndicator;

  @NonNull
  public final ViewPager voiceRoomAudienceManageDialogVp;

  /**
   * Base state is set up first, then each view goes to the field of the same name; the two plain
   * View parameters sit in first and third place and must not be swapped.
   */
  protected VoiceRoomAudienceManageDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View freeOnBoardModeTips, TextView onBoardMode, View switchOnBoardMode, Indicator voiceRoomAudienceManageDialogIndicator, ViewPager voiceRoomAudienceManageDialogVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeOnBoardModeTips = freeOnBoardModeTips;
    this.onBoardMode = onBoardMode;
    this.switchOnBoardMode = switchOnBoardMode;
    this.voiceRoomAudienceManageDialogIndicator = voiceRoomAudienceManageDialogIndicator;
    this.voiceRoomAudienceManageDialogVp = voiceRoomAudienceManageDialogVp;
  }

  @NonNull
  public static VoiceRoomAudienceManageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the full inflate form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomAudienceManageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true the new tree is placed under root; otherwise root, if given, only
    // provides layout parameters.
    return DataBindingUtil.<VoiceRoomAudienceManageDialogBinding>inflate(inflater, R.layout.voice_room_audience_manage_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomAudienceManageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomAudienceManageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the caller decides where the returned root view goes.
    return DataBindingUtil.<VoiceRoomAudienceManageDialogBinding>inflate(inflater, R.layout.voice_room_audience_manage_dialog, null, false, component);
  }

  public static VoiceRoomAudienceManageDialogBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing view from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomAudienceManageDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Finds the binding for the given view by this layout's id and narrows it to this type.
    return (VoiceRoomAudienceManageDialogBinding)bind(component, view, R.layout.voice_room_audience_manage_dialog);
  }
}
