package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.quiz.QuizAnswer;
import com.tencent.jaltalor.data.model.quiz.QuizAnswerResult;
import com.tencent.jaltalor.data.model.quiz.QuizDetail;
import com.tencent.jaltalor.data.model.quiz.QuizReviveResult;

import io.a.ab;

/**
 * Rooms are keyed by a long id, but users by a String uid.
 */
public interface IQuizRepositoryImpl {
    ab<QuizDetail> getQuizDetail(long roomId);

    ab<QuizAnswerResult> answerQuestion(QuizAnswer quizAnswer);

    ab<QuizReviveResult> useReviveCard(String uid);

    ab<Boolean> getUserQuizResult(String uid);
}
