/*
 * Abstract binding for common_bottom_menu_view. It holds six views of that layout: an ImageView, a
 * plain View, a RecyclerView, two TextViews and a BaseTextView. Its static factories either
 * inflate common_bottom_menu_view through DataBindingUtil.inflate or wrap an existing view through
 * ViewDataBinding.bind, and each returns this abstract type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

/**
 * Binding for R.layout.common_bottom_menu_view. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class CommonBottomMenuViewBinding extends ViewDataBinding {
  /**
   * An ImageView under the cancel id, separate from the plain-View commonBottomMenuCancel below.
   */
  @NonNull
  public final ImageView cancel;

  /**
   * A plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View commonBottomMenuCancel;

  @NonNull
  public final RecyclerView commonBottomMenuRecyclerView;

  @NonNull
  public final TextView commonBottomMenuTitle;

  @NonNull
  public final TextView commonBottomMenuViewText;

  /**
   * Typed as BaseTextView from the app's own component package, so the layout must declare that
   * class at this id.
   */
  @NonNull
  public final BaseTextView confirm;

  /**
   * Stores the six views in the order the subclass passes them; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected CommonBottomMenuViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView cancel, View commonBottomMenuCancel, RecyclerView commonBottomMenuRecyclerView, TextView commonBottomMenuTitle, TextView commonBottomMenuViewText, BaseTextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.commonBottomMenuCancel = commonBottomMenuCancel;
    this.commonBottomMenuRecyclerView = commonBottomMenuRecyclerView;
    this.commonBottomMenuTitle = commonBottomMenuTitle;
    this.commonBottomMenuViewText = commonBottomMenuViewText;
    this.confirm = confirm;
  }

  /**
   * root supplies layout params, and the tree is added to it only if attachToRoot is true.
   */
  @NonNull
  public static CommonBottomMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonBottomMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Any component, including null, is handed to DataBindingUtil unchanged.
    return DataBindingUtil.<CommonBottomMenuViewBinding>inflate(inflater, R.layout.common_bottom_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonBottomMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonBottomMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the returned root stays detached.
    return DataBindingUtil.<CommonBottomMenuViewBinding>inflate(inflater, R.layout.common_bottom_menu_view, null, false, component);
  }

  /**
   * Takes a view already inflated from this layout; no new views are created.
   */
  public static CommonBottomMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonBottomMenuViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is valid only for a view inflated from common_bottom_menu_view.
    return (CommonBottomMenuViewBinding)bind(component, view, R.layout.common_bottom_menu_view);
  }
}
