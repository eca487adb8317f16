/*
 * Abstract binding for the lucky chess entrance layout, holding final references to its seven
 * views: a switch button, the root constraint layout, an image, a separator line and three text
 * views. The static inflate overloads inflate R.layout.voice_room_lucky_chess_entrance through
 * DataBindingUtil, and the bind overloads attach to a view already inflated from that layout; each
 * casts the result to this type. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). A subclass constructor passes the views in, so the fields
 * stay fixed for the binding's life.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class VoiceRoomLuckyChessEntranceBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView btnLuckyChessSwitch;

  @NonNull
  public final ConstraintLayout clLuckyChessEntrance;

  @NonNull
  public final JaltaLorDraweeView imgLuckyChess;

  @NonNull
  public final View separationLine;

  @NonNull
  public final BaseTextView tvLuckyChessHistory;

  @NonNull
  public final BaseTextView tvLuckyChessName;

  @NonNull
  public final BaseTextView tvLuckyChessStep;

  protected VoiceRoomLuckyChessEntranceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BLTextView btnLuckyChessSwitch, ConstraintLayout clLuckyChessEntrance,
      JaltaLorDraweeView imgLuckyChess, View separationLine, BaseTextView tvLuckyChessHistory,
      BaseTextView tvLuckyChessName, BaseTextView tvLuckyChessStep) {
    // _localFieldCount is handed to the base class as the number of observable slots the subclass
    // will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLuckyChessSwitch = btnLuckyChessSwitch;
    this.clLuckyChessEntrance = clLuckyChessEntrance;
    this.imgLuckyChess = imgLuckyChess;
    this.separationLine = separationLine;
    this.tvLuckyChessHistory = tvLuckyChessHistory;
    this.tvLuckyChessName = tvLuckyChessName;
    this.tvLuckyChessStep = tvLuckyChessStep;
  }

  @NonNull
  public static VoiceRoomLuckyChessEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Two-argument form; the component is filled in with the default one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomLuckyChessEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return (VoiceRoomLuckyChessEntranceBinding)DataBindingUtil.inflate(inflater, R.layout.voice_room_lucky_chess_entrance, parent, attachToParent, component);
  }

  @NonNull
  public static VoiceRoomLuckyChessEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomLuckyChessEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the root gets no parent layout params until the caller adds it
    // somewhere.
    return (VoiceRoomLuckyChessEntranceBinding)DataBindingUtil.inflate(inflater, R.layout.voice_room_lucky_chess_entrance, null, false, component);
  }

  public static VoiceRoomLuckyChessEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomLuckyChessEntranceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Passes the layout id to ViewDataBinding's static bind, which finds or creates the binding
    // for a view inflated from that layout.
    return (VoiceRoomLuckyChessEntranceBinding)bind(component, view, R.layout.voice_room_lucky_chess_entrance);
  }
}
