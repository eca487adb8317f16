/*
 * Fetches recommended comments for one resource through an injected repository. All values,
 * including the count, are fixed at construction, and execute only adds the base scheduler
 * transform.
 */
package com.tencent.jaltalor.domain.interactor.comment;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.comment.CommentList;
import com.tencent.jaltalor.domain.repository.ICommentRepository;

import io.reactivex.Observable;

/**
 * 获取推荐评论
 */
public class GetRecommendComments extends Usecase<CommentList> {
    private ICommentRepository mCommentRepository;
    private final String mResourceId;
    private final String mResourceType;
    /**
     * The default of 5 is always overwritten by the constructor argument.
     */
    private int mCommentNum = 5;

    public GetRecommendComments(ICommentRepository repository, String resourceId, String resourceType, int commentNum) {
        mCommentRepository = repository;
        mResourceId = resourceId;
        mResourceType = resourceType;
        mCommentNum = commentNum;
    }

    @Override
    public Observable<CommentList> execute() {
        // Unlike GetComments and GetHotComments, no mapWnsObservable step comes before the
        // scheduler transform.
        return mCommentRepository.getRecommendComments(mResourceType, mResourceId, mCommentNum).compose(applySchedulers());
    }
}
