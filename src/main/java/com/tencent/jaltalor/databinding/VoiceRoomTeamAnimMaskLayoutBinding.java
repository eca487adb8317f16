/*
 * Gives typed access to the one view of voice_room_team_anim_mask_layout through the androidx data
 * binding library. The inflate overloads reach DataBindingUtil.inflate and the bind overloads
 * reach ViewDataBinding.bind, always with that layout id. The library creates the concrete
 * subclass, and that subclass passes the found view into the constructor here. Overloads that take
 * no component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class VoiceRoomTeamAnimMaskLayoutBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor and final, so it always points at the view located when the
   * binding was created.
   */
  @NonNull
  public final JaltaLorDraweeView voiceRoomTeamAnimMask;

  protected VoiceRoomTeamAnimMaskLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView voiceRoomTeamAnimMask) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceRoomTeamAnimMask = voiceRoomTeamAnimMask;
  }

  @NonNull
  public static VoiceRoomTeamAnimMaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go to the inflater: true attaches the new tree to root, while false only
   * borrows root's layout params.
   */
  @NonNull
  public static VoiceRoomTeamAnimMaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<VoiceRoomTeamAnimMaskLayoutBinding>inflate(inflater, R.layout.voice_room_team_anim_mask_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static VoiceRoomTeamAnimMaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomTeamAnimMaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // No parent and attachToRoot false, so the inflated view is returned unattached and without
    // parent layout params.
    return DataBindingUtil.<VoiceRoomTeamAnimMaskLayoutBinding>inflate(inflater, R.layout.voice_room_team_anim_mask_layout, null, false, _bindingComponent);
  }

  public static VoiceRoomTeamAnimMaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomTeamAnimMaskLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // view must be the root of an inflated voice_room_team_anim_mask_layout, because the layout id
    // selects the binding class the library builds.
    return (VoiceRoomTeamAnimMaskLayoutBinding)bind(_bindingComponent, view, R.layout.voice_room_team_anim_mask_layout);
  }
}
