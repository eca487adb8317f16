/*
 * Gives typed access to the three views with ids in the voice room introduction dialog layout, and
 * offers several ways to get a binding for that layout. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.voice_room_introduction_dialog. Each bind overload ends in
 * ViewDataBinding.bind with the same layout id. Callers therefore choose only whether to pass a
 * parent, an attach flag or a binding component. Overloads that take no component use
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

/**
 * Binding for R.layout.voice_room_introduction_dialog. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VoiceRoomIntroductionDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView voiceRoomIntroductionGg;

  @NonNull
  public final android.widget.TextView voiceRoomIntroductionTitle;

  @NonNull
  public final android.widget.ImageView closeButton;

  /**
   * The concrete subclass calls this with views it has already looked up. The views arrive by
   * position, and the two TextViews share a type, so swapping those arguments would still compile
   * but would put each view in the wrong field.
   */
  protected VoiceRoomIntroductionDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView voiceRoomIntroductionGg, android.widget.TextView voiceRoomIntroductionTitle, android.widget.ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceRoomIntroductionGg = voiceRoomIntroductionGg;
    this.voiceRoomIntroductionTitle = voiceRoomIntroductionTitle;
    this.closeButton = closeButton;
  }

  @NonNull
  public static VoiceRoomIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent supplies layout parameters for the inflated root. If attachToRoot is true, the
    // root is also added to that parent.
    return DataBindingUtil.<VoiceRoomIntroductionDialogBinding>inflate(inflater, R.layout.voice_room_introduction_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root stays detached, and the caller must add
    // it to a window or container.
    return DataBindingUtil.<VoiceRoomIntroductionDialogBinding>inflate(inflater, R.layout.voice_room_introduction_dialog, null, false, component);
  }

  public static VoiceRoomIntroductionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomIntroductionDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast narrows what bind returns. It relies on bind producing the binding class that is
    // registered for this layout id.
    return (VoiceRoomIntroductionDialogBinding)bind(component, view, R.layout.voice_room_introduction_dialog);
  }
}
