/*
 * Asks the quiz repository for a Boolean result tied to the quiz id given at construction, and
 * returns that stream with applySchedulers composed on.
 */
package com.tencent.jaltalor.domain.interactor.quiz;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.QuizRepositoryImpl;

import io.reactivex.Observable;

public class GetUserQuizResult extends Usecase<Boolean> {

    private String mQuizId;

    public GetUserQuizResult(String quizId) {
        mQuizId = quizId;
    }

    @Override
    public Observable<Boolean> execute() {
        return QuizRepositoryImpl.getInstance().getUserQuizResult(mQuizId).compose(applySchedulers());
    }
}
