/*
 * Gives typed access to the record screen's loading panel, list and retry view. It creates
 * instances either by inflating R.layout.activity_match_individual_record or by binding a view
 * that is already inflated. Every inflate and bind overload without a component argument forwards
 * to the matching overload with DataBindingUtil.getDefaultComponent(). Those overloads call
 * DataBindingUtil, which returns the concrete binding built for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.AtSignPanel;

/**
 * Binding for R.layout.activity_match_individual_record. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ActivityMatchIndividualRecordBinding extends ViewDataBinding {
  @NonNull
  public final AtSignPanel loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View retryView;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass may register. The
   * view arguments arrive already cast from the mapped array.
   */
  protected ActivityMatchIndividualRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AtSignPanel loadingView, RecyclerView recyclerView, View retryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
  }

  @NonNull
  public static ActivityMatchIndividualRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent supply layout params without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchIndividualRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMatchIndividualRecordBinding>inflate(inflater, R.layout.activity_match_individual_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchIndividualRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchIndividualRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the layout_ attributes on the layout's root element produce no layout
    // params until the caller adds the view somewhere.
    return DataBindingUtil.<ActivityMatchIndividualRecordBinding>inflate(inflater, R.layout.activity_match_individual_record, null, false, component);
  }

  public static ActivityMatchIndividualRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMatchIndividualRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding through the static ViewDataBinding.bind with this layout id and narrows
    // it to this type. Unlike inflate, the result is not annotated NonNull.
    return (ActivityMatchIndividualRecordBinding)bind(component, view, R.layout.activity_match_individual_record);
  }
}
