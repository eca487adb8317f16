/*
 * Gives typed access to a LinearLayout and a TextView from comment_layout_head, with no bound
 * variables. The inflate overloads build the layout either under an optional parent or unattached.
 * The bind overloads wrap a tree inflated elsewhere. Overloads that omit a DataBindingComponent
 * supply DataBindingUtil's default, and the concrete subclass created by DataBindingUtil passes
 * both views to the protected constructor.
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
 * Binding for R.layout.comment_layout_head. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class CommentLayoutHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hotCommentList;

  @NonNull
  public final TextView hotCommentTitle;

  /**
   * Views are assigned in parameter order: the LinearLayout first, then the TextView.
   */
  protected CommentLayoutHeadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout hotCommentList, TextView hotCommentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotCommentList = hotCommentList;
    this.hotCommentTitle = hotCommentTitle;
  }

  @NonNull
  public static CommentLayoutHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentLayoutHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates comment_layout_head and returns its concrete binding. The tree is
    // attached only when attachToRoot is true.
    return DataBindingUtil.<CommentLayoutHeadBinding>inflate(inflater, R.layout.comment_layout_head, root, attachToRoot, component);
  }

  @NonNull
  public static CommentLayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentLayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the root's layout_ attributes are not resolved, so the caller must
    // supply layout parameters.
    return DataBindingUtil.<CommentLayoutHeadBinding>inflate(inflater, R.layout.comment_layout_head, null, false, component);
  }

  public static CommentLayoutHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommentLayoutHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects view to be the root of comment_layout_head, and casts the result to this type.
    return (CommentLayoutHeadBinding)bind(component, view, R.layout.comment_layout_head);
  }
}
