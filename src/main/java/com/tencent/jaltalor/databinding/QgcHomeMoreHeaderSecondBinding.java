/*
 * Abstract binding for qgc_home_more_header_second that exposes four TextViews from that layout.
 * The two inflate overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the two that take one. Those call DataBindingUtil.inflate with this layout id,
 * passing null and false when no parent is given. bind casts the binding built for an
 * already-inflated tree.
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

/**
 * Binding for R.layout.qgc_home_more_header_second. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class QgcHomeMoreHeaderSecondBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView timeText;

  /**
   * The views arrive in the order of slots 1 to 4 in QgcHomeMoreHeaderSecondBindingImpl's id
   * table: address, desc, level, time.
   */
  protected QgcHomeMoreHeaderSecondBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView addressText, TextView descText, TextView levelText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.descText = descText;
    this.levelText = levelText;
    this.timeText = timeText;
  }

  @NonNull
  public static QgcHomeMoreHeaderSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters; when true, the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QgcHomeMoreHeaderSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<QgcHomeMoreHeaderSecondBinding>inflate(inflater, R.layout.qgc_home_more_header_second, root, attachToRoot, component);
  }

  @NonNull
  public static QgcHomeMoreHeaderSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QgcHomeMoreHeaderSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the layout's root element has no container to resolve its layout
    // parameters against.
    return DataBindingUtil.<QgcHomeMoreHeaderSecondBinding>inflate(inflater, R.layout.qgc_home_more_header_second, null, false, component);
  }

  public static QgcHomeMoreHeaderSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QgcHomeMoreHeaderSecondBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of a tree inflated from this layout.
    return (QgcHomeMoreHeaderSecondBinding)bind(component, view, R.layout.qgc_home_more_header_second);
  }
}
