/*
 * Abstract binding for the game_manager_jump_more_game layout. It exposes only the moregame
 * content RelativeLayout and declares no bindable variable. Its inflate and bind overloads create
 * the concrete binding through DataBindingUtil, using the default component when none is passed.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class GameManagerJumpMoreGameBinding extends ViewDataBinding {
  /**
   * The content layout, found by its id when the view tree is mapped.
   */
  @NonNull
  public final RelativeLayout moregameContent;

  protected GameManagerJumpMoreGameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout moregameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moregameContent = moregameContent;
  }

  @NonNull
  public static GameManagerJumpMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, this delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameManagerJumpMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GameManagerJumpMoreGameBinding) DataBindingUtil.inflate(inflater, R.layout.game_manager_jump_more_game, root, attachToRoot, component);
  }

  @NonNull
  public static GameManagerJumpMoreGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameManagerJumpMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates unattached and with no parent, so the caller adds the root itself.
    return (GameManagerJumpMoreGameBinding) DataBindingUtil.inflate(inflater, R.layout.game_manager_jump_more_game, null, false, component);
  }

  public static GameManagerJumpMoreGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GameManagerJumpMoreGameBinding bind(@NonNull View view, @Nullable DataBindingComponent component
  ) {
    // Wraps a view already inflated from game_manager_jump_more_game.
    return (GameManagerJumpMoreGameBinding)bind(component, view, R.layout.game_manager_jump_more_game);
  }
}
