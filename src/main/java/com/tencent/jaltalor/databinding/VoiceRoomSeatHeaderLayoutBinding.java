/*
 * Abstract binding for the seat header layout, exposing one drawee view, voiceRoomSeatHeaderIcon,
 * and a bindable VoiceRoomSeatHeaderViewModel. A subclass supplies setViewModel and passes the
 * view to the constructor. getViewModel returns whatever was last stored in mViewModel, or null
 * before any store. The inflate overloads inflate R.layout.voice_room_seat_header_layout through
 * DataBindingUtil, using the default DataBindingComponent when none is given, and the bind
 * overloads attach to an existing view of that layout.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class VoiceRoomSeatHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView voiceRoomSeatHeaderIcon;

  @Bindable
  protected VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel mViewModel;

  protected VoiceRoomSeatHeaderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView voiceRoomSeatHeaderIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceRoomSeatHeaderIcon = voiceRoomSeatHeaderIcon;
  }

  public abstract void setViewModel(@Nullable VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel viewModel);

  @Nullable
  public VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoiceRoomSeatHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomSeatHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
    // With attachToParent false, parent only provides layout params; the cast relies on the
    // layout's binding class extending this type.
    return (VoiceRoomSeatHeaderLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.voice_room_seat_header_layout, parent, attachToParent, component);
  }

  @NonNull
  public static VoiceRoomSeatHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomSeatHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the view is created detached.
    return (VoiceRoomSeatHeaderLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.voice_room_seat_header_layout, null, false, component);
  }

  public static VoiceRoomSeatHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomSeatHeaderLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses the layout id to find or create the binding for a view already inflated from that
    // layout.
    return (VoiceRoomSeatHeaderLayoutBinding)bind(component, view, R.layout.voice_room_seat_header_layout);
  }
}
