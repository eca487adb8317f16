/*
 * Wraps one quiz answer as a use case: the constructor stores the answer, and execute passes it to
 * the quiz repository's answerQuestion and returns that Observable after composing the base
 * class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.quiz;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.quiz.QuizAnswer;
import com.tencent.jaltalor.data.model.quiz.QuizAnswerResult;
import com.tencent.jaltalor.data.repository.QuizRepositoryImpl;

import io.reactivex.Observable;

public class AnswerQuestion extends Usecase<QuizAnswerResult> {

  private QuizAnswer mUserAnswer;

  public AnswerQuestion(QuizAnswer userAnswer) {
    mUserAnswer = userAnswer;
  }

  @Override
  public Observable<QuizAnswerResult> execute() {
    return QuizRepositoryImpl.getInstance().answerQuestion(mUserAnswer).compose(applySchedulers());
  }
}
