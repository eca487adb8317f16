/*
 * Describes the video tab's search layout for data binding. The binding exposes one search view
 * and has no variables. Static helpers inflate the layout or bind an existing view of it, and the
 * subclass supplies the view.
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
import com.tencent.jaltalor.presentation.widget.SearchView;

public abstract class VideoTabSearchBinding extends ViewDataBinding {
  /**
   * Found by its id in the inflated layout and set once in the constructor.
   */
  @NonNull
  public final SearchView headerSearchViewLayout;

  /**
   * The subclass passes 0 as the field count because it observes nothing.
   */
  protected VideoTabSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SearchView headerSearchViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSearchViewLayout = headerSearchViewLayout;
  }

  @NonNull
  public static VideoTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VideoTabSearchBinding>inflate(inflater, R.layout.video_tab_search, root, attachToRoot, component);
  }

  @NonNull
  public static VideoTabSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root of the layout gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VideoTabSearchBinding>inflate(inflater, R.layout.video_tab_search, null, false, component);
  }

  public static VideoTabSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoTabSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from this same layout.
    return (VideoTabSearchBinding)bind(component, view, R.layout.video_tab_search);
  }
}
