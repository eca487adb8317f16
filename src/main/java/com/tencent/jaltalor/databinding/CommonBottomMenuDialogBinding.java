/*
 * Abstract binding for common_bottom_menu_dialog holding four views: a cancel view, a RecyclerView
 * and two TextViews. Every factory resolves to either DataBindingUtil.inflate, which creates views
 * from common_bottom_menu_dialog, or ViewDataBinding.bind, which wraps existing ones; each returns
 * this abstract type. The forms that omit a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.common_bottom_menu_dialog. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class CommonBottomMenuDialogBinding extends ViewDataBinding {
  /**
   * Kept as a plain View, so only View methods such as click listeners apply without a cast.
   */
  @NonNull
  public final View commonBottomMenuCancel;

  /**
   * The list inside the dialog layout; this binding sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView commonBottomMenuRecyclerView;

  @NonNull
  public final TextView commonBottomMenuTitle;

  @NonNull
  public final TextView commonBottomMenuViewText;

  /**
   * Only assigns the views; the subclass looks them up and decides their order.
   */
  protected CommonBottomMenuDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View commonBottomMenuCancel, RecyclerView commonBottomMenuRecyclerView, TextView commonBottomMenuTitle, TextView commonBottomMenuViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonBottomMenuCancel = commonBottomMenuCancel;
    this.commonBottomMenuRecyclerView = commonBottomMenuRecyclerView;
    this.commonBottomMenuTitle = commonBottomMenuTitle;
    this.commonBottomMenuViewText = commonBottomMenuViewText;
  }

  /**
   * Uses root for layout params, and adds the tree to root only when attachToRoot is true.
   */
  @NonNull
  public static CommonBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A null component is forwarded unchanged.
    return DataBindingUtil.<CommonBottomMenuDialogBinding>inflate(inflater, R.layout.common_bottom_menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component; the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the root's layout params are not derived from a container.
    return DataBindingUtil.<CommonBottomMenuDialogBinding>inflate(inflater, R.layout.common_bottom_menu_dialog, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating new views.
   */
  public static CommonBottomMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonBottomMenuDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Only a view inflated from common_bottom_menu_dialog gives a binding that fits this cast.
    return (CommonBottomMenuDialogBinding)bind(component, view, R.layout.common_bottom_menu_dialog);
  }
}
