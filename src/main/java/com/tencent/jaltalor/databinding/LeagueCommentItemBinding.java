/*
 * Gives typed view access for the league_comment_item layout plus its single variable, viewModel,
 * a CommentItemViewModel. LeagueCommentItemBindingImpl fills deleteButton through the constructor,
 * keeps the model in mViewModel and writes the comment texts in its executeBindings. The static
 * factories go through DataBindingUtil with the layout id and return the concrete binding it
 * creates.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.league.CommentItemViewModel;

/**
 * Binding for R.layout.league_comment_item. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class LeagueCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final View deleteButton;

  /**
   * Set by setViewModel before a rebind is requested, and its comment field is read during
   * executeBindings. It is null until set.
   */
  @Bindable
  protected CommentItemViewModel mViewModel;

  /**
   * The concrete binding passes 0 for _localFieldCount, because it watches no observable fields.
   */
  protected LeagueCommentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
  }

  public abstract void setViewModel(@Nullable CommentItemViewModel viewModel);

  @Nullable
  public CommentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LeagueCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LeagueCommentItemBinding>inflate(inflater, R.layout.league_comment_item, root, attachToRoot, component);
  }

  /**
   * Uses a null root and attachToRoot false, so the caller must attach the returned root view and
   * give it layout params.
   */
  @NonNull
  public static LeagueCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LeagueCommentItemBinding>inflate(inflater, R.layout.league_comment_item, null, false, component);
  }

  public static LeagueCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding.bind returning the binding for league_comment_item, so view
   * should be the root of that layout.
   */
  public static LeagueCommentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LeagueCommentItemBinding)bind(component, view, R.layout.league_comment_item);
  }
}
