/*
 * Declares the binding type for sort_layout, exposing two LinearLayout containers and two
 * BaseTextView controls as public final fields. Static factories inflate the layout or bind an
 * existing view, using DataBindingUtil's default DataBindingComponent when none is passed.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

/**
 * Holds no bindable variables, so it serves only as typed access to the four views.
 */
public abstract class SortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout battleTypeLayout;

  @NonNull
  public final LinearLayout battleUnitLayout;

  @NonNull
  public final BaseTextView complete;

  @NonNull
  public final BaseTextView reset;

  /**
   * Both containers and both text views share a type, so a subclass must pass them in exactly this
   * order; a swap would still compile.
   */
  protected SortLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout battleTypeLayout, LinearLayout battleUnitLayout,
      BaseTextView complete, BaseTextView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battleTypeLayout = battleTypeLayout;
    this.battleUnitLayout = battleUnitLayout;
    this.complete = complete;
    this.reset = reset;
  }

  @NonNull
  public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the new view is added to root; the cast needs this layout id to
    // map to a subclass of this type.
    return (SortLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.sort_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the returned root is detached and gets no parent-derived layout parameters.
    return (SortLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.sort_layout, null, false, component);
  }

  public static SortLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SortLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from sort_layout instead of inflating a new one.
    return (SortLayoutBinding)bind(component, view, R.layout.sort_layout);
  }
}
