/*
 * Abstract binding for comment_newest_title that keeps that layout's one id-bearing TextView and
 * supplies static factories. Both inflate paths pass R.layout.comment_newest_title to
 * DataBindingUtil.inflate, and bind attaches a binding to a view that was already inflated.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.comment_newest_title. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class CommentNewestTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView newestCommentTitle;

  /**
   * Stores the TextView that the subclass found; the superclass receives the root and the count of
   * observed fields.
   */
  protected CommentNewestTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView newestCommentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newestCommentTitle = newestCommentTitle;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout params.
   */
  @NonNull
  public static CommentNewestTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentNewestTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The generic type argument fixes the return type, so callers get this class without a cast.
    return DataBindingUtil.<CommentNewestTitleBinding>inflate(inflater, R.layout.comment_newest_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommentNewestTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentNewestTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root is not attached to any container.
    return DataBindingUtil.<CommentNewestTitleBinding>inflate(inflater, R.layout.comment_newest_title, null, false, component);
  }

  /**
   * For a view already inflated from comment_newest_title; no inflation happens here.
   */
  public static CommentNewestTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommentNewestTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the view was inflated from comment_newest_title.
    return (CommentNewestTitleBinding)bind(component, view, R.layout.comment_newest_title);
  }
}
