/*
 * Abstract binding for the game_manager_main_tab layout. It exposes the divider and title
 * LinearLayouts, the scroll indicator and the tag shadow view, and declares no bindable variable.
 * Its inflate and bind overloads create the concrete binding through DataBindingUtil, using the
 * default DataBindingComponent when none is given.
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
import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView;

public abstract class GameManagerMainTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dividerLayout;

  @NonNull
  public final ScrollIndicatorView gameManagerIndicator;

  @NonNull
  public final View tagShadow;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Stores the four view references that the concrete binding takes from its mapped view array;
   * _localFieldCount is the number of observable slots it reserves.
   */
  protected GameManagerMainTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dividerLayout, ScrollIndicatorView gameManagerIndicator, View tagShadow,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLayout = dividerLayout;
    this.gameManagerIndicator = gameManagerIndicator;
    this.tagShadow = tagShadow;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static GameManagerMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, this delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameManagerMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GameManagerMainTabBinding) DataBindingUtil.inflate(inflater, R.layout.game_manager_main_tab, root, attachToRoot, component);
  }

  @NonNull
  public static GameManagerMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameManagerMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates unattached and with no parent, so the caller must add the returned root view
    // itself.
    return (GameManagerMainTabBinding) DataBindingUtil.inflate(inflater, R.layout.game_manager_main_tab, null, false, component);
  }

  public static GameManagerMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GameManagerMainTabBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from game_manager_main_tab rather than inflating a new one.
    return (GameManagerMainTabBinding)bind(component, view, R.layout.game_manager_main_tab);
  }
}
