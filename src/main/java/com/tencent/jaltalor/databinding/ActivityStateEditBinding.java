/*
 * Gives typed access to the picList RecyclerView and stateEdit EditText of the activity_state_edit
 * layout, with static factories to inflate or bind it. Overloads without a DataBindingComponent
 * pass the default one to the overload that takes it, which supplies the layout id to
 * DataBindingUtil or ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;

public abstract class ActivityStateEditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final EditText stateEdit;

  /**
   * The views arrive in constructor order, picList then stateEdit, and the subclass must pass them
   * from the matching array slots.
   */
  protected ActivityStateEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView picList, EditText stateEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picList = picList;
    this.stateEdit = stateEdit;
  }

  @NonNull
  public static ActivityStateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated hierarchy is added to root or only takes layout
    // parameters from it.
    return (ActivityStateEditBinding)DataBindingUtil.<ActivityStateEditBinding>inflate(inflater, R.layout.activity_state_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment; the caller adds the returned root to a container.
    return (ActivityStateEditBinding)DataBindingUtil.<ActivityStateEditBinding>inflate(inflater, R.layout.activity_state_edit, null, false, component);
  }

  public static ActivityStateEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStateEditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from activity_state_edit, since that layout id is what bind
    // receives.
    return (ActivityStateEditBinding)bind(component, view, R.layout.activity_state_edit);
  }
}
