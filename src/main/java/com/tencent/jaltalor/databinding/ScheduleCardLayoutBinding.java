/*
 * Holds typed references to a schedule card's team images, team names, score, state and title
 * views, plus its one variable, a ScheduleCardViewModel. inflate builds the card and bind wraps an
 * existing tree; overloads without a component use the default DataBindingComponent. The variable
 * is written through the abstract setSchedule, whose concrete class decides how the views follow
 * it, and read back through getSchedule.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.league.ScheduleCardViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.schedule_card_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ScheduleCardLayoutBinding extends ViewDataBinding {
  /**
   * The left and right sides use the same view types, so swapping the two when passing views would
   * still compile.
   */
  @NonNull
  public final JaltaLorDraweeView leftTeamImage;

  @NonNull
  public final BaseTextView leftTeamName;

  @NonNull
  public final JaltaLorDraweeView rightTeamImage;

  @NonNull
  public final BaseTextView rightTeamName;

  /**
   * An id'd LinearLayout in the card, stored like the other views.
   */
  @NonNull
  public final LinearLayout scheduleCardLayout;

  @NonNull
  public final BaseTextView scheduleCardScore;

  @NonNull
  public final BaseTextView scheduleCardState;

  @NonNull
  public final BaseTextView title;

  /**
   * Marked Bindable so BR gets an id for schedule that notifyPropertyChanged can use. It stays
   * null until a model is set.
   */
  @Bindable
  protected ScheduleCardViewModel mSchedule;

  /**
   * Arguments arrive in field-name order; each view is stored once, and the fields are final.
   */
  protected ScheduleCardLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JaltaLorDraweeView leftTeamImage, BaseTextView leftTeamName, JaltaLorDraweeView rightTeamImage, BaseTextView rightTeamName, LinearLayout scheduleCardLayout, BaseTextView scheduleCardScore, BaseTextView scheduleCardState, BaseTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTeamImage = leftTeamImage;
    this.leftTeamName = leftTeamName;
    this.rightTeamImage = rightTeamImage;
    this.rightTeamName = rightTeamName;
    this.scheduleCardLayout = scheduleCardLayout;
    this.scheduleCardScore = scheduleCardScore;
    this.scheduleCardState = scheduleCardState;
    this.title = title;
  }

  /**
   * Declared abstract so the concrete binding decides how a new model reaches the views; the
   * annotation allows null.
   */
  public abstract void setSchedule(@Nullable ScheduleCardViewModel schedule);

  @Nullable
  public ScheduleCardViewModel getSchedule() {
    // Returns the last stored model, or null before any model has been set.
    return mSchedule;
  }

  @NonNull
  public static ScheduleCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params and, with attachToRoot true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id selects the binding class that DataBindingUtil constructs.
    return DataBindingUtil.<ScheduleCardLayoutBinding>inflate(inflater, R.layout.schedule_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the root's layout params stay unapplied until the view is added.
    return DataBindingUtil.<ScheduleCardLayoutBinding>inflate(inflater, R.layout.schedule_card_layout, null, false, component);
  }

  public static ScheduleCardLayoutBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from schedule_card_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ScheduleCardLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on that layout id mapping to this type.
    return (ScheduleCardLayoutBinding)bind(component, view, R.layout.schedule_card_layout);
  }
}
