/*
 * Gives typed access to the four id-bearing views of the chat fragment layout: a DanmakuPanel, a
 * LinearLayout, a RelativeLayout and a FrameLayout. Callers either inflate R.layout.fragment_chat
 * through one of the inflate overloads, which all reach DataBindingUtil.inflate, or wrap an
 * existing root view with bind. Overloads lacking a DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent(), and the protected constructor stores the views once in
 * final fields.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.view.DanmakuPanel;

/**
 * Binding for R.layout.fragment_chat. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final DanmakuPanel chat;

  @NonNull
  public final LinearLayout chatListContainer;

  @NonNull
  public final RelativeLayout containerChat;

  @NonNull
  public final FrameLayout sideButtonContainer;

  /**
   * A subclass supplies the views by position in this parameter order; _localFieldCount is how
   * many observed fields it tracks.
   */
  protected FragmentChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, DanmakuPanel chat, LinearLayout chatListContainer, RelativeLayout containerChat, FrameLayout sideButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.chatListContainer = chatListContainer;
    this.containerChat = containerChat;
    this.sideButtonContainer = sideButtonContainer;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The root is added to the parent only when attachToRoot is true; otherwise the parent just
    // supplies layout params.
    return DataBindingUtil.<FragmentChatBinding>inflate(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the caller must add the returned root to a container itself.
    return DataBindingUtil.<FragmentChatBinding>inflate(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated fragment_chat; the binding found for it is cast to
    // this type.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
