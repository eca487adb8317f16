/*
 * Abstract binding for comment_list_layout that holds seven of that layout's views and offers
 * static factories for it. Every inflate overload ends in DataBindingUtil.inflate with this
 * layout's resource id and returns the result typed as this class. bind wraps a view that was
 * already inflated and creates no views. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.comment_list_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class CommentListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentList;

  @NonNull
  public final TextView commentMore;

  @NonNull
  public final TextView commentNone;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTitle;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  /**
   * Receives views the subclass has already looked up and only stores them; _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected CommentListLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout commentList, TextView commentMore, TextView commentNone, TextView commentText, TextView commentTitle, View divider, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.commentMore = commentMore;
    this.commentNone = commentNone;
    this.commentText = commentText;
    this.commentTitle = commentTitle;
    this.divider = divider;
    this.titleView = titleView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static CommentListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is passed through unchanged; this and the two-argument form below are where
   * every inflate path ends.
   */
  @NonNull
  public static CommentListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<CommentListLayoutBinding>inflate(inflater, R.layout.comment_list_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static CommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null and false here matches the parentless case of the four-argument form.
    return DataBindingUtil.<CommentListLayoutBinding>inflate(inflater, R.layout.comment_list_layout, null, false, component);
  }

  /**
   * Unlike inflate, this creates no views; it binds a view already inflated from
   * comment_list_layout.
   */
  public static CommentListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommentListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the cast to
    // this class holds only when the view comes from that layout.
    return (CommentListLayoutBinding)bind(component, view, R.layout.comment_list_layout);
  }
}
