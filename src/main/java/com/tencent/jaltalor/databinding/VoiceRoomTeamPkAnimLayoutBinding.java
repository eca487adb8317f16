/*
 * Gives typed access to three views of voice_room_team_pk_anim_layout through the androidx data
 * binding library: a JaltaLorDraweeView, a LinearLayout and a BaseTextView. The inflate overloads
 * go through DataBindingUtil.inflate and the bind overloads through ViewDataBinding.bind, always
 * with that layout id. The library builds the concrete subclass, which passes the found views into
 * the constructor here. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class VoiceRoomTeamPkAnimLayoutBinding extends ViewDataBinding {
  /**
   * All three fields are final and set only in the constructor, so they keep the views found when
   * the binding was built.
   */
  @NonNull
  public final JaltaLorDraweeView voiceRoomTeamPkAnimIcon;

  @NonNull
  public final LinearLayout voiceRoomTeamPkLevelLayout;

  @NonNull
  public final BaseTextView voiceRoomTeamPkLevelStr;

  protected VoiceRoomTeamPkAnimLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView voiceRoomTeamPkAnimIcon,
      LinearLayout voiceRoomTeamPkLevelLayout, BaseTextView voiceRoomTeamPkLevelStr) {
    // The subclass passes 0 for _localFieldCount because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceRoomTeamPkAnimIcon = voiceRoomTeamPkAnimIcon;
    this.voiceRoomTeamPkLevelLayout = voiceRoomTeamPkLevelLayout;
    this.voiceRoomTeamPkLevelStr = voiceRoomTeamPkLevelStr;
  }

  @NonNull
  public static VoiceRoomTeamPkAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only provides
   * layout params.
   */
  @NonNull
  public static VoiceRoomTeamPkAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<VoiceRoomTeamPkAnimLayoutBinding>inflate(inflater, R.layout.voice_room_team_pk_anim_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static VoiceRoomTeamPkAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomTeamPkAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Passes no parent and attachToRoot false, so nothing is attached.
    return DataBindingUtil.<VoiceRoomTeamPkAnimLayoutBinding>inflate(inflater, R.layout.voice_room_team_pk_anim_layout, null, false, _bindingComponent);
  }

  public static VoiceRoomTeamPkAnimLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomTeamPkAnimLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // view must come from voice_room_team_pk_anim_layout; the layout id picks the binding class
    // the library builds.
    return (VoiceRoomTeamPkAnimLayoutBinding)bind(_bindingComponent, view, R.layout.voice_room_team_pk_anim_layout);
  }
}
