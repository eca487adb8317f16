/*
 * Gives typed access to the two views of the activity_personal_brief layout, briefEdit and
 * leftNum, with no bound variables. Each inflate overload goes through DataBindingUtil.inflate
 * with R.layout.activity_personal_brief, filling in the default component when none is given. bind
 * wraps a view tree already inflated from that layout.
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

public abstract class ActivityPersonalBriefBinding extends ViewDataBinding {
  @NonNull
  public final EditText briefEdit;

  @NonNull
  public final BaseTextView leftNum;

  /**
   * The subclass passes both views from one inflated tree, in this order, with a _localFieldCount
   * of 0.
   */
  protected ActivityPersonalBriefBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText briefEdit, BaseTextView leftNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.briefEdit = briefEdit;
    this.leftNum = leftNum;
  }

  @NonNull
  public static ActivityPersonalBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPersonalBriefBinding>inflate(inflater, R.layout.activity_personal_brief, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPersonalBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPersonalBriefBinding>inflate(inflater, R.layout.activity_personal_brief, null, false, bindingComponent);
  }

  /**
   * Supplies the default component; view must be the root of an activity_personal_brief tree.
   */
  public static ActivityPersonalBriefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonalBriefBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class the library builds, which is why the cast to this
    // type holds.
    return (ActivityPersonalBriefBinding)bind(bindingComponent, view, R.layout.activity_personal_brief);
  }
}
