/*
 * Likes or unlikes one comment through the shared comment repository singleton, chosen by the flag
 * given at construction. Both branches pass type, id and comment id in the same order and return
 * the repository's CommentItem stream on the base schedulers.
 */
package com.tencent.jaltalor.domain.interactor.comment;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.repository.CommentRepositoryImpl;
import com.tencent.jaltalor.domain.repository.ICommentRepository;

import io.reactivex.Observable;

/**
 * 点赞评论
 */
public class LikeComment extends Usecase<CommentItem> {
    private String mResourceId;
    private String mResourceType;
    private String mCommentId = "";
    /**
     * true sends a like request and false sends an unlike request.
     */
    private boolean mLike;

    public LikeComment(String resourceId, String resourceType, String commentId, boolean like) {
        mResourceId = resourceId;
        mResourceType = resourceType;
        mCommentId = commentId;
        mLike = like;
    }

    @Override
    public Observable<CommentItem> execute() {
        // The repository is taken from the singleton on each call rather than passed in.
        ICommentRepository repository = CommentRepositoryImpl.getInstance();
        if (mLike) {
            return repository.likeComment(mResourceType, mResourceId, mCommentId).compose(applySchedulers());
        } else {
            return repository.unlikeComment(mResourceType, mResourceId, mCommentId).compose(applySchedulers());
        }
    }
}
