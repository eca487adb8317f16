/*
 * Exposes the evaluation flag item's single text view as a typed field. It also offers factories
 * that inflate that layout or bind a view already inflated from it. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(), and every path returns the
 * concrete subclass from DataBindingUtil.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.accompany_evaluation_flag_item. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class AccompanyEvaluationFlagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView flagText;

  /**
   * Takes the text view the subclass located; flagText is final and set only here.
   */
  protected AccompanyEvaluationFlagItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView flagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagText = flagText;
  }

  @NonNull
  public static AccompanyEvaluationFlagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccompanyEvaluationFlagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true the item is added to root. A non-null root also supplies its layout
    // params.
    return DataBindingUtil.<AccompanyEvaluationFlagItemBinding>inflate(inflater, R.layout.accompany_evaluation_flag_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccompanyEvaluationFlagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccompanyEvaluationFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the layout_* attributes of the item's root view are not applied.
    return DataBindingUtil.<AccompanyEvaluationFlagItemBinding>inflate(inflater, R.layout.accompany_evaluation_flag_item, null, false, component);
  }

  public static AccompanyEvaluationFlagItemBinding bind(@NonNull View view) {
    // Expects a view inflated from accompany_evaluation_flag_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AccompanyEvaluationFlagItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The generic result is cast to this binding type.
    return (AccompanyEvaluationFlagItemBinding)bind(component, view, R.layout.accompany_evaluation_flag_item);
  }
}
