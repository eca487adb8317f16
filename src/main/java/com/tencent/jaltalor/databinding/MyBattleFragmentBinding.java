/*
 * Typed handle for my_battle_fragment, which holds seven id'd views: a RecyclerView, an
 * empty-state TextView, a loading view typed AtSignPanel, a login button and container, a
 * NonNetWorkView and a PullToRefreshEx. The protected constructor takes them in alphabetical order
 * of field name. The static inflate and bind methods create or wrap the layout, substituting
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.AtSignPanel;

/**
 * Binding for R.layout.my_battle_fragment. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class MyBattleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView battleList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AtSignPanel loadingView;

  @NonNull
  public final BaseTextView loginBtn;

  @NonNull
  public final View loginView;

  @NonNull
  public final NonNetWorkView nonNetView;

  @NonNull
  public final PullToRefreshEx pullToRefresh;

  /**
   * All seven parameters are positional; loginView is a plain View, so only View methods are
   * available on it without a cast.
   */
  protected MyBattleFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView battleList, TextView emptyText, AtSignPanel loadingView, BaseTextView loginBtn, View loginView, NonNetWorkView nonNetView, PullToRefreshEx pullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battleList = battleList;
    this.emptyText = emptyText;
    this.loadingView = loadingView;
    this.loginBtn = loginBtn;
    this.loginView = loginView;
    this.nonNetView = nonNetView;
    this.pullToRefresh = pullToRefresh;
  }

  @NonNull
  public static MyBattleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBattleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null; attachToRoot decides whether the new view is added to root or root only
    // lends layout params.
    return DataBindingUtil.<MyBattleFragmentBinding>inflate(inflater, R.layout.my_battle_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyBattleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBattleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent; the root is returned detached.
    return DataBindingUtil.<MyBattleFragmentBinding>inflate(inflater, R.layout.my_battle_fragment, null, false, component);
  }

  public static MyBattleFragmentBinding bind(@NonNull View view) {
    // Defaults the component, then delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyBattleFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of my_battle_fragment.
    return (MyBattleFragmentBinding)bind(component, view, R.layout.my_battle_fragment);
  }
}
