/*
 * Declares the title_layout binding: two BaseTextView fields for the info and name texts, and a
 * bindable TitleViewModel that the layout reads. getTitle returns the stored model, which is null
 * until one is set. setTitle is abstract, so the concrete subclass decides how a new model reaches
 * the views. The static inflate overloads build the view tree from the layout through
 * DataBindingUtil, bind wraps an existing tree, and the overloads without a component use the
 * default one.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.compete.TitleViewModel;

public abstract class TitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView titleLayoutInfo;

  @NonNull
  public final BaseTextView titleLayoutName;

  @Bindable
  protected TitleViewModel mTitle;

  /**
   * The two views are fixed at construction; only the model can change later.
   */
  protected TitleLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView titleLayoutInfo, BaseTextView titleLayoutName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayoutInfo = titleLayoutInfo;
    this.titleLayoutName = titleLayoutName;
  }

  @Nullable
  public TitleViewModel getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable TitleViewModel title);

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passes root and attachToRoot through unchanged, so attaching follows LayoutInflater's usual
    // rules.
    return DataBindingUtil.<TitleLayoutBinding>inflate(inflater, R.layout.title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Always inflates detached, with no parent, whatever the caller later does with the view.
    return DataBindingUtil.<TitleLayoutBinding>inflate(inflater, R.layout.title_layout, null, false, component);
  }

  public static TitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TitleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is looked up as a title_layout root, so a view from another layout does not match
    // this cast.
    return (TitleLayoutBinding)bind(component, view, R.layout.title_layout);
  }
}
