/*
 * Base binding for the game_manager_title layout. It holds the line view, the two BaseTextViews,
 * the RelativeLayout and the bindable GameManagerTitleViewModel, and it offers static inflate and
 * bind factories. Every factory hands the layout id to DataBindingUtil, and the overloads without
 * a component fill in the default one. The setter is abstract; a subclass such as
 * GameManagerTitleBindingImpl stores the model and refreshes the views from it.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerTitleViewModel;

public abstract class GameManagerTitleBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final BaseTextView subTitle;

  @NonNull
  public final BaseTextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Null until the setter runs; the getter just returns whatever was last set.
   */
  @Bindable
  protected GameManagerTitleViewModel mGameManagerTitleViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks;
   * GameManagerTitleBindingImpl passes 4.
   */
  protected GameManagerTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View line, BaseTextView subTitle, BaseTextView title,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.subTitle = subTitle;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  public abstract void setGameManagerTitleViewModel(@Nullable GameManagerTitleViewModel gameManagerTitleViewModel);

  @Nullable
  public GameManagerTitleViewModel getGameManagerTitleViewModel() {
    return mGameManagerTitleViewModel;
  }

  @NonNull
  public static GameManagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default component was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameManagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GameManagerTitleBinding>inflate(inflater, R.layout.game_manager_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GameManagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameManagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return DataBindingUtil.<GameManagerTitleBinding>inflate(inflater, R.layout.game_manager_title, null, false, bindingComponent);
  }

  public static GameManagerTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GameManagerTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from game_manager_title; the result is cast to this type.
    return (GameManagerTitleBinding)bind(bindingComponent, view, R.layout.game_manager_title);
  }
}
