/*
 * Declares the binding type for the comment_layout layout, with three public view fields and
 * static factories. Each inflate overload either receives a DataBindingComponent or falls back to
 * the default one, then ends in DataBindingUtil.inflate with comment_layout. bind works on a view
 * that has already been inflated.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

public abstract class CommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView commentNone;

  @NonNull
  public final RecyclerView newestCommentList;

  @NonNull
  public final PullToRefreshEx pullRefresh;

  /**
   * _localFieldCount is the number of observables the subclass can watch. The three views come
   * from the subclass after it maps the layout.
   */
  protected CommentLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseTextView commentNone, RecyclerView newestCommentList, PullToRefreshEx pullRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentNone = commentNone;
    this.newestCommentList = newestCommentList;
    this.pullRefresh = pullRefresh;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommentLayoutBinding>inflate(inflater, R.layout.comment_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommentLayoutBinding>inflate(inflater, R.layout.comment_layout, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from comment_layout, using the default component.
   */
  public static CommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommentLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view comes from this layout, which is the layout id passed to bind.
    return (CommentLayoutBinding)bind(bindingComponent, view, R.layout.comment_layout);
  }
}
