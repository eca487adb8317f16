/*
 * Holds typed references to the four views with ids in the voice room introduction layout, and
 * offers ways to create or attach a binding for it. Inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Every inflate overload ends in DataBindingUtil.inflate
 * with R.layout.voice_room_introduction_layout. Both bind overloads end in ViewDataBinding.bind
 * with the same layout id, so every binding from this class refers to that one layout.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.voice_room_introduction_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VoiceRoomIntroductionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout voiceRoomGlobalRankLayout;

  /**
   * Typed as plain View, so callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View voiceRoomIntroductionLayout;

  @NonNull
  public final TextView voiceRoomVipBtn;

  @NonNull
  public final View voiceRoomVipLayout;

  /**
   * Views arrive by position from the subclass. voiceRoomIntroductionLayout and voiceRoomVipLayout
   * are both typed View, so swapping those two arguments would still compile but would put each
   * field on the other view.
   */
  protected VoiceRoomIntroductionLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout voiceRoomGlobalRankLayout, View voiceRoomIntroductionLayout, TextView voiceRoomVipBtn, View voiceRoomVipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceRoomGlobalRankLayout = voiceRoomGlobalRankLayout;
    this.voiceRoomIntroductionLayout = voiceRoomIntroductionLayout;
    this.voiceRoomVipBtn = voiceRoomVipBtn;
    this.voiceRoomVipLayout = voiceRoomVipLayout;
  }

  @NonNull
  public static VoiceRoomIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so this overload behaves like passing
    // DataBindingUtil.getDefaultComponent() yourself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated root is added to root. The returned binding still
    // refers to the views of the inflated layout.
    return DataBindingUtil.<VoiceRoomIntroductionLayoutBinding>inflate(inflater, R.layout.voice_room_introduction_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, layout parameters on the root element are not resolved against a container,
    // and the view stays detached.
    return DataBindingUtil.<VoiceRoomIntroductionLayoutBinding>inflate(inflater, R.layout.voice_room_introduction_layout, null, false, component);
  }

  public static VoiceRoomIntroductionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomIntroductionLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast narrows what bind returns, which is the binding class that bind looks up by this
    // layout id.
    return (VoiceRoomIntroductionLayoutBinding)bind(component, view, R.layout.voice_room_introduction_layout);
  }
}
