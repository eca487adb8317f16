/*
 * Gives typed access to the seat layout's views and to one bindable variable, the seat's
 * VoiceRoomSeatViewModel. Instances are made by inflating the layout or by binding an existing
 * root. Each overload without a component passes DataBindingUtil's default component to the
 * overload that takes one, so every path ends in one call keyed by
 * R.layout.voice_room_vip_seat_view_layout. The view model lives in mViewModel: a subclass's
 * setViewModel writes it, and getViewModel reads it back.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.GiftAnimView;
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView;
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView.VoiceRoomSeatViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.voice_room_vip_seat_view_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VoiceRoomVipSeatViewLayoutBinding extends ViewDataBinding {
  /**
   * The seven view fields are filled in the order of the constructor's view parameters, so a
   * change to one list must be matched in the other.
   */
  @NonNull
  public final VoiceRoomSeatHeaderView voiceRoomGameVipHeader;

  @NonNull
  public final JaltaLorDraweeView voiceRoomLoveMatchVip;

  @NonNull
  public final JaltaLorDraweeView voiceRoomLoveMatchVipBorder;

  @NonNull
  public final GiftAnimView voiceRoomSeatGiftAnim;

  @NonNull
  public final ImageView voiceRoomSeatHeartIcon;

  @NonNull
  public final BaseTextView voiceRoomSeatNick;

  @NonNull
  public final JaltaLorDraweeView voiceRoomSeatOnBoardAnim;

  @Bindable
  protected VoiceRoomSeatViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it.
   */
  protected VoiceRoomVipSeatViewLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, VoiceRoomSeatHeaderView voiceRoomGameVipHeader, JaltaLorDraweeView voiceRoomLoveMatchVip, JaltaLorDraweeView voiceRoomLoveMatchVipBorder, GiftAnimView voiceRoomSeatGiftAnim, ImageView voiceRoomSeatHeartIcon, BaseTextView voiceRoomSeatNick, JaltaLorDraweeView voiceRoomSeatOnBoardAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceRoomGameVipHeader = voiceRoomGameVipHeader;
    this.voiceRoomLoveMatchVip = voiceRoomLoveMatchVip;
    this.voiceRoomLoveMatchVipBorder = voiceRoomLoveMatchVipBorder;
    this.voiceRoomSeatGiftAnim = voiceRoomSeatGiftAnim;
    this.voiceRoomSeatHeartIcon = voiceRoomSeatHeartIcon;
    this.voiceRoomSeatNick = voiceRoomSeatNick;
    this.voiceRoomSeatOnBoardAnim = voiceRoomSeatOnBoardAnim;
  }

  /**
   * Abstract, so a subclass decides how the new model reaches mViewModel and the views.
   */
  public abstract void setViewModel(@Nullable VoiceRoomSeatViewModel viewModel);

  /**
   * Reads mViewModel directly, so it reflects a new model only after setViewModel has stored it
   * there.
   */
  @Nullable
  public VoiceRoomSeatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoiceRoomVipSeatViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomVipSeatViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is given, it supplies the layout params of the inflated root view, and
    // attachToRoot true also adds that view to root.
    return DataBindingUtil.<VoiceRoomVipSeatViewLayoutBinding>inflate(inflater, R.layout.voice_room_vip_seat_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomVipSeatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomVipSeatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated root gets no container layout params
    // and is not attached.
    return DataBindingUtil.<VoiceRoomVipSeatViewLayoutBinding>inflate(inflater, R.layout.voice_room_vip_seat_view_layout, null, false, component);
  }

  public static VoiceRoomVipSeatViewLayoutBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomVipSeatViewLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is not checked against the view, so view should be a root inflated from this
    // layout.
    return (VoiceRoomVipSeatViewLayoutBinding)bind(component, view, R.layout.voice_room_vip_seat_view_layout);
  }
}
