/*
 * Declares the binding for game_grid_item, with an icon view, a name text view and a watch-count
 * text view as final public fields. It also holds a bindable GameLiveAnchorItemViewModel.
 * setViewModel is abstract, so the concrete binding decides how a new model updates the views, and
 * getViewModel returns the last stored model or null. The static inflate overloads create the
 * layout and the bind overloads wrap an existing view, with forms that lack a component using
 * DataBindingUtil's default component.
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

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.video.index.data.GameLiveAnchorItemViewModel;

public abstract class GameGridItemBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView gameIcon;

  @NonNull
  public final BaseTextView gameName;

  @NonNull
  public final BaseTextView gameWatchNum;

  /**
   * Written by the concrete setViewModel; null until a model is set.
   */
  @Bindable
  protected GameLiveAnchorItemViewModel mViewModel;

  /**
   * The views are assigned once, here; subclasses pass them in from their mapped bindings array.
   */
  protected GameGridItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      JaltaLorDraweeView gameIcon, BaseTextView gameName, BaseTextView gameWatchNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.gameWatchNum = gameWatchNum;
  }

  /**
   * The annotation accepts null, in which case getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable GameLiveAnchorItemViewModel viewModel);

  @Nullable
  public GameLiveAnchorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because game_grid_item maps to this binding type; with attachToRoot
    // true, the item is added to root.
    return (GameGridItemBinding)DataBindingUtil.inflate(inflater, R.layout.game_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Builds the item with no parent, so the caller must attach the returned root itself.
    return (GameGridItemBinding)DataBindingUtil.inflate(inflater, R.layout.game_grid_item, null, false, component);
  }

  public static GameGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GameGridItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing game_grid_item tree without reinflating it.
    return (GameGridItemBinding)bind(component, view, R.layout.game_grid_item);
  }
}
