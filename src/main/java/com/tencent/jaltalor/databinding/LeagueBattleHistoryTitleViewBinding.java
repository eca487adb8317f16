/*
 * Exposes the title TextView and its RelativeLayout container from the league battle history title
 * layout as final fields. It also offers inflate and bind factories for
 * R.layout.league_battle_history_title_view. Overloads without a component delegate with
 * DataBindingUtil's default component, and those without a parent inflate a detached tree. The
 * protected constructor stores views its subclass has already located and cast.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.league_battle_history_title_view. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class LeagueBattleHistoryTitleViewBinding extends ViewDataBinding {
  /**
   * The subclass casts this from slot 1, so the element with id battle_history_title must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView battleHistoryTitle;

  /**
   * A RelativeLayout container, not the layout root; the root is a separate FrameLayout that only
   * the subclass keeps.
   */
  @NonNull
  public final RelativeLayout qgcHistoryTitleLayout;

  /**
   * Stores both views exactly as received.
   */
  protected LeagueBattleHistoryTitleViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView battleHistoryTitle, RelativeLayout qgcHistoryTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battleHistoryTitle = battleHistoryTitle;
    this.qgcHistoryTitleLayout = qgcHistoryTitleLayout;
  }

  @NonNull
  public static LeagueBattleHistoryTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueBattleHistoryTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root, if given, supplies layout params; attachToRoot decides whether the tree joins it.
    return DataBindingUtil.<LeagueBattleHistoryTitleViewBinding>inflate(inflater, R.layout.league_battle_history_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueBattleHistoryTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueBattleHistoryTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent and attachToRoot false.
    return DataBindingUtil.<LeagueBattleHistoryTitleViewBinding>inflate(inflater, R.layout.league_battle_history_title_view, null, false, component);
  }

  public static LeagueBattleHistoryTitleViewBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LeagueBattleHistoryTitleViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast succeeds only for a view inflated from league_battle_history_title_view.
    return (LeagueBattleHistoryTitleViewBinding)bind(component, view, R.layout.league_battle_history_title_view);
  }
}
