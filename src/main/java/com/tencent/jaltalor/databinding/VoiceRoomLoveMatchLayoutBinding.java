/*
 * Exposes the seven views with ids in the voice room love match layout as typed fields, and offers
 * factory methods that inflate or bind that layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes a component. Every
 * inflate call passes R.layout.voice_room_love_match_layout to DataBindingUtil.inflate, and every
 * bind call passes the same id to ViewDataBinding.bind. The fields are final and never reassigned,
 * so each binding keeps the same views for its whole life.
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

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.voice_room_love_match_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VoiceRoomLoveMatchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout voiceRoomLoveMatchLeft1;

  @NonNull
  public final android.widget.LinearLayout voiceRoomLoveMatchLeft2;

  /**
   * Typed as plain View, so using any subclass methods needs a cast.
   */
  @NonNull
  public final View voiceRoomLoveMatchPlayDesc;

  /**
   * Also typed as plain View, with the same cast rule as voiceRoomLoveMatchPlayDesc.
   */
  @NonNull
  public final View voiceRoomLoveMatchRank;

  @NonNull
  public final android.widget.LinearLayout voiceRoomLoveMatchRight1;

  @NonNull
  public final android.widget.LinearLayout voiceRoomLoveMatchRight2;

  @NonNull
  public final TextView voiceRoomLoveMatchStepDesc;

  /**
   * Takes the seven views by position. The four LinearLayouts share a type, and so do the two
   * Views, so a misordered call within either group would compile but attach each field to the
   * wrong view.
   */
  protected VoiceRoomLoveMatchLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout voiceRoomLoveMatchLeft1, android.widget.LinearLayout voiceRoomLoveMatchLeft2, View voiceRoomLoveMatchPlayDesc, View voiceRoomLoveMatchRank, android.widget.LinearLayout voiceRoomLoveMatchRight1, android.widget.LinearLayout voiceRoomLoveMatchRight2, TextView voiceRoomLoveMatchStepDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceRoomLoveMatchLeft1 = voiceRoomLoveMatchLeft1;
    this.voiceRoomLoveMatchLeft2 = voiceRoomLoveMatchLeft2;
    this.voiceRoomLoveMatchPlayDesc = voiceRoomLoveMatchPlayDesc;
    this.voiceRoomLoveMatchRank = voiceRoomLoveMatchRank;
    this.voiceRoomLoveMatchRight1 = voiceRoomLoveMatchRight1;
    this.voiceRoomLoveMatchRight2 = voiceRoomLoveMatchRight2;
    this.voiceRoomLoveMatchStepDesc = voiceRoomLoveMatchStepDesc;
  }

  @NonNull
  public static VoiceRoomLoveMatchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomLoveMatchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated root is added to root. Otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<VoiceRoomLoveMatchLayoutBinding>inflate(inflater, R.layout.voice_room_love_match_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomLoveMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomLoveMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return DataBindingUtil.<VoiceRoomLoveMatchLayoutBinding>inflate(inflater, R.layout.voice_room_love_match_layout, null, false, component);
  }

  public static VoiceRoomLoveMatchLayoutBinding bind(@NonNull View view) {
    // Uses the default component; otherwise this is the same as the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomLoveMatchLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast narrows what bind returns, which is chosen by the layout id passed here.
    return (VoiceRoomLoveMatchLayoutBinding)bind(component, view, R.layout.voice_room_love_match_layout);
  }
}
