/*
 * Typed holder for the audience-choose dialog layout, exposing its close button, audience list
 * view and title text as final fields. The inflate overloads inflate that layout through
 * DataBindingUtil and cast the result to this type. The bind overloads wrap a view that is already
 * inflated. Overloads that take no component use DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceListView;

public abstract class VoiceRoomAudienceChooseDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView voiceRoomChooseAudienceCloseBtn;

  @NonNull
  public final VoiceRoomAudienceListView voiceRoomChooseAudienceRecycler;

  @NonNull
  public final BaseTextView voiceRoomChooseAudienceTitle;

  /**
   * A subclass must pass the views in this parameter order. _localFieldCount is the number of
   * observable slots the base class reserves for listeners.
   */
  protected VoiceRoomAudienceChooseDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView voiceRoomChooseAudienceCloseBtn,
      VoiceRoomAudienceListView voiceRoomChooseAudienceRecycler,
      BaseTextView voiceRoomChooseAudienceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceRoomChooseAudienceCloseBtn = voiceRoomChooseAudienceCloseBtn;
    this.voiceRoomChooseAudienceRecycler = voiceRoomChooseAudienceRecycler;
    this.voiceRoomChooseAudienceTitle = voiceRoomChooseAudienceTitle;
  }

  @NonNull
  public static VoiceRoomAudienceChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomAudienceChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return (VoiceRoomAudienceChooseDialogBinding) DataBindingUtil.inflate(inflater, R.layout.voice_room_audience_choose_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomAudienceChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomAudienceChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root view receives no layout parameters
    // from a parent.
    return (VoiceRoomAudienceChooseDialogBinding) DataBindingUtil.inflate(inflater, R.layout.voice_room_audience_choose_dialog, null, false, component);
  }

  public static VoiceRoomAudienceChooseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomAudienceChooseDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the base class which layout the given view is expected to come from. The
    // result is then cast to this type.
    return (VoiceRoomAudienceChooseDialogBinding)bind(component, view, R.layout.voice_room_audience_choose_dialog);
  }
}
