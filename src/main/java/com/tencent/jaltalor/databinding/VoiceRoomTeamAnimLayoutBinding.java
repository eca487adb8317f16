/*
 * Gives typed access to the single view of the voice_room_team_anim_layout layout through the
 * androidx data binding library. Each inflate overload and both bind overloads pass that layout id
 * to DataBindingUtil or ViewDataBinding. The library then builds the concrete subclass, which
 * fills the view field through the constructor here. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class VoiceRoomTeamAnimLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it keeps referring to the view found when the
   * binding was built.
   */
  @NonNull
  public final JaltaLorDraweeView voiceRoomTeamAnimAnim;

  protected VoiceRoomTeamAnimLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView voiceRoomTeamAnimAnim) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceRoomTeamAnimAnim = voiceRoomTeamAnimAnim;
  }

  @NonNull
  public static VoiceRoomTeamAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params for it.
   */
  @NonNull
  public static VoiceRoomTeamAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<VoiceRoomTeamAnimLayoutBinding>inflate(inflater, R.layout.voice_room_team_anim_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static VoiceRoomTeamAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomTeamAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the result is detached and gets no parent
    // layout params.
    return DataBindingUtil.<VoiceRoomTeamAnimLayoutBinding>inflate(inflater, R.layout.voice_room_team_anim_layout, null, false, _bindingComponent);
  }

  public static VoiceRoomTeamAnimLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomTeamAnimLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view must come from voice_room_team_anim_layout, since the layout id decides which
    // binding class the library builds for it.
    return (VoiceRoomTeamAnimLayoutBinding)bind(_bindingComponent, view, R.layout.voice_room_team_anim_layout);
  }
}
