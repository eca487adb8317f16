/*
 * Abstract binding class for R.layout.activity_aboat that exposes seven of its views as public
 * final fields and declares no variables. Its static inflate and bind methods all end in
 * DataBindingUtil calls keyed by that layout id, using the default component when none is given.
 * DataBindingUtil supplies the concrete subclass that looks the views up.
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
 * Binding for R.layout.activity_aboat. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ActivityAboatBinding extends ViewDataBinding {
  @NonNull
  public final View anchorRecruitView;

  @NonNull
  public final View introductionView;

  @NonNull
  public final View scoreLayout;

  @NonNull
  public final View servicesView;

  @NonNull
  public final View statusBarSpace;

  /**
   * Only this view is typed as TextView; the others are plain Views, so callers must cast them
   * before any widget-specific call.
   */
  @NonNull
  public final TextView versionText;

  @NonNull
  public final View versionUpdateView;

  /**
   * Receives views already located and cast by the concrete subclass, which passes a local field
   * count of 0 since it observes nothing.
   */
  protected ActivityAboatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View anchorRecruitView, View introductionView, View scoreLayout, View servicesView, View statusBarSpace, TextView versionText, View versionUpdateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorRecruitView = anchorRecruitView;
    this.introductionView = introductionView;
    this.scoreLayout = scoreLayout;
    this.servicesView = servicesView;
    this.statusBarSpace = statusBarSpace;
    this.versionText = versionText;
    this.versionUpdateView = versionUpdateView;
  }

  @NonNull
  public static ActivityAboatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; a null root means no parent layout params
    // are applied.
    return DataBindingUtil.<ActivityAboatBinding>inflate(inflater, R.layout.activity_aboat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment: the caller adds the returned root view to a hierarchy itself.
    return DataBindingUtil.<ActivityAboatBinding>inflate(inflater, R.layout.activity_aboat, null, false, component);
  }

  public static ActivityAboatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_aboat layout for the layout id to select
    // this binding type.
    return (ActivityAboatBinding)bind(component, view, R.layout.activity_aboat);
  }
}
