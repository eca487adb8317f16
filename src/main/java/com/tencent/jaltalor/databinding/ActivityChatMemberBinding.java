/*
 * Binds the chat member layout, whose only view with an id is a LinearLayout exposed as teamList,
 * and builds the binding by inflating R.layout.activity_chat_member or by attaching to an existing
 * view, using the default component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.activity_chat_member. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ActivityChatMemberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout teamList;

  /**
   * Stores the single view a subclass found in its bindings array; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityChatMemberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout teamList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamList = teamList;
  }

  @NonNull
  public static ActivityChatMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new layout to root; the binding refers to that added layout.
    return DataBindingUtil.<ActivityChatMemberBinding>inflate(inflater, R.layout.activity_chat_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is used and nothing is attached, so the root's layout_ attributes are not applied
    // until the caller adds it.
    return DataBindingUtil.<ActivityChatMemberBinding>inflate(inflater, R.layout.activity_chat_member, null, false, component);
  }

  public static ActivityChatMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view already inflated from activity_chat_member; the result is cast to this type.
    return (ActivityChatMemberBinding)bind(component, view, R.layout.activity_chat_member);
  }
}
