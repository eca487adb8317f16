/*
 * Declares the typed view handles for the quiz_question_dialog layout, plus a slot for a
 * QuizQuestionDialogViewModel. The handles cover the question text, a RecyclerView of choices,
 * several progress, revive and state views, and a QGameLottieView. Instances come from the static
 * inflate and bind methods, which all pass this layout's id to DataBindingUtil. The model is
 * attached afterwards through setViewModel, which is left abstract. Every view field is final and
 * marked non-null, so once the constructor stores them they never change.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.QGameLottieView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.quiz.ProgressingBackgroundView;
import com.tencent.jaltalor.presentation.viewmodels.quiz.QuizQuestionDialogViewModel;
import com.tencent.jaltalor.presentation.viewmodels.quiz.RoundProgressView;
import com.tencent.jaltalor.presentation.viewmodels.quiz.SectorClipView;
import com.tencent.jaltalor.presentation.widget.LazyImageView;

/**
 * Abstract, so the wiring from the model to the views lives in a subclass; this class only exposes
 * the views and the factory methods.
 */
public abstract class QuizQuestionDialogBinding extends ViewDataBinding {
  @NonNull
  public final LazyImageView backgroundView;

  @NonNull
  public final RecyclerView choicesList;

  @NonNull
  public final TextView countingText;

  @NonNull
  public final TextView lastQuestionInfo;

  @NonNull
  public final QGameLottieView lottieView;

  @NonNull
  public final TextView multiplier;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SectorClipView progressView;

  @NonNull
  public final FrameLayout questionBoard;

  @NonNull
  public final RelativeLayout questionContentContainer;

  @NonNull
  public final RelativeLayout questionStateContainer;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final LinearLayout reviveContainer;

  @NonNull
  public final TextView reviveCount;

  @NonNull
  public final ProgressingBackgroundView reviveProgressView;

  @NonNull
  public final LazyImageView reviveStaticView;

  @NonNull
  public final FrameLayout stateIconContainer;

  @NonNull
  public final RoundProgressView stateProgressView;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final ImageView stateView;

  @NonNull
  public final LinearLayout stateViewContainer;

  @Bindable
  protected QuizQuestionDialogViewModel mViewModel;

  /**
   * Receives views that are already located, in the order of these parameters; _localFieldCount is
   * the number of observable fields the subclass will watch.
   */
  protected QuizQuestionDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LazyImageView backgroundView, RecyclerView choicesList,
      TextView countingText, TextView lastQuestionInfo, QGameLottieView lottieView,
      TextView multiplier, ProgressBar progressBar, SectorClipView progressView,
      FrameLayout questionBoard, RelativeLayout questionContentContainer,
      RelativeLayout questionStateContainer, TextView questionText, LinearLayout reviveContainer,
      TextView reviveCount, ProgressingBackgroundView reviveProgressView,
      LazyImageView reviveStaticView, FrameLayout stateIconContainer,
      RoundProgressView stateProgressView, TextView stateText, ImageView stateView,
      LinearLayout stateViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.choicesList = choicesList;
    this.countingText = countingText;
    this.lastQuestionInfo = lastQuestionInfo;
    this.lottieView = lottieView;
    this.multiplier = multiplier;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.questionBoard = questionBoard;
    this.questionContentContainer = questionContentContainer;
    this.questionStateContainer = questionStateContainer;
    this.questionText = questionText;
    this.reviveContainer = reviveContainer;
    this.reviveCount = reviveCount;
    this.reviveProgressView = reviveProgressView;
    this.reviveStaticView = reviveStaticView;
    this.stateIconContainer = stateIconContainer;
    this.stateProgressView = stateProgressView;
    this.stateText = stateText;
    this.stateView = stateView;
    this.stateViewContainer = stateViewContainer;
  }

  /**
   * Abstract: the subclass decides how a newly set model reaches the views.
   */
  public abstract void setViewModel(@Nullable QuizQuestionDialogViewModel viewModel);

  @Nullable
  public QuizQuestionDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only resolves layout
   * parameters.
   */
  @NonNull
  public static QuizQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuizQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<QuizQuestionDialogBinding>inflate(inflater, R.layout.quiz_question_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QuizQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, layout parameters of the root view are not resolved and the view is returned
   * unattached.
   */
  @NonNull
  public static QuizQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<QuizQuestionDialogBinding>inflate(inflater, R.layout.quiz_question_dialog, null, false, component);
  }

  public static QuizQuestionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from quiz_question_dialog rather than inflating one; the cast
   * assumes that layout.
   */
  public static QuizQuestionDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (QuizQuestionDialogBinding)bind(component, view, R.layout.quiz_question_dialog);
  }
}
