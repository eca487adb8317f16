/*
 * Binding for the game_manager_capsule_bg layout. It exposes the content RelativeLayout, the icon
 * ImageView and the name text view as final fields and declares no bindable variable, so nothing
 * is pushed into these views here. The static inflate and bind overloads create it through
 * DataBindingUtil, using the default DataBindingComponent when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class GameManagerCapsuleBgBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final BaseTextView gameName;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observable slots from it.
   */
  protected GameManagerCapsuleBgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentLayout, ImageView gameIcon,
      BaseTextView gameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
  }

  @NonNull
  public static GameManagerCapsuleBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameManagerCapsuleBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding DataBindingUtil creates for it.
    return DataBindingUtil.<GameManagerCapsuleBgBinding>inflate(inflater, R.layout.game_manager_capsule_bg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GameManagerCapsuleBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameManagerCapsuleBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated view stays unattached.
    return DataBindingUtil.<GameManagerCapsuleBgBinding>inflate(inflater, R.layout.game_manager_capsule_bg, null, false, bindingComponent);
  }

  public static GameManagerCapsuleBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GameManagerCapsuleBgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a game_manager_capsule_bg layout. The result of the base bind
    // is cast to this type.
    return (GameManagerCapsuleBgBinding)bind(bindingComponent, view, R.layout.game_manager_capsule_bg);
  }
}
