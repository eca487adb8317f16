/*
 * Typed view holder for the schedule layout: header, title text, count text and a container for
 * program views, each final after construction. inflate builds a new tree and bind wraps an
 * existing one, both with the qgc_index_schedule_layout resource; overloads without a component
 * use the default DataBindingComponent. No variables are declared, so any content has to be set on
 * these views directly.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.qgc_index_schedule_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ScheduleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout programContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in field-name order, not in the order the views appear in the layout.
   */
  protected ScheduleLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView countText, LinearLayout headerLayout, LinearLayout programContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.headerLayout = headerLayout;
    this.programContainer = programContainer;
    this.titleText = titleText;
  }

  @NonNull
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params and becomes the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The resource name differs from the class name, so look for qgc_index_schedule_layout when
    // changing the layout.
    return DataBindingUtil.<ScheduleLayoutBinding>inflate(inflater, R.layout.qgc_index_schedule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Built without a parent, so the root's layout params are not applied.
    return DataBindingUtil.<ScheduleLayoutBinding>inflate(inflater, R.layout.qgc_index_schedule_layout, null, false, component);
  }

  public static ScheduleLayoutBinding bind(@NonNull View view) {
    // view must be the root of a qgc_index_schedule_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ScheduleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on that layout id mapping to this class.
    return (ScheduleLayoutBinding)bind(component, view, R.layout.qgc_index_schedule_layout);
  }
}
