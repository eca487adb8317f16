/*
 * Base binding for a schedule list item. It exposes the item layout's views as final fields, holds
 * the bound CompeteSchedule and offers static factories that inflate or bind the
 * compete_schedule_item layout through DataBindingUtil. The object DataBindingUtil returns is the
 * concrete implementation, which supplies setCompeteSchedule and the rebinding logic.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.compete.CompeteSchedule;

public abstract class CompeteScheduleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leagueScheduleCurrent;

  @NonNull
  public final View leagueScheduleCurrentLeft;

  @NonNull
  public final View leagueScheduleCurrentRight;

  @NonNull
  public final BaseTextView leagueScheduleInfo;

  @NonNull
  public final BaseTextView leagueScheduleName;

  @NonNull
  public final LinearLayout leagueScheduleTitle;

  /**
   * Current schedule for this item, assigned by the subclass setter and read back by
   * getCompeteSchedule; null until set.
   */
  @Bindable
  protected CompeteSchedule mCompeteSchedule;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive already located in the inflated layout.
   */
  protected CompeteScheduleItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView leagueScheduleCurrent, View leagueScheduleCurrentLeft,
      View leagueScheduleCurrentRight, BaseTextView leagueScheduleInfo,
      BaseTextView leagueScheduleName, LinearLayout leagueScheduleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leagueScheduleCurrent = leagueScheduleCurrent;
    this.leagueScheduleCurrentLeft = leagueScheduleCurrentLeft;
    this.leagueScheduleCurrentRight = leagueScheduleCurrentRight;
    this.leagueScheduleInfo = leagueScheduleInfo;
    this.leagueScheduleName = leagueScheduleName;
    this.leagueScheduleTitle = leagueScheduleTitle;
  }

  /**
   * The implementation stores the value and schedules a rebind instead of updating views at once.
   */
  public abstract void setCompeteSchedule(@Nullable CompeteSchedule competeSchedule);

  @Nullable
  public CompeteSchedule getCompeteSchedule() {
    return mCompeteSchedule;
  }

  @NonNull
  public static CompeteScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompeteScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return androidx.databinding.DataBindingUtil.<CompeteScheduleItemBinding>inflate(inflater, com.tencent.jaltalor.R.layout.compete_schedule_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CompeteScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompeteScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root view has no parent layout
    // parameters until the caller adds it.
    return androidx.databinding.DataBindingUtil.<CompeteScheduleItemBinding>inflate(inflater, com.tencent.jaltalor.R.layout.compete_schedule_item, null, false, bindingComponent);
  }

  public static CompeteScheduleItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static CompeteScheduleItemBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated from compete_schedule_item; the cast assumes the
    // binding produced for that layout is of this type.
    return (CompeteScheduleItemBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.compete_schedule_item);
  }
}
