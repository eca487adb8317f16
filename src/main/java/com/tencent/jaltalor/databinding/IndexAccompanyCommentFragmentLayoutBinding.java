/*
 * Gives typed access to the container FrameLayout of the index_accompany_comment_fragment_layout
 * layout, the one view there with an id. Both inflate paths reach DataBindingUtil.inflate, and
 * both bind paths reach ViewDataBinding.bind, each with
 * R.layout.index_accompany_comment_fragment_layout, so the data binding mapper can build the
 * matching concrete subclass. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.index_accompany_comment_fragment_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class IndexAccompanyCommentFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected IndexAccompanyCommentFragmentLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    // _localFieldCount is the number of observable fields for the base class to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static IndexAccompanyCommentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexAccompanyCommentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the views are added to root and the binding is still returned; with
    // false, root gives only layout parameters.
    return DataBindingUtil.<IndexAccompanyCommentFragmentLayoutBinding>inflate(inflater, R.layout.index_accompany_comment_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IndexAccompanyCommentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexAccompanyCommentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Nothing is attached here, so the caller places getRoot() in a parent itself.
    return DataBindingUtil.<IndexAccompanyCommentFragmentLayoutBinding>inflate(inflater, R.layout.index_accompany_comment_fragment_layout, null, false, component);
  }

  public static IndexAccompanyCommentFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IndexAccompanyCommentFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast narrows the ViewDataBinding that the mapper builds for this layout id.
    return (IndexAccompanyCommentFragmentLayoutBinding)bind(component, view, R.layout.index_accompany_comment_fragment_layout);
  }
}
