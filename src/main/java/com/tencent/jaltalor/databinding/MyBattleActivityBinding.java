/*
 * Holds the views of the my_battle_activity layout: a PullToRefreshEx, a LinearLayout, a
 * RecyclerView, a BlankPlaceView, a NonNetWorkView, an AnimatedPathView, and a BaseTextView named
 * loginBtn. The inflate overloads build a new tree and bindView wraps an existing one. Both go
 * through DataBindingUtil with this layout id and cast the result to this type, whose final fields
 * the subclass fills once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

public abstract class MyBattleActivityBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedPathView animatedPath;

  @NonNull
  public final BlankPlaceView blankPlace;

  /**
   * Typed as a BaseTextView rather than a Button, so code handling it must treat it as a text
   * view.
   */
  @NonNull
  public final BaseTextView loginBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NonNetWorkView nonNetView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PullToRefreshEx refreshLayout;

  /**
   * The subclass passes the views in this exact order. Adding a field means changing this
   * signature and the subclass call together.
   */
  protected MyBattleActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AnimatedPathView animatedPath, BlankPlaceView blankPlace,
      BaseTextView loginBtn, LinearLayout contentLayout, NonNetWorkView nonNetView,
      RecyclerView recyclerView, PullToRefreshEx refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPath = animatedPath;
    this.blankPlace = blankPlace;
    this.loginBtn = loginBtn;
    this.contentLayout = contentLayout;
    this.nonNetView = nonNetView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MyBattleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBattleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on R.layout.my_battle_activity mapping to this binding type.
    return ((MyBattleActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.my_battle_activity, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static MyBattleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBattleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root's layout params apply only once the caller attaches it.
    return ((MyBattleActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.my_battle_activity, null, false, bindingComponent));
  }

  public static MyBattleActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyBattleActivityBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated my_battle_activity view rather than creating a new one.
    return (MyBattleActivityBinding)bind(bindingComponent, view, R.layout.my_battle_activity);
  }
}
