/*
 * Abstract binding type for the battle_play_location_error_item layout that exposes its one named
 * view, tvAllMatches. The inflate overloads build a new view tree and the bind overloads wrap an
 * existing one. Overloads without a component fall back to DataBindingUtil's default component.
 * All of them pass the same layout id to DataBindingUtil or ViewDataBinding.bind, which supply the
 * concrete subclass.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class BattlePlayLocationErrorItemBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView tvAllMatches;

  /**
   * Called only by the subclass, which passes the view it has already located for the layout's
   * tv_all_matches id.
   */
  protected BattlePlayLocationErrorItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView tvAllMatches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllMatches = tvAllMatches;
  }

  @NonNull
  public static BattlePlayLocationErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters supplied by it apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattlePlayLocationErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<BattlePlayLocationErrorItemBinding>inflate(inflater, R.layout.battle_play_location_error_item, root, attachToRoot, component);
  }

  @NonNull
  public static BattlePlayLocationErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattlePlayLocationErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The null parent and false attach flag return the tree detached. Layout params from a parent
    // are not applied.
    return DataBindingUtil.<BattlePlayLocationErrorItemBinding>inflate(inflater, R.layout.battle_play_location_error_item, null, false, component);
  }

  public static BattlePlayLocationErrorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BattlePlayLocationErrorItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from battle_play_location_error_item.
    return (BattlePlayLocationErrorItemBinding)bind(component, view, R.layout.battle_play_location_error_item);
  }
}
