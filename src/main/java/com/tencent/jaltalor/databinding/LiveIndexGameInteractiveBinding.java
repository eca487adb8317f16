/*
 * Declares the typed handle for the live_index_game_interactive layout: three public row views and
 * one bindable view model, plus factory methods that either inflate that layout or attach to a
 * view already inflated from it. Every inflate and bind overload ends in DataBindingUtil with the
 * same layout id, and passes the default binding component when the caller gives none; the
 * concrete subclass supplies the view lookups and the setter.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.viewmodels.index.GameInteractiveViewModel;

public abstract class LiveIndexGameInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gameInteractiveCar;

  @NonNull
  public final LinearLayout gameInteractiveGuess;

  @NonNull
  public final LinearLayout gameInteractiveLottery;

  /**
   * Holds the current view model; only the subclass setter writes it, and getGameInteractive reads
   * it back, returning null until one is set.
   */
  @Bindable
  protected GameInteractiveViewModel mGameInteractive;

  /**
   * The local field count is handed to ViewDataBinding so it can size its slots for observed
   * fields; the three rows come from the subclass's view lookup.
   */
  protected LiveIndexGameInteractiveBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout gameInteractiveCar, LinearLayout gameInteractiveGuess,
      LinearLayout gameInteractiveLottery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameInteractiveCar = gameInteractiveCar;
    this.gameInteractiveGuess = gameInteractiveGuess;
    this.gameInteractiveLottery = gameInteractiveLottery;
  }

  public abstract void setGameInteractive(@Nullable GameInteractiveViewModel gameInteractive);

  @Nullable
  public GameInteractiveViewModel getGameInteractive() {
    return mGameInteractive;
  }

  @NonNull
  public static LiveIndexGameInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveIndexGameInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LiveIndexGameInteractiveBinding>inflate(inflater, com.tencent.jaltalor.R.layout.live_index_game_interactive, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root gets no layout params from a container and is
   * not attached to anything.
   */
  @NonNull
  public static LiveIndexGameInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveIndexGameInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LiveIndexGameInteractiveBinding>inflate(inflater, com.tencent.jaltalor.R.layout.live_index_game_interactive, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static LiveIndexGameInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveIndexGameInteractiveBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LiveIndexGameInteractiveBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.live_index_game_interactive);
  }
}
