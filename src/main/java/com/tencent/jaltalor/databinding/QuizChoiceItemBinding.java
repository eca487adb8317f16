/*
 * Builds the typed binding for the quiz_choice_item layout, which only exposes views and holds no
 * bindable model. The six public fields give callers the choice text, chosen count, the editable
 * row and its text, a progress bar and the uneditable background view. Callers set contents
 * through these fields directly, since no view model is declared here. The inflate overloads fill
 * in defaults (default component, no parent, no attaching) and end in DataBindingUtil.inflate with
 * R.layout.quiz_choice_item; bind wraps a view that is already inflated.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.quiz.ProgressingBackgroundView;

public abstract class QuizChoiceItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView choiceContent;
  @NonNull
  public final TextView chosenCount;
  @NonNull
  public final LinearLayout editableChoice;
  @NonNull
  public final BaseTextView editableChoiceTv;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ProgressingBackgroundView uneditableChoice;

  /**
   * _localFieldCount is the number of observables the superclass may watch; the subclass passes 0
   * because no model is bound.
   */
  protected QuizChoiceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , TextView choiceContent
      , TextView chosenCount
      , LinearLayout editableChoice
      , BaseTextView editableChoiceTv
      , ProgressBar progressBar
      , ProgressingBackgroundView uneditableChoice
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceContent = choiceContent;
    this.chosenCount = chosenCount;
    this.editableChoice = editableChoice;
    this.editableChoiceTv = editableChoiceTv;
    this.progressBar = progressBar;
    this.uneditableChoice = uneditableChoice;
  }
  @NonNull
  public static QuizChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuizChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root; the caller adds it to a
    // container, for example a list row.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static QuizChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuizChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Every other inflate overload reaches this one.
    return DataBindingUtil.<QuizChoiceItemBinding>inflate(inflater, R.layout.quiz_choice_item, root, attachToRoot, bindingComponent);
  }

  public static QuizChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QuizChoiceItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id given here selects the binding class, so the view should come from
    // quiz_choice_item for the cast to hold.
    return (QuizChoiceItemBinding) bind(bindingComponent, view, R.layout.quiz_choice_item);
  }
}
