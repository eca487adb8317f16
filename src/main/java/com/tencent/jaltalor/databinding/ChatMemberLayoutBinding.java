/*
 * Holds the views of the chat member layout, namely a team name text, a PlayerMemberGridView and a
 * plain View called teamBottom. It declares no @Bindable variable. Its inflate and bind factories
 * resolve the binding for R.layout.chat_member_layout through DataBindingUtil, using the default
 * DataBindingComponent when none is given.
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

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.PlayerMemberGridView;

public abstract class ChatMemberLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View teamBottom;

  /**
   * The constructor assigns it once; this class exposes no setter for its content.
   */
  @NonNull
  public final PlayerMemberGridView teamMember;

  @NonNull
  public final BaseTextView teamName;

  protected ChatMemberLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View teamBottom, PlayerMemberGridView teamMember,
      BaseTextView teamName) {
    // _localFieldCount is the number of observables the concrete subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.teamBottom = teamBottom;
    this.teamMember = teamMember;
    this.teamName = teamName;
  }

  @NonNull
  public static ChatMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the layout is not added to
    // it.
    return DataBindingUtil.<ChatMemberLayoutBinding>inflate(inflater, R.layout.chat_member_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated root comes back detached.
    return DataBindingUtil.<ChatMemberLayoutBinding>inflate(inflater, R.layout.chat_member_layout, null, false, component);
  }

  public static ChatMemberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a chat_member_layout inflation for the cast to hold.
   */
  public static ChatMemberLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ChatMemberLayoutBinding)bind(component, view, R.layout.chat_member_layout);
  }
}
