/*
 * Requests quiz details for one anchor id through the quiz repository and returns the stream with
 * applySchedulers composed on. The nested listener interface gives a callback shape for handing a
 * finished QuizDetail to a caller.
 */
package com.tencent.jaltalor.domain.interactor.quiz;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.quiz.QuizDetail;
import com.tencent.jaltalor.data.repository.QuizRepositoryImpl;

import io.reactivex.Observable;

public class GetQuizDetail extends Usecase<QuizDetail> {
    private long mAnchorId;

    public GetQuizDetail(long anchorId) {
        mAnchorId = anchorId;
    }

    @Override
    public Observable<QuizDetail> execute() {
        return QuizRepositoryImpl.getInstance().getQuizDetail(mAnchorId).compose(applySchedulers());
    }

    public interface OnSuccessListener {
        void onSuccess(QuizDetail quizDetail);
    }
}
