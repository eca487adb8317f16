/*
 * Abstract binding type for the battle_schedule_item layout. It exposes an icon, a line view, a
 * dot view, a title and a time text, and holds an optional BattleScheduleItemViewModel. The
 * subclass provides the views in the constructor and implements setViewModel; getViewModel returns
 * the stored model, which is null until one is set. The inflate overloads build a new tree and the
 * bind overloads wrap an existing one, all through this layout's id, using DataBindingUtil's
 * default component when none is passed.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.battle.BattleScheduleItemViewModel;

public abstract class BattleScheduleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scheduleIcon;

  @NonNull
  public final View scheduleLine;

  @NonNull
  public final View scheduleDot;

  @NonNull
  public final BaseTextView scheduleTitle;

  @NonNull
  public final BaseTextView scheduleTime;

  @Bindable
  protected BattleScheduleItemViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's bindings array. This constructor only stores
   * them.
   */
  protected BattleScheduleItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView scheduleIcon, View scheduleLine, View scheduleDot,
      BaseTextView scheduleTitle, BaseTextView scheduleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleIcon = scheduleIcon;
    this.scheduleLine = scheduleLine;
    this.scheduleDot = scheduleDot;
    this.scheduleTitle = scheduleTitle;
    this.scheduleTime = scheduleTime;
  }

  /**
   * The concrete subclass decides whether setting the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable BattleScheduleItemViewModel viewModel);

  @Nullable
  public BattleScheduleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BattleScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return DataBindingUtil.<BattleScheduleItemBinding>inflate(inflater, R.layout.battle_schedule_item, root, attachToRoot, component);
  }

  @NonNull
  public static BattleScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned tree is detached.
    return DataBindingUtil.<BattleScheduleItemBinding>inflate(inflater, R.layout.battle_schedule_item, null, false, component);
  }

  public static BattleScheduleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BattleScheduleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from battle_schedule_item.
    return (BattleScheduleItemBinding)bind(component, view, R.layout.battle_schedule_item);
  }
}
