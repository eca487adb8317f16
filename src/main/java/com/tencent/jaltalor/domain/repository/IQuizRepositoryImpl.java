/*
 * Declares quiz calls as Observables: fetching a room's quiz detail, submitting an answer, using a
 * revive card for a uid, and checking a user's quiz result as a Boolean.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.quiz.QuizAnswer;
import com.tencent.jaltalor.data.model.quiz.QuizAnswerResult;
import com.tencent.jaltalor.data.model.quiz.QuizDetail;
import com.tencent.jaltalor.data.model.quiz.QuizReviveResult;

import io.reactivex.Observable;

public interface IQuizRepositoryImpl {
    Observable<QuizDetail> getQuizDetail(long roomId);

    Observable<QuizAnswerResult> answerQuestion(QuizAnswer quizAnswer);

    Observable<QuizReviveResult> useReviveCard(String uid);

    Observable<Boolean> getUserQuizResult(String uid);
}
