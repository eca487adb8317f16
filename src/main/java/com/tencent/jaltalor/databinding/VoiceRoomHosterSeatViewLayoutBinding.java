/*
 * Holds the eleven views of the host seat layout and its view model, and gives the entry points
 * that inflate or bind that layout. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.voice_room_hoster_seat_view_layout. The overloads without a component use the default
 * DataBindingComponent, and those without a parent inflate detached. bind attaches to a view that
 * already holds this layout. Subclasses supply setViewModel, which stores the model in mViewModel
 * for getViewModel to return.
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
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class VoiceRoomHosterSeatViewLayoutBinding extends ViewDataBinding {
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

  @Bindable
  protected VoiceRoomSeatView.VoiceRoomSeatViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * listens to. The views arrive already resolved from the inflated tree and are stored as they
   * are.
   */
  protected VoiceRoomHosterSeatViewLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, JaltaLorDraweeView voiceRoomSeatFaceEmoji,
      JaltaLorDraweeView voiceRoomSeatFaceEmojiAnim, View voiceRoomSeatFaceEmojiBg,
      FrameLayout voiceRoomSeatFaceEmojiLayout, GiftAnimView voiceRoomSeatGiftAnim,
      VoiceRoomSeatHeaderView voiceRoomSeatHeaderView, Space voiceRoomSeatHeaderViewPlace,
      ImageView voiceRoomSeatHeartIcon, BaseTextView voiceRoomSeatNick,
      JaltaLorDraweeView voiceRoomSeatOnBoardAnim, SpeakingView voiceRoomSeatSpeakerAnimView) {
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
   * Each concrete binding decides how a new model marks its views for rebinding.
   */
  public abstract void setViewModel(@Nullable VoiceRoomSeatView.VoiceRoomSeatViewModel viewModel);

  @Nullable
  public VoiceRoomSeatView.VoiceRoomSeatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoiceRoomHosterSeatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any component-scoped binding adapters come from
    // the global default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomHosterSeatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root is used as the parent for layout parameters; the new views are added to it only when
    // attachToRoot is true.
    return DataBindingUtil.<VoiceRoomHosterSeatViewLayoutBinding>inflate(inflater, R.layout.voice_room_hoster_seat_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomHosterSeatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomHosterSeatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view tree itself.
    return DataBindingUtil.<VoiceRoomHosterSeatViewLayoutBinding>inflate(inflater, R.layout.voice_room_hoster_seat_view_layout, null, false, component);
  }

  public static VoiceRoomHosterSeatViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomHosterSeatViewLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up or creates the binding for a view that already holds this layout, then casts the
    // result to this type.
    return (VoiceRoomHosterSeatViewLayoutBinding)bind(component, view, R.layout.voice_room_hoster_seat_view_layout);
  }
}
