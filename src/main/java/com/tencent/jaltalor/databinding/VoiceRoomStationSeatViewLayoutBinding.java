/*
 * Declares the typed handle for the voice_room_station_seat_view_layout layout. It holds eleven
 * final view references, a nullable VoiceRoomSeatView.VoiceRoomSeatViewModel slot and the usual
 * static factories. The factories hand the layout id to DataBindingUtil or ViewDataBinding.bind,
 * which build the class registered for that layout, and the result is cast to this type. The view
 * model is written through the abstract setViewModel and read back through getViewModel, so
 * storing it and any view refresh are left to the concrete subclass.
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

public abstract class VoiceRoomStationSeatViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView voiceRoomSeatFaceEmoji;

  @NonNull
  public final JaltaLorDraweeView voiceRoomSeatFaceEmojiAnim;

  /**
   * Typed as plain View, so only base View methods are reachable on it without a cast.
   */
  @NonNull
  public final View voiceRoomSeatFaceEmojiBg;

  @NonNull
  public final FrameLayout voiceRoomSeatFaceEmojiLayout;

  @NonNull
  public final GiftAnimView voiceRoomSeatGiftAnim;

  @NonNull
  public final VoiceRoomSeatHeaderView voiceRoomSeatHeaderView;

  /**
   * A Space draws nothing; it only takes up room in the layout.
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
  protected VoiceRoomSeatView.VoiceRoomSeatViewModel mViewModel;

  /**
   * Parameter order must match the order in which the subclass passes views. Adjacent
   * JaltaLorDraweeView parameters could be swapped without any cast failing.
   */
  protected VoiceRoomStationSeatViewLayoutBinding(DataBindingComponent _bindingComponent,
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
   * Abstract here, so how the value is stored and when the views refresh come from the subclass;
   * null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable VoiceRoomSeatView.VoiceRoomSeatViewModel viewModel);

  @Nullable
  public VoiceRoomSeatView.VoiceRoomSeatViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, or null if nothing was.
    return mViewModel;
  }

  @NonNull
  public static VoiceRoomStationSeatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomStationSeatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the new view is added to root. If it is false and root is non-null,
    // root only supplies layout params.
    return (VoiceRoomStationSeatViewLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.voice_room_station_seat_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomStationSeatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomStationSeatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root element's layout size attributes are ignored and the
    // caller must add the returned view to a container.
    return (VoiceRoomStationSeatViewLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.voice_room_station_seat_view_layout, null, false, component);
  }

  public static VoiceRoomStationSeatViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomStationSeatViewLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return (VoiceRoomStationSeatViewLayoutBinding)bind(component, view, R.layout.voice_room_station_seat_view_layout);
  }
}
