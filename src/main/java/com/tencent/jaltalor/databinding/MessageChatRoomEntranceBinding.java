/*
 * Typed handle for the chat room entrance layout, holding final references to its five views,
 * which a subclass constructor fills in. Static factories either inflate the layout or attach to
 * an already inflated view through DataBindingUtil. Overloads without a DataBindingComponent pass
 * the default one, so binding adapters resolve the same way whichever entry point is used.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class MessageChatRoomEntranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatRoomArrow;

  @NonNull
  public final View chatRoomDivider;

  @NonNull
  public final ImageView chatRoomEntranceRedDot;

  @NonNull
  public final BaseTextView chatRoomEntranceTitle;

  @NonNull
  public final ImageView chatRoomIcon;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots; the Impl
   * passes 0 because nothing in this layout is observed.
   */
  protected MessageChatRoomEntranceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView chatRoomArrow, View chatRoomDivider, ImageView chatRoomEntranceRedDot,
      BaseTextView chatRoomEntranceTitle, ImageView chatRoomIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomArrow = chatRoomArrow;
    this.chatRoomDivider = chatRoomDivider;
    this.chatRoomEntranceRedDot = chatRoomEntranceRedDot;
    this.chatRoomEntranceTitle = chatRoomEntranceTitle;
    this.chatRoomIcon = chatRoomIcon;
  }

  @NonNull
  public static MessageChatRoomEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageChatRoomEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies the layout parameters, and when attachToRoot is true the inflated view is also
    // added to it; the cast relies on the binding type DataBindingUtil creates for this layout
    // resource.
    return (MessageChatRoomEntranceBinding) DataBindingUtil.inflate(inflater, R.layout.message_chat_room_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static MessageChatRoomEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageChatRoomEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent, so the view is created detached and without a parent's layout parameters.
    return (MessageChatRoomEntranceBinding) DataBindingUtil.inflate(inflater, R.layout.message_chat_room_entrance, null, false, component);
  }

  public static MessageChatRoomEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessageChatRoomEntranceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return (MessageChatRoomEntranceBinding)bind(component, view, R.layout.message_chat_room_entrance);
  }
}
