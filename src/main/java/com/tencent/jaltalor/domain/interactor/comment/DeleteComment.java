/*
 * Deletes one comment through the shared comment repository singleton, using the three values
 * fixed at construction, and returns the result stream with the base class's scheduler transform
 * applied.
 */
package com.tencent.jaltalor.domain.interactor.comment;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.CommentRepositoryImpl;

import io.reactivex.Observable;

/**
 * 删除评论
 */
public class DeleteComment extends Usecase<String> {
    private String mResourceId;
    private String mResourceType;
    /**
     * The empty default is always replaced by the constructor argument, which may itself be null.
     */
    private String mCommentId = "";

    public DeleteComment(String resourceId, String resourceType, String commentId) {
        mResourceId = resourceId;
        mResourceType = resourceType;
        mCommentId = commentId;
    }

    @Override
    public Observable<String> execute() {
        // The repository takes type before id, the reverse of the constructor's order.
        return CommentRepositoryImpl.getInstance().deleteComment(mResourceType, mResourceId, mCommentId).compose(applySchedulers());
    }
}
