/*
 * Gives callers a typed binding for gift_panel_title, a layout whose binding declares no view
 * fields, so callers reach its views only through getRoot(). Inflate overloads create the tree and
 * bind overloads wrap an existing one. Each overload without a component falls back to
 * DataBindingUtil's default component.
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

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.gift_panel_title. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class GiftPanelTitleBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots.
   */
  protected GiftPanelTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GiftPanelTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return DataBindingUtil.<GiftPanelTitleBinding>inflate(inflater, R.layout.gift_panel_title, root, attachToRoot, component);
  }

  @NonNull
  public static GiftPanelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the top view's layout_* attributes are not turned into parameters.
    return DataBindingUtil.<GiftPanelTitleBinding>inflate(inflater, R.layout.gift_panel_title, null, false, component);
  }

  public static GiftPanelTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftPanelTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the top view of this layout; the cast holds because the layout id selects this
    // class's implementation.
    return (GiftPanelTitleBinding)bind(component, view, R.layout.gift_panel_title);
  }
}
