/*
 * Declares the typed view handles and the view-model slot for the quiz_end_dialog layout, plus the
 * static methods that produce a binding for it. Callers get an instance from inflate or bind,
 * which all pass this layout's resource id to DataBindingUtil. They then attach a
 * QuizEndDialogViewModel through setViewModel, which a concrete subclass implements. The
 * constructor stores views that are already located in final fields, so the handles never change
 * for the binding's life.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.quiz.QuizEndDialogViewModel;
import com.tencent.jaltalor.presentation.widget.LazyImageView;

public abstract class QuizEndDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final LazyImageView bannerImage;

  @NonNull
  public final BaseTextView bottomBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final TextView preContent;

  @NonNull
  public final TextView preContentDecorator;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final BaseTextView topBtn;

  @Bindable
  protected QuizEndDialogViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners for; each view argument is stored as given.
   */
  protected QuizEndDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout background, LazyImageView bannerImage,
      BaseTextView bottomBtn, TextView content, TextView postContent, TextView preContent,
      TextView preContentDecorator, LinearLayout textContainer, BaseTextView topBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bannerImage = bannerImage;
    this.bottomBtn = bottomBtn;
    this.content = content;
    this.postContent = postContent;
    this.preContent = preContent;
    this.preContentDecorator = preContentDecorator;
    this.textContainer = textContainer;
    this.topBtn = topBtn;
  }

  public abstract void setViewModel(@Nullable QuizEndDialogViewModel viewModel);

  @Nullable
  public QuizEndDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent; with attachToRoot true the inflated tree is
   * added to root, with false root only resolves layout parameters.
   */
  @NonNull
  public static QuizEndDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuizEndDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<QuizEndDialogBinding>inflate(inflater, R.layout.quiz_end_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QuizEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view's layout parameters are not resolved against any container and
   * the view stays unattached.
   */
  @NonNull
  public static QuizEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<QuizEndDialogBinding>inflate(inflater, R.layout.quiz_end_dialog, null, false, component);
  }

  public static QuizEndDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating one; the cast assumes that view
   * came from quiz_end_dialog.
   */
  public static QuizEndDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (QuizEndDialogBinding)bind(component, view, R.layout.quiz_end_dialog);
  }
}
