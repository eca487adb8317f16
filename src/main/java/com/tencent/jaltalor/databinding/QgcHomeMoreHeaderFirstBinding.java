/*
 * Abstract binding for qgc_home_more_header_first that exposes three views: two TextViews and a
 * JaltaLorDraweeView. The inflate overloads all end in DataBindingUtil.inflate with this layout
 * id. The ones that take no component pass DataBindingUtil.getDefaultComponent(), and the ones
 * that take no parent pass null and false. bind wraps a view tree that already exists rather than
 * inflating a new one.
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
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.qgc_home_more_header_first. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class QgcHomeMoreHeaderFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotCountText;

  @NonNull
  public final JaltaLorDraweeView logoImage;

  @NonNull
  public final TextView titleText;

  /**
   * The fields are final and set only here, so each always refers to the view found at
   * construction.
   */
  protected QgcHomeMoreHeaderFirstBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView hotCountText, JaltaLorDraweeView logoImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotCountText = hotCountText;
    this.logoImage = logoImage;
    this.titleText = titleText;
  }

  @NonNull
  public static QgcHomeMoreHeaderFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, the tree is returned unattached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QgcHomeMoreHeaderFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<QgcHomeMoreHeaderFirstBinding>inflate(inflater, R.layout.qgc_home_more_header_first, root, attachToRoot, component);
  }

  @NonNull
  public static QgcHomeMoreHeaderFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QgcHomeMoreHeaderFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<QgcHomeMoreHeaderFirstBinding>inflate(inflater, R.layout.qgc_home_more_header_first, null, false, component);
  }

  public static QgcHomeMoreHeaderFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QgcHomeMoreHeaderFirstBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of a tree inflated from qgc_home_more_header_first; the cast assumes
    // the binding built for this layout id is of this type.
    return (QgcHomeMoreHeaderFirstBinding)bind(component, view, R.layout.qgc_home_more_header_first);
  }
}
