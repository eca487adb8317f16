/*
 * Declares the typed binding for the popup_view_layout layout, whose only exposed view is the
 * contentList RecyclerView; it declares no bindable variables. Every static inflate overload ends
 * in DataBindingUtil.inflate for that layout, either under a given parent or detached with no
 * parent. The bind overloads attach to a view that was already inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;

public abstract class PopupViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentList;

  /**
   * contentList is stored exactly as given. _localFieldCount goes to the base class as the number
   * of observable slots.
   */
  protected PopupViewLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
   * to root.
   */
  @NonNull
  public static PopupViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PopupViewLayoutBinding>inflate(inflater, R.layout.popup_view_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopupViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root is detached and its layout_
   * attributes are not resolved against a parent.
   */
  @NonNull
  public static PopupViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PopupViewLayoutBinding>inflate(inflater, R.layout.popup_view_layout, null, false, bindingComponent);
  }

  public static PopupViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from popup_view_layout. The base result is cast to this type.
   */
  public static PopupViewLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (PopupViewLayoutBinding)bind(bindingComponent, view, R.layout.popup_view_layout);
  }
}
