/*
 * Abstract data-binding class for the one-level popup list layout, which declares no bound views
 * or variables of its own. Its static factories either inflate the layout or attach to a view
 * already inflated from it. Overloads without a DataBindingComponent use DataBindingUtil's
 * default.
 */
package com.tencent.jaltalor.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.widget.R;

/**
 * Binding for R.layout.popup_one_level_list. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class PopupOneLevelListBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the concrete subclass will watch.
   */
  protected PopupOneLevelListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupOneLevelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupOneLevelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id is fixed, so the result is always a binding of this layout.
    return DataBindingUtil.<PopupOneLevelListBinding>inflate(inflater, R.layout.popup_one_level_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopupOneLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupOneLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root is left unattached and its layout params from the XML are not
    // applied.
    return DataBindingUtil.<PopupOneLevelListBinding>inflate(inflater, R.layout.popup_one_level_list, null, false, component);
  }

  public static PopupOneLevelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupOneLevelListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that was inflated from this layout; the cast relies on that.
    return (PopupOneLevelListBinding)bind(component, view, R.layout.popup_one_level_list);
  }
}
