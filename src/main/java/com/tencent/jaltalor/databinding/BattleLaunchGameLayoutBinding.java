/*
 * Gives typed access to a drawee icon and a plain marker view from battle_launch_game_layout.
 * inflate creates the tree, optionally attaching it to a parent, and bind wraps a tree created
 * elsewhere. Every overload without a DataBindingComponent passes the default one. The concrete
 * subclass takes the two views from its binding array and hands them to the protected constructor.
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
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.battle_launch_game_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class BattleLaunchGameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView gameIcon;

  @NonNull
  public final View selectedMark;

  /**
   * Stores the views in declaration order: gameIcon, then selectedMark.
   */
  protected BattleLaunchGameLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JaltaLorDraweeView gameIcon, View selectedMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.selectedMark = selectedMark;
  }

  @NonNull
  public static BattleLaunchGameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleLaunchGameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return DataBindingUtil.<BattleLaunchGameLayoutBinding>inflate(inflater, R.layout.battle_launch_game_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BattleLaunchGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleLaunchGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so nothing is attached and the caller decides where the view
    // goes.
    return DataBindingUtil.<BattleLaunchGameLayoutBinding>inflate(inflater, R.layout.battle_launch_game_layout, null, false, component);
  }

  public static BattleLaunchGameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BattleLaunchGameLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for this layout id. The cast requires the view to be the root of
    // battle_launch_game_layout.
    return (BattleLaunchGameLayoutBinding)bind(component, view, R.layout.battle_launch_game_layout);
  }
}
