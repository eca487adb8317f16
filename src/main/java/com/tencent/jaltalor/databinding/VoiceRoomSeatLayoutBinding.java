/*
 * Declares the view references for the voice-room seat layout and the static inflate and bind
 * entry points that produce a binding for it. Every inflate overload ends in DataBindingUtil with
 * R.layout.voice_room_seat_layout, and the overloads without a DataBindingComponent pass the
 * default component. The concrete subclass supplies the views through the protected constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.LoveMatchAnimView;

public abstract class VoiceRoomSeatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout voiceRoomRealSeatAreaLayout;

  @NonNull
  public final LoveMatchAnimView voiceRoomSeatFloatAnimView;

  @NonNull
  public final RelativeLayout voiceRoomSeatLine0;

  @NonNull
  public final LinearLayout voiceRoomSeatLine1;

  @NonNull
  public final LinearLayout voiceRoomSeatLine2;

  @NonNull
  public final RelativeLayout voiceRoomSeatLine3;

  @NonNull
  public final Space voiceRoomSeatSpace;

  @NonNull
  public final Space voiceRoomSeatSpaceBottom;

  /**
   * Subclasses pass the views found by mapBindings in this order; _localFieldCount is the number
   * of observable slots the subclass registers.
   */
  protected VoiceRoomSeatLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout voiceRoomRealSeatAreaLayout,
      LoveMatchAnimView voiceRoomSeatFloatAnimView, RelativeLayout voiceRoomSeatLine0,
      LinearLayout voiceRoomSeatLine1, LinearLayout voiceRoomSeatLine2,
      RelativeLayout voiceRoomSeatLine3, Space voiceRoomSeatSpace, Space voiceRoomSeatSpaceBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceRoomRealSeatAreaLayout = voiceRoomRealSeatAreaLayout;
    this.voiceRoomSeatFloatAnimView = voiceRoomSeatFloatAnimView;
    this.voiceRoomSeatLine0 = voiceRoomSeatLine0;
    this.voiceRoomSeatLine1 = voiceRoomSeatLine1;
    this.voiceRoomSeatLine2 = voiceRoomSeatLine2;
    this.voiceRoomSeatLine3 = voiceRoomSeatLine3;
    this.voiceRoomSeatSpace = voiceRoomSeatSpace;
    this.voiceRoomSeatSpaceBottom = voiceRoomSeatSpaceBottom;
  }

  @NonNull
  public static VoiceRoomSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root
    // view is not added to it.
    return DataBindingUtil.<VoiceRoomSeatLayoutBinding>inflate(inflater, R.layout.voice_room_seat_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VoiceRoomSeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the root view has no parent layout params
    // until the caller adds it.
    return DataBindingUtil.<VoiceRoomSeatLayoutBinding>inflate(inflater, R.layout.voice_room_seat_layout, null, false, bindingComponent);
  }

  public static VoiceRoomSeatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomSeatLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // bind wraps an already inflated view instead of inflating one; the view should come from
    // voice_room_seat_layout for the cast and the fields to line up.
    return (VoiceRoomSeatLayoutBinding)bind(bindingComponent, view, R.layout.voice_room_seat_layout);
  }
}
