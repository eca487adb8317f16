/*
 * Gives typed handles to the two id'd views of anchor_pk_first_buf_popup_layout, head and
 * rootLayout, plus static factories for the binding. inflate overloads route to
 * DataBindingUtil.inflate and bind overloads to ViewDataBinding's static bind, using the default
 * component when none is given.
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
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.anchor_pk_first_buf_popup_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class AnchorPkFirstBufPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView head;

  /**
   * This is the child view with id root_layout, not the object getRoot() returns: the concrete
   * binding keeps the layout's root in slot 0 and this view in slot 2.
   */
  @NonNull
  public final View rootLayout;

  /**
   * Keeps the two views in parameter order, head first; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected AnchorPkFirstBufPopupLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JaltaLorDraweeView head, View rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static AnchorPkFirstBufPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil was given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorPkFirstBufPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AnchorPkFirstBufPopupLayoutBinding>inflate(inflater, R.layout.anchor_pk_first_buf_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AnchorPkFirstBufPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorPkFirstBufPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the returned view is detached and must be attached by the caller.
    return DataBindingUtil.<AnchorPkFirstBufPopupLayoutBinding>inflate(inflater, R.layout.anchor_pk_first_buf_popup_layout, null, false, component);
  }

  public static AnchorPkFirstBufPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AnchorPkFirstBufPopupLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Finds the binding by this layout's id, so view should be the root of this layout.
    return (AnchorPkFirstBufPopupLayoutBinding)bind(component, view, R.layout.anchor_pk_first_buf_popup_layout);
  }
}
