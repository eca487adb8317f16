/*
 * Declares the binding for a chat member row. The avatar image view, the nickname text and the
 * team-leader badge are public final fields, and the @Bindable ChatMember is set through the
 * abstract setChatMember. The static inflate and bind overloads resolve through DataBindingUtil
 * against R.layout.chat_member_item and use the default DataBindingComponent when none is passed.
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
import com.tencent.jaltalor.data.model.chat.ChatMember;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class ChatMemberItemBinding extends ViewDataBinding {
  /**
   * The constructor sets it once; ChatMemberItemBindingImpl loads the member's face URL into it.
   */
  @NonNull
  public final JaltaLorDraweeView faceUrl;

  @NonNull
  public final BaseTextView nickName;

  /**
   * ChatMemberItemBindingImpl shows or hides it from the member's team-leader flag.
   */
  @NonNull
  public final ImageView teamLeader;

  /**
   * Read through getChatMember and written by the subclass in setChatMember.
   */
  @Bindable
  protected ChatMember mChatMember;

  protected ChatMemberItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView faceUrl, BaseTextView nickName,
      ImageView teamLeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceUrl = faceUrl;
    this.nickName = nickName;
    this.teamLeader = teamLeader;
  }

  /**
   * ChatMemberItemBindingImpl stores the member, sets a dirty bit and schedules a rebind of all
   * three views.
   */
  public abstract void setChatMember(@Nullable ChatMember chatMember);

  @Nullable
  public ChatMember getChatMember() {
    return mChatMember;
  }

  @NonNull
  public static ChatMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return DataBindingUtil.<ChatMemberItemBinding>inflate(inflater, R.layout.chat_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the row comes back detached.
    return DataBindingUtil.<ChatMemberItemBinding>inflate(inflater, R.layout.chat_member_item, null, false, component);
  }

  public static ChatMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChatMemberItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a chat_member_item layout for the cast to hold.
    return (ChatMemberItemBinding)bind(component, view, R.layout.chat_member_item);
  }
}
