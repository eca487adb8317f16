/*
 * Gives typed access to the six views with ids in the battle chat layout, and creates that binding
 * either by inflating the layout or by attaching to a view already inflated from it. Every inflate
 * and bind overload ends in DataBindingUtil or ViewDataBinding.bind with
 * R.layout.activity_battle_chat. When the caller gives no DataBindingComponent,
 * DataBindingUtil.getDefaultComponent() is filled in. The protected constructor stores each
 * located view once, and fields never change afterwards.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.video.ChatEditPanel;
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer;

/**
 * Binding for R.layout.activity_battle_chat. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ActivityBattleChatBinding extends ViewDataBinding {
  @NonNull
  public final View battleDetailEntry;

  @NonNull
  public final ChatEditPanel chatEditPanel;

  @NonNull
  public final VideoPanelContainer chatPanelLayout;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final TextView startTimeTips;

  @NonNull
  public final View startTimeTipsLayout;

  /**
   * Subclasses call this after locating the views, passing them in exactly this parameter order,
   * so adding or reordering a view means changing the parameter list and every caller together.
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
   */
  protected ActivityBattleChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View battleDetailEntry, ChatEditPanel chatEditPanel, VideoPanelContainer chatPanelLayout, RecyclerView chatRecyclerView, TextView startTimeTips, View startTimeTipsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battleDetailEntry = battleDetailEntry;
    this.chatEditPanel = chatEditPanel;
    this.chatPanelLayout = chatPanelLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.startTimeTips = startTimeTips;
    this.startTimeTipsLayout = startTimeTipsLayout;
  }

  @NonNull
  public static ActivityBattleChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, but uses the process-wide default component, which is
    // null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBattleChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated layout is added to root, and the returned binding
    // refers to that added layout rather than to root itself.
    return DataBindingUtil.<ActivityBattleChatBinding>inflate(inflater, R.layout.activity_battle_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBattleChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBattleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent means the root's layout_ attributes have no container to build
    // LayoutParams from, so use the overload that takes root when the view will be added to a
    // known parent.
    return DataBindingUtil.<ActivityBattleChatBinding>inflate(inflater, R.layout.activity_battle_chat, null, false, component);
  }

  public static ActivityBattleChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBattleChatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from this layout instead of inflating anew; the general
    // result of ViewDataBinding.bind is cast down to this type.
    return (ActivityBattleChatBinding)bind(component, view, R.layout.activity_battle_chat);
  }
}
