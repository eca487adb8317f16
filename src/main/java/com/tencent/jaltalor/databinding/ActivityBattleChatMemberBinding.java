/*
 * Holds the four views with ids in the battle chat member layout and offers static factories that
 * produce the binding. Inflate overloads either take a parent and an attach flag or inflate
 * detached, and bind overloads wrap a view already inflated from
 * R.layout.activity_battle_chat_member. Each overload without a component substitutes
 * DataBindingUtil.getDefaultComponent(), so all paths meet in DataBindingUtil. Subclass
 * constructors pass the located views in the protected constructor's parameter order.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.activity_battle_chat_member. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ActivityBattleChatMemberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout memberContainer;

  @NonNull
  public final View quitButton;

  @NonNull
  public final View receiveOptionLayout;

  @NonNull
  public final CheckBox receiveOptionSwitch;

  /**
   * The four view parameters arrive in the same order a subclass reads them from its bindings
   * array. They are stored once and never replaced, so the fields stay valid for the binding's
   * life.
   */
  protected ActivityBattleChatMemberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout memberContainer, View quitButton, View receiveOptionLayout, CheckBox receiveOptionSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberContainer = memberContainer;
    this.quitButton = quitButton;
    this.receiveOptionLayout = receiveOptionLayout;
    this.receiveOptionSwitch = receiveOptionSwitch;
  }

  @NonNull
  public static ActivityBattleChatMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBattleChatMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated layout is added under root, but the binding's own root
    // is still the inflated layout, not root.
    return DataBindingUtil.<ActivityBattleChatMemberBinding>inflate(inflater, R.layout.activity_battle_chat_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBattleChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBattleChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: the null parent leaves the root's layout_ attributes unresolved until
    // the caller adds the view somewhere.
    return DataBindingUtil.<ActivityBattleChatMemberBinding>inflate(inflater, R.layout.activity_battle_chat_member, null, false, component);
  }

  public static ActivityBattleChatMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBattleChatMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view inflated from this layout without a binding; the library result is cast to this
    // type.
    return (ActivityBattleChatMemberBinding)bind(component, view, R.layout.activity_battle_chat_member);
  }
}
