/*
 * Abstract binding for the game_manager_header layout. It exposes the divider line, the reset
 * switch and the reset tips text, and holds the bindable GameManagerViewModel variable. Its
 * inflate and bind overloads create the concrete binding through DataBindingUtil, using the
 * default component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerViewModel;

public abstract class GameManagerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final SwitchButton resetButton;

  @NonNull
  public final BaseTextView resetTips;

  /**
   * Stored by the subclass setter and returned by the getter; it may be null.
   */
  @Bindable
  protected GameManagerViewModel mGameManagerViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the concrete binding reserves.
   */
  protected GameManagerHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View line, SwitchButton resetButton, BaseTextView resetTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.resetButton = resetButton;
    this.resetTips = resetTips;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setGameManagerViewModel(@Nullable GameManagerViewModel gameManagerViewModel);

  @Nullable
  public GameManagerViewModel getGameManagerViewModel() {
    return mGameManagerViewModel;
  }

  @NonNull
  public static GameManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, this delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GameManagerHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.game_manager_header, root, attachToRoot, component);
  }

  @NonNull
  public static GameManagerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return (GameManagerHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.game_manager_header, null, false, component);
  }

  public static GameManagerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GameManagerHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from game_manager_header instead of inflating a new one.
    return (GameManagerHeaderBinding)bind(component, view, R.layout.game_manager_header);
  }
}
