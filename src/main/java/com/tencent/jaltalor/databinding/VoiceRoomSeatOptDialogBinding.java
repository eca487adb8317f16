/*
 * Declares the typed handle for the voice_room_seat_opt_dialog layout: fifteen final view
 * references plus static factories that either inflate that layout or attach to a copy that is
 * already inflated. Every factory ends in DataBindingUtil.inflate or ViewDataBinding.bind. Those
 * look up the binding class registered for the layout id, and the result is cast back to this
 * type. The concrete subclass collects the views and hands them to the protected constructor, so
 * callers only ever see filled-in fields. Overloads without a DataBindingComponent substitute
 * DataBindingUtil.getDefaultComponent(), so any default installed app-wide applies.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class VoiceRoomSeatOptDialogBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView voiceRoomIntroductionDialogTitle;

  @NonNull
  public final LinearLayout voiceRoomSeatEmptyGroup;

  @NonNull
  public final LinearLayout voiceRoomSeatExistUserGroup;

  @NonNull
  public final BaseTextView voiceRoomSeatOptDialogCancel;

  @NonNull
  public final BaseTextView voiceRoomSeatOptDialogChooseBtn;

  @NonNull
  public final BaseTextView voiceRoomSeatOptDialogDisableSayBtn;

  @NonNull
  public final BaseTextView voiceRoomSeatOptDialogLockBtn;

  @NonNull
  public final BaseTextView voiceRoomSeatOptDialogMuteBtn;

  @NonNull
  public final BaseTextView voiceRoomSeatOptDialogOfflineBtn;

  @NonNull
  public final BaseTextView voiceRoomSeatOptDialogSetVick;

  @NonNull
  public final LinearLayout voiceRoomSeatOptDialogSetVickLayout;

  @NonNull
  public final BaseTextView voiceRoomSeatOptDialogTransformToHimBtn;

  @NonNull
  public final BaseTextView voiceRoomSeatOptDialogUserCardBtn;

  @NonNull
  public final BaseTextView voiceRoomSeatOptPublish;

  @NonNull
  public final LinearLayout voiceRoomSeatOptPublishLayout;

  /**
   * The view parameters follow the same order as the fields, and the subclass passes its views by
   * position. Reordering parameters without reordering the arguments would either fail a cast or
   * silently swap two views of the same type, such as two BaseTextViews.
   */
  protected VoiceRoomSeatOptDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView voiceRoomIntroductionDialogTitle,
      LinearLayout voiceRoomSeatEmptyGroup, LinearLayout voiceRoomSeatExistUserGroup,
      BaseTextView voiceRoomSeatOptDialogCancel, BaseTextView voiceRoomSeatOptDialogChooseBtn,
      BaseTextView voiceRoomSeatOptDialogDisableSayBtn, BaseTextView voiceRoomSeatOptDialogLockBtn,
      BaseTextView voiceRoomSeatOptDialogMuteBtn, BaseTextView voiceRoomSeatOptDialogOfflineBtn,
      BaseTextView voiceRoomSeatOptDialogSetVick,
      LinearLayout voiceRoomSeatOptDialogSetVickLayout,
      BaseTextView voiceRoomSeatOptDialogTransformToHimBtn,
      BaseTextView voiceRoomSeatOptDialogUserCardBtn, BaseTextView voiceRoomSeatOptPublish,
      LinearLayout voiceRoomSeatOptPublishLayout) {
    // _localFieldCount is how many observable objects the base class tracks for change callbacks;
    // the subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceRoomIntroductionDialogTitle = voiceRoomIntroductionDialogTitle;
    this.voiceRoomSeatEmptyGroup = voiceRoomSeatEmptyGroup;
    this.voiceRoomSeatExistUserGroup = voiceRoomSeatExistUserGroup;
    this.voiceRoomSeatOptDialogCancel = voiceRoomSeatOptDialogCancel;
    this.voiceRoomSeatOptDialogChooseBtn = voiceRoomSeatOptDialogChooseBtn;
    this.voiceRoomSeatOptDialogDisableSayBtn = voiceRoomSeatOptDialogDisableSayBtn;
    this.voiceRoomSeatOptDialogLockBtn = voiceRoomSeatOptDialogLockBtn;
    this.voiceRoomSeatOptDialogMuteBtn = voiceRoomSeatOptDialogMuteBtn;
    this.voiceRoomSeatOptDialogOfflineBtn = voiceRoomSeatOptDialogOfflineBtn;
    this.voiceRoomSeatOptDialogSetVick = voiceRoomSeatOptDialogSetVick;
    this.voiceRoomSeatOptDialogSetVickLayout = voiceRoomSeatOptDialogSetVickLayout;
    this.voiceRoomSeatOptDialogTransformToHimBtn = voiceRoomSeatOptDialogTransformToHimBtn;
    this.voiceRoomSeatOptDialogUserCardBtn = voiceRoomSeatOptDialogUserCardBtn;
    this.voiceRoomSeatOptPublish = voiceRoomSeatOptPublish;
    this.voiceRoomSeatOptPublishLayout = voiceRoomSeatOptPublishLayout;
  }

  @NonNull
  public static VoiceRoomSeatOptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomSeatOptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false and root is
    // non-null, root is used only to build the new view's layout params.
    return (VoiceRoomSeatOptDialogBinding) DataBindingUtil.inflate(inflater, R.layout.voice_room_seat_opt_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomSeatOptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomSeatOptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the root element's layout_width and layout_height attributes are
    // ignored. The view comes back detached, and the caller must add it somewhere, for example as
    // dialog content.
    return (VoiceRoomSeatOptDialogBinding) DataBindingUtil.inflate(inflater, R.layout.voice_room_seat_opt_dialog, null, false, component);
  }

  public static VoiceRoomSeatOptDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomSeatOptDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one; the
    // layout id tells the base class which binding to build for it.
    return (VoiceRoomSeatOptDialogBinding)bind(component, view, R.layout.voice_room_seat_opt_dialog);
  }
}
