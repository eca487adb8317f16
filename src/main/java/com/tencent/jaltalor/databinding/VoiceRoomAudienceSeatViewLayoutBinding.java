/*
 * Holds direct references to the child views of the voice_room_audience_seat_view_layout layout
 * and to the seat view model bound to them, so callers reach the nickname, emoji, gift, speaking
 * and header views through fields. Instances come from the static inflate and bind methods, which
 * pass the layout id to DataBindingUtil or ViewDataBinding and cast the result back to this type.
 * Each overload without a DataBindingComponent fetches the default component and delegates to the
 * matching overload that takes one. The view model is written through the abstract setViewModel of
 * a concrete subclass and read back through getViewModel.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.GiftAnimView;
import com.tencent.jaltalor.presentation.widget.SpeakingView;
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView;
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class VoiceRoomAudienceSeatViewLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated NonNull, so the constructor receives each child view
   * once and none can be reassigned for the life of the binding.
   */
  @NonNull
  public final LinearLayout llIntimacy;

  @NonNull
  public final BLTextView tvLuckyChessState;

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

  /**
   * Marked Bindable as an observable property of the binding and kept protected so subclasses
   * write it; it has no initializer, so it is null until a subclass assigns it.
   */
  @Bindable
  protected VoiceRoomSeatView.VoiceRoomSeatViewModel mViewModel;

  protected VoiceRoomAudienceSeatViewLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LinearLayout llIntimacy, BLTextView tvLuckyChessState,
      JaltaLorDraweeView voiceRoomSeatFaceEmoji, JaltaLorDraweeView voiceRoomSeatFaceEmojiAnim,
      View voiceRoomSeatFaceEmojiBg, FrameLayout voiceRoomSeatFaceEmojiLayout,
      GiftAnimView voiceRoomSeatGiftAnim, VoiceRoomSeatHeaderView voiceRoomSeatHeaderView,
      Space voiceRoomSeatHeaderViewPlace, ImageView voiceRoomSeatHeartIcon,
      BaseTextView voiceRoomSeatNick, JaltaLorDraweeView voiceRoomSeatOnBoardAnim,
      SpeakingView voiceRoomSeatSpeakerAnimView) {
    // Java requires the superclass call first; it records the root view and the number of
    // observable local fields, and only then is each child view stored exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.llIntimacy = llIntimacy;
    this.tvLuckyChessState = tvLuckyChessState;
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
   * Null is accepted, as the annotation allows; what a call changes beyond the stored model is
   * decided by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable VoiceRoomSeatView.VoiceRoomSeatViewModel viewModel);

  @Nullable
  public VoiceRoomSeatView.VoiceRoomSeatViewModel getViewModel() {
    // Reads the field directly without running any binding work, so it can be called at any time
    // and may return null.
    return mViewModel;
  }

  @NonNull
  public static VoiceRoomAudienceSeatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may itself be null if none was registered; either way the call goes on
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomAudienceSeatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout and returns its binding; with attachToRoot true the new
    // view is added to root, otherwise root only supplies layout parameters. The cast assumes the
    // binding for this layout id is a subclass of this class.
    return (VoiceRoomAudienceSeatViewLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.voice_room_audience_seat_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomAudienceSeatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomAudienceSeatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false inflates the view detached and without parent layout
    // parameters, so the caller must add the root to a hierarchy itself.
    return (VoiceRoomAudienceSeatViewLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.voice_room_audience_seat_view_layout, null, false, component);
  }

  public static VoiceRoomAudienceSeatViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomAudienceSeatViewLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view instead of creating one, so the view passed in is expected to
    // be the root of this same layout.
    return (VoiceRoomAudienceSeatViewLayoutBinding)bind(component, view, com.tencent.jaltalor.R.layout.voice_room_audience_seat_view_layout);
  }
}
