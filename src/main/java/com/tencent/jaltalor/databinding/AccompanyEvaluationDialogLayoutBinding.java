/*
 * Exposes the evaluation dialog's close button and recycler view as typed fields. It also offers
 * factories that inflate that layout or bind a view already inflated from it. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(), so every path ends in
 * one of two DataBindingUtil calls, and each returns the concrete subclass.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.accompany_evaluation_dialog_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class AccompanyEvaluationDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView commonBottomMenuRecyclerView;

  /**
   * Takes the views the subclass located; both fields are final and set only here.
   */
  protected AccompanyEvaluationDialogLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, RecyclerView commonBottomMenuRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.commonBottomMenuRecyclerView = commonBottomMenuRecyclerView;
  }

  @NonNull
  public static AccompanyEvaluationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccompanyEvaluationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true the dialog layout is added to root. A non-null root also supplies
    // the layout params.
    return DataBindingUtil.<AccompanyEvaluationDialogLayoutBinding>inflate(inflater, R.layout.accompany_evaluation_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AccompanyEvaluationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccompanyEvaluationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the layout_* attributes of the layout's root view are not applied.
    return DataBindingUtil.<AccompanyEvaluationDialogLayoutBinding>inflate(inflater, R.layout.accompany_evaluation_dialog_layout, null, false, component);
  }

  public static AccompanyEvaluationDialogLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from accompany_evaluation_dialog_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AccompanyEvaluationDialogLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The generic result is cast to this binding type.
    return (AccompanyEvaluationDialogLayoutBinding)bind(component, view, R.layout.accompany_evaluation_dialog_layout);
  }
}
