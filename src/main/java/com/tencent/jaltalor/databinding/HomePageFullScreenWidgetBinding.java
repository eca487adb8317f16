/*
 * Gives typed access to the close ImageView, the detail View and the pendant SimpleDraweeView of
 * the home_page_full_screen_widget layout. A caller either inflates the layout through an inflate
 * overload or wraps views already inflated from it with bind. Each path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.home_page_full_screen_widget, and
 * the data binding mapper then builds the concrete subclass that fills the fields. Overloads that
 * take no DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so both forms reach the
 * same code.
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
 * Binding for R.layout.home_page_full_screen_widget. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class HomePageFullScreenWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final View detail;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView pendant;

  protected HomePageFullScreenWidgetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView close, View detail, com.facebook.drawee.view.SimpleDraweeView pendant) {
    // _localFieldCount is the number of observable fields the base class tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.detail = detail;
    this.pendant = pendant;
  }

  @NonNull
  public static HomePageFullScreenWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageFullScreenWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies the layout parameters for the inflated root view; when attachToRoot is true
    // the views are also added to root, and the binding is still what comes back.
    return DataBindingUtil.<HomePageFullScreenWidgetBinding>inflate(inflater, R.layout.home_page_full_screen_widget, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageFullScreenWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageFullScreenWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false leave the new views detached, so the caller has to add getRoot() to
    // a parent itself.
    return DataBindingUtil.<HomePageFullScreenWidgetBinding>inflate(inflater, R.layout.home_page_full_screen_widget, null, false, component);
  }

  public static HomePageFullScreenWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomePageFullScreenWidgetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the mapper which binding class to build for view, and the cast narrows
    // the ViewDataBinding it returns.
    return (HomePageFullScreenWidgetBinding)bind(component, view, R.layout.home_page_full_screen_widget);
  }
}
