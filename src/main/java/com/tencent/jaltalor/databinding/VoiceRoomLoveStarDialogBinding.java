/*
 * Gives typed access to the two views with ids in the voice room love star dialog layout, and
 * offers the usual ways to inflate or bind that layout. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and call the overloads that take a component. Those end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.voice_room_love_star_dialog.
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
 * Binding for R.layout.voice_room_love_star_dialog. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VoiceRoomLoveStarDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView voiceLoveStarTips;

  /**
   * Holds the layout's close button image, under the id voice_room_introduction_dialog_close_btn.
   */
  @NonNull
  public final android.widget.ImageView voiceRoomIntroductionDialogCloseBtn;

  /**
   * The subclass passes the two views in this order. Their types differ, so a swapped call fails
   * to compile instead of binding the wrong view.
   */
  protected VoiceRoomLoveStarDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView voiceLoveStarTips, android.widget.ImageView voiceRoomIntroductionDialogCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceLoveStarTips = voiceLoveStarTips;
    this.voiceRoomIntroductionDialogCloseBtn = voiceRoomIntroductionDialogCloseBtn;
  }

  @NonNull
  public static VoiceRoomLoveStarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomLoveStarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only lends
    // layout parameters.
    return DataBindingUtil.<VoiceRoomLoveStarDialogBinding>inflate(inflater, R.layout.voice_room_love_star_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomLoveStarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomLoveStarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The returned root has no parent and must be attached by the caller.
    return DataBindingUtil.<VoiceRoomLoveStarDialogBinding>inflate(inflater, R.layout.voice_room_love_star_dialog, null, false, component);
  }

  public static VoiceRoomLoveStarDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomLoveStarDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast narrows the binding that bind finds for this layout id.
    return (VoiceRoomLoveStarDialogBinding)bind(component, view, R.layout.voice_room_love_star_dialog);
  }
}
