/*
 * Gives typed access to the gift_panel_view_grid_layout layout by holding its eight LinearLayout
 * containers as final fields. Callers get an instance in one of two ways: the inflate overloads
 * build a new view tree, and the bind overloads wrap a tree that has already been inflated. Every
 * overload that omits a DataBindingComponent passes DataBindingUtil's default component instead.
 * The concrete subclass finds the views and hands them to the protected constructor, so this type
 * only stores them and routes creation through the data binding library.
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

public abstract class GiftPanelViewGridLayoutBinding extends ViewDataBinding {
  /**
   * Each container field is assigned once in the constructor, and because it is final it refers to
   * the same view for the whole life of the binding.
   */
  @NonNull
  public final LinearLayout viewContainer1;

  @NonNull
  public final LinearLayout viewContainer2;

  @NonNull
  public final LinearLayout viewContainer3;

  @NonNull
  public final LinearLayout viewContainer4;

  @NonNull
  public final LinearLayout viewContainer5;

  @NonNull
  public final LinearLayout viewContainer6;

  @NonNull
  public final LinearLayout viewContainer7;

  @NonNull
  public final LinearLayout viewContainer8;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores each
   * container; the arguments must already be views taken from the inflated tree.
   */
  protected GiftPanelViewGridLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout viewContainer1, LinearLayout viewContainer2,
      LinearLayout viewContainer3, LinearLayout viewContainer4, LinearLayout viewContainer5,
      LinearLayout viewContainer6, LinearLayout viewContainer7, LinearLayout viewContainer8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewContainer1 = viewContainer1;
    this.viewContainer2 = viewContainer2;
    this.viewContainer3 = viewContainer3;
    this.viewContainer4 = viewContainer4;
    this.viewContainer5 = viewContainer5;
    this.viewContainer6 = viewContainer6;
    this.viewContainer7 = viewContainer7;
    this.viewContainer8 = viewContainer8;
  }

  @NonNull
  public static GiftPanelViewGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflating with a non-null root and attachToRoot false gives the new view layout params from
   * root without adding it to root.
   */
  @NonNull
  public static GiftPanelViewGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding class registered for this layout
    // id.
    return (GiftPanelViewGridLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.gift_panel_view_grid_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GiftPanelViewGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelViewGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // params until a caller adds it to a container.
    return (GiftPanelViewGridLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.gift_panel_view_grid_layout, null, false, component);
  }

  public static GiftPanelViewGridLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftPanelViewGridLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind returns a binding already recorded on the view or creates one for this
    // layout id, so the view must be the root of this layout.
    return (GiftPanelViewGridLayoutBinding)bind(component, view, R.layout.gift_panel_view_grid_layout);
  }
}
