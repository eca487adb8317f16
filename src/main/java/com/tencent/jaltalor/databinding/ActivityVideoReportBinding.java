/*
 * Holds the two id-mapped views of the activity_video_report layout, an EditText and a
 * BaseTextView, and offers static inflate and bind entry points for that layout id. Overloads
 * without a component fetch the default one from DataBindingUtil and delegate, so each path ends
 * in DataBindingUtil.inflate or ViewDataBinding.bind.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class ActivityVideoReportBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView leftNum;

  @NonNull
  public final EditText reportEdit;

  /**
   * The caller supplies views already cast to their types; both fields are set once here.
   */
  protected ActivityVideoReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseTextView leftNum, EditText reportEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftNum = leftNum;
    this.reportEdit = reportEdit;
  }

  @NonNull
  public static ActivityVideoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return DataBindingUtil.<ActivityVideoReportBinding>inflate(inflater, R.layout.activity_video_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the inflated view is returned unattached.
    return DataBindingUtil.<ActivityVideoReportBinding>inflate(inflater, R.layout.activity_video_report, null, false, component);
  }

  public static ActivityVideoReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view is expected to be the root of activity_video_report; the result is cast to this
    // type.
    return (ActivityVideoReportBinding)bind(component, view, R.layout.activity_video_report);
  }
}
