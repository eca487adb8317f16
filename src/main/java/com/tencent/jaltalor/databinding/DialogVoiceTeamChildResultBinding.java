/*
 * Exposes the views of the voice team child result layout, a JaltaLorDraweeView and a TextView, as
 * typed final fields. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.dialog_voice_team_child_result, and both bind overloads attach to a view already
 * inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass builds the instance and hands the
 * views to the protected constructor.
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

/**
 * Binding for R.layout.dialog_voice_team_child_result. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class DialogVoiceTeamChildResultBinding extends ViewDataBinding {
  @NonNull
  public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView voiceRoomTeamResultChildHead;

  @NonNull
  public final android.widget.TextView voiceRoomTeamResultChildNick;

  /**
   * The subclass passes views by position, head from slot 1 and nick from slot 2, so any change to
   * this parameter list must be mirrored there.
   */
  protected DialogVoiceTeamChildResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView voiceRoomTeamResultChildHead, android.widget.TextView voiceRoomTeamResultChildNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceRoomTeamResultChildHead = voiceRoomTeamResultChildHead;
    this.voiceRoomTeamResultChildNick = voiceRoomTeamResultChildNick;
  }

  @NonNull
  public static DialogVoiceTeamChildResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoiceTeamChildResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogVoiceTeamChildResultBinding>inflate(inflater, R.layout.dialog_voice_team_child_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceTeamChildResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoiceTeamChildResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return DataBindingUtil.<DialogVoiceTeamChildResultBinding>inflate(inflater, R.layout.dialog_voice_team_child_result, null, false, component);
  }

  public static DialogVoiceTeamChildResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVoiceTeamChildResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated dialog_voice_team_child_result; the binding found
    // for it is cast to this type.
    return (DialogVoiceTeamChildResultBinding)bind(component, view, R.layout.dialog_voice_team_child_result);
  }
}
