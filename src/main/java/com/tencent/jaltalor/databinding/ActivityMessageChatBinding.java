/*
 * Gives typed access to the chatList RecyclerView of the activity_message_chat layout, with static
 * factories to inflate or bind it. Overloads without a DataBindingComponent pass the default
 * component to the matching overload that takes one.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;

public abstract class ActivityMessageChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatList;

  /**
   * The subclass passes in chatList after looking it up by id. It is stored once and never
   * reassigned.
   */
  protected ActivityMessageChatBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatList = chatList;
  }

  @NonNull
  public static ActivityMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the new hierarchy is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityMessageChatBinding>inflate(inflater, R.layout.activity_message_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false: the caller must attach the returned root itself.
    return DataBindingUtil.<ActivityMessageChatBinding>inflate(inflater, R.layout.activity_message_chat, null, false, component);
  }

  public static ActivityMessageChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageChatBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view given must come from activity_message_chat, the layout id passed to
    // ViewDataBinding.bind.
    return (ActivityMessageChatBinding)bind(component, view, R.layout.activity_message_chat);
  }
}
