/*
 * Gives typed access to the eleven identified views of the small audience seat layout and to the
 * seat view model bound to it. The views cover a face emoji image, its animation, background and
 * container, a gift animation, a header view and a Space beside it, a heart icon, a nickname
 * label, an on-board animation and a speaking indicator. All inflate overloads and both bind forms
 * use R.layout.voice_room_audience_seat_small_view_layout, with the default component filled in
 * where none is given. View fields are final and set once in the constructor, while the seat model
 * lives in the one mutable field, read by the getter and written through a setter left to a
 * subclass.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.GiftAnimView;
import com.tencent.jaltalor.presentation.widget.SpeakingView;
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView;
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView.VoiceRoomSeatViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.voice_room_audience_seat_small_view_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VoiceRoomAudienceSeatSmallViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView voiceRoomSeatFaceEmoji;

  @NonNull
  public final JaltaLorDraweeView voiceRoomSeatFaceEmojiAnim;

  @NonNull
  public final View voiceRoomSeatFaceEmojiBg;

  @NonNull
  public final FrameLayout voiceRoomSeatFaceEmojiLayout;

  @NonNull
  public final GiftAnimView voiceRoomSeatGiftAnim;

  @NonNull
  public final VoiceRoomSeatHeaderView voiceRoomSeatHeaderView;

  /**
   * A Space only takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space voiceRoomSeatHeaderViewPlace;

  @NonNull
  public final ImageView voiceRoomSeatHeartIcon;

  @NonNull
  public final BaseTextView voiceRoomSeatNick;

  @NonNull
  public final JaltaLorDraweeView voiceRoomSeatOnBoardAnim;

  @NonNull
  public final SpeakingView voiceRoomSeatSpeakerAnimView;

  @Bindable
  protected VoiceRoomSeatViewModel mViewModel;

  /**
   * Sets up the base binding first, then stores each view by name; callers must keep this
   * parameter order, since the three JaltaLorDraweeView parameters share a type and a swap would
   * not be caught by the compiler.
   */
  protected VoiceRoomAudienceSeatSmallViewLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JaltaLorDraweeView voiceRoomSeatFaceEmoji, JaltaLorDraweeView voiceRoomSeatFaceEmojiAnim, View voiceRoomSeatFaceEmojiBg, FrameLayout voiceRoomSeatFaceEmojiLayout, GiftAnimView voiceRoomSeatGiftAnim, VoiceRoomSeatHeaderView voiceRoomSeatHeaderView, Space voiceRoomSeatHeaderViewPlace, ImageView voiceRoomSeatHeartIcon, BaseTextView voiceRoomSeatNick, JaltaLorDraweeView voiceRoomSeatOnBoardAnim, SpeakingView voiceRoomSeatSpeakerAnimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceRoomSeatFaceEmoji = voiceRoomSeatFaceEmoji;
    this.voiceRoomSeatFaceEmojiAnim = voiceRoomSeatFaceEmojiAnim;
    this.voiceRoomSeatFaceEmojiBg = voiceRoomSeatFaceEmojiBg;
    this.voiceRoomSeatFaceEmojiLayout = voiceRoomSeatFaceEmojiLayout;
    this.voiceRoomSeatGiftAnim = voiceRoomSeatGiftAnim;
    this.voiceRoomSeatHeaderView = voiceRoomSeatHeaderView;
    this.voiceRoomSeatHeaderViewPlace = voiceRoomSeatHeaderViewPlace;
    this.voiceRoomSeatHeartIcon = voiceRoomSeatHeartIcon;
    this.voiceRoomSeatNick = voiceRoomSeatNick;
    this.voiceRoomSeatOnBoardAnim = voiceRoomSeatOnBoardAnim;
    this.voiceRoomSeatSpeakerAnimView = voiceRoomSeatSpeakerAnimView;
  }

  /**
   * The concrete subclass decides how a new model is stored and passed on to the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable VoiceRoomSeatViewModel viewModel);

  @Nullable
  public VoiceRoomSeatViewModel getViewModel() {
    // Returns the stored model directly, or null when none has been set.
    return mViewModel;
  }

  @NonNull
  public static VoiceRoomAudienceSeatSmallViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomAudienceSeatSmallViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Builds this seat layout; when attachToRoot is true the new tree goes under root, otherwise
    // root only lends layout parameters.
    return DataBindingUtil.<VoiceRoomAudienceSeatSmallViewLayoutBinding>inflate(inflater, R.layout.voice_room_audience_seat_small_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomAudienceSeatSmallViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached form below using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomAudienceSeatSmallViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the returned root view is left unattached for the caller to
    // place.
    return DataBindingUtil.<VoiceRoomAudienceSeatSmallViewLayoutBinding>inflate(inflater, R.layout.voice_room_audience_seat_small_view_layout, null, false, component);
  }

  public static VoiceRoomAudienceSeatSmallViewLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated seat view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomAudienceSeatSmallViewLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for the view by this layout's id and narrows the result to this type.
    return (VoiceRoomAudienceSeatSmallViewLayoutBinding)bind(component, view, R.layout.voice_room_audience_seat_small_view_layout);
  }
}
