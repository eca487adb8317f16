/*
 * Declares the binding for game_dispatch_view with two bindable values, a GameDispatchData and a
 * game status string. Its only public view field is the tag container LinearLayout. The setters
 * are abstract, so the concrete class decides how a new value is recorded and whether it triggers
 * a rebind. The getters return whatever was last stored, which may be null. The static inflate and
 * bind overloads create or wrap the layout, and each overload without a component forwards using
 * DataBindingUtil's default component.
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

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.decorators.fragment.tab.data.GameDispatchData;

public abstract class GameDispatchViewBinding extends ViewDataBinding {
  /**
   * Held here so getData can read it; written by the concrete setData.
   */
  @Bindable
  protected GameDispatchData mData;

  /**
   * Last status string passed to setGameStatus; null until it is set.
   */
  @Bindable
  protected String mGameStatus;

  @NonNull
  public final LinearLayout gameDispatchTagContainer;

  protected GameDispatchViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gameDispatchTagContainer) {
    // Only the tag container is passed up; the layout's other views are held privately in the
    // concrete class.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameDispatchTagContainer = gameDispatchTagContainer;
  }

  /**
   * Implementations record the value and schedule the view update; the annotation allows null.
   */
  public abstract void setData(@Nullable GameDispatchData data);

  @Nullable
  public GameDispatchData getData() {
    return mData;
  }

  public abstract void setGameStatus(@Nullable String gameStatus);

  @Nullable
  public String getGameStatus() {
    return mGameStatus;
  }

  @NonNull
  public static GameDispatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameDispatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because game_dispatch_view maps to this binding type.
    return (GameDispatchViewBinding)DataBindingUtil.inflate(inflater, R.layout.game_dispatch_view, root, attachToRoot, component);
  }

  @NonNull
  public static GameDispatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameDispatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GameDispatchViewBinding)DataBindingUtil.inflate(inflater, R.layout.game_dispatch_view, null, false, component);
  }

  public static GameDispatchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GameDispatchViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing game_dispatch_view tree without reinflating it.
    return (GameDispatchViewBinding)bind(component, view, R.layout.game_dispatch_view);
  }
}
