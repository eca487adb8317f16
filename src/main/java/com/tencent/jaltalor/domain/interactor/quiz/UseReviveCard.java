/*
 * Sends a revive-card request for the quiz id stored by the constructor to the quiz repository,
 * and returns the resulting QuizReviveResult stream with applySchedulers composed on.
 */
package com.tencent.jaltalor.domain.interactor.quiz;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.quiz.QuizReviveResult;
import com.tencent.jaltalor.data.repository.QuizRepositoryImpl;

import io.reactivex.Observable;

public class UseReviveCard extends Usecase<QuizReviveResult> {

  private String mQuizId;

  public UseReviveCard(String quizId) {
    mQuizId = quizId;
  }

  @Override
  public Observable<QuizReviveResult> execute() {
    return QuizRepositoryImpl.getInstance().useReviveCard(mQuizId).compose(applySchedulers());
  }
}
