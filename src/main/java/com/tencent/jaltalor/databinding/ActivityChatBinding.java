/*
 * Wraps the chat layout, giving typed fields for its five views with ids and factories that
 * inflate it or bind to an existing copy. All overloads use R.layout.activity_chat and fill in
 * DataBindingUtil.getDefaultComponent() when no component is passed. The ChatEditPanel imported
 * here comes from the editpanel.panel package, a different type from the class of the same simple
 * name used by the battle chat bindings.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;

/**
 * Binding for R.layout.activity_chat. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView battleChatList;

  @NonNull
  public final VideoPanelContainer battlePanelContainer;

  @NonNull
  public final ChatEditPanel chatEditPanel;

  @NonNull
  public final TextView chatSubName;

  @NonNull
  public final TextView chatTitleName;

  /**
   * Subclass constructors pass views in this order. chatEditPanel must be the editpanel.panel type
   * declared here, so a view of the other ChatEditPanel class cannot be passed in its place.
   */
  protected ActivityChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView battleChatList, VideoPanelContainer battlePanelContainer, ChatEditPanel chatEditPanel, TextView chatSubName, TextView chatTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battleChatList = battleChatList;
    this.battlePanelContainer = battlePanelContainer;
    this.chatEditPanel = chatEditPanel;
    this.chatSubName = chatSubName;
    this.chatTitleName = chatTitleName;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated layout is added to root, and this binding points at the
    // added layout.
    return DataBindingUtil.<ActivityChatBinding>inflate(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and leaves the new root unattached.
    return DataBindingUtil.<ActivityChatBinding>inflate(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Takes a view inflated from activity_chat and casts the library's binding to this type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
