/*
 * Gives typed access to the dialog_image_view layout, whose only id-bearing view is the ImageView
 * imageView. The implementing subclass passes that view into the protected constructor, which
 * stores it in a final public field. The inflate overloads create the view tree and binding
 * together, while bind wraps an existing tree; the overloads without a DataBindingComponent use
 * DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.dialog_image_view. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class DialogImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The subclass supplies imageView from slot 1 of its mapped array.
   */
  protected DialogImageViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static DialogImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root; a non-null root with false only lends layout
    // parameters.
    return DataBindingUtil.<DialogImageViewBinding>inflate(inflater, R.layout.dialog_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, no parent layout parameters apply and the caller must attach getRoot()
    // itself.
    return DataBindingUtil.<DialogImageViewBinding>inflate(inflater, R.layout.dialog_image_view, null, false, component);
  }

  public static DialogImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogImageViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated dialog_image_view layout; that layout id selects
    // this class's implementation, which makes the cast hold.
    return (DialogImageViewBinding)bind(component, view, R.layout.dialog_image_view);
  }
}
