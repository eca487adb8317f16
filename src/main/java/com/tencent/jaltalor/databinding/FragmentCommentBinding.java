/*
 * Gives typed access to the comment fragment layout's two id-bearing views, a VideoCommentLayout
 * and a plain View. The inflate overloads all reach DataBindingUtil.inflate with
 * R.layout.fragment_comment. Where they are not passed, they fill in a null parent, a false attach
 * flag and the default DataBindingComponent. bind wraps a view already inflated from that layout,
 * and a subclass builds the instance and hands both views to the protected constructor.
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
import com.tencent.jaltalor.presentation.widget.video.comment.VideoCommentLayout;

/**
 * Binding for R.layout.fragment_comment. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class FragmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final VideoCommentLayout commentLayout;

  /**
   * Typed only as View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View commentView;

  /**
   * The subclass passes commentLayout from slot 1 and commentView from slot 2 of its bindings
   * array, in this parameter order.
   */
  protected FragmentCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, VideoCommentLayout commentLayout, View commentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentView = commentView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentCommentBinding>inflate(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentCommentBinding>inflate(inflater, R.layout.fragment_comment, null, false, component);
  }

  public static FragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects the root of an inflated fragment_comment.
    return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
  }
}
