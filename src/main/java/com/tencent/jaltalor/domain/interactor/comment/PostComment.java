/*
 * Posts a comment to one resource through the shared comment repository singleton, and turns a
 * failure into text for a toast. The caller sets the content and, when needed, the captcha ticket
 * and random string before calling execute. These fields are read only when execute runs.
 * getToastMsg is static and needs no instance.
 */
package com.tencent.jaltalor.domain.interactor.comment;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.repository.CommentRepositoryImpl;
import com.tencent.jaltalor.domain.repository.ICommentRepository;

import io.reactivex.Observable;

/**
 * 发表评论
 */
public class PostComment extends Usecase<CommentItem> {
    private final ICommentRepository mCommentRepository = CommentRepositoryImpl.getInstance();
    private final String mResourceId;
    private final String mResourceType;
    /**
     * Stays null until setContent is called; execute sends whatever value it holds at that moment.
     */
    private String mContent;

    // captch param
    private String mRandStr;
    /**
     * The ticket and random string are null until setToken is called, and they are passed to the
     * repository as they are.
     */
    private String mTicket;

    public PostComment(String resourceId, String resourceType) {
        mResourceId = resourceId;
        mResourceType = resourceType;
    }

    public PostComment setContent(String comment) {
        mContent = comment;
        return this;
    }

    public String getContent() {
        return mContent;
    }

    /**
     * Unlike setContent, this setter does not return this. Its parameters come in the order
     * ticket, then random string.
     */
    public void setToken(String ticket, String randStr) {
        mTicket = ticket;
        mRandStr = randStr;
    }

    @Override
    public Observable<CommentItem> execute() {
        return mCommentRepository.postComment(mResourceType, mResourceId, mContent, mTicket, mRandStr).compose(applySchedulers());
    }

    public static String getToastMsg(Throwable throwable) {
        // Starts from the generic string resource. Only a WnsBusinessException replaces it with
        // the exception's own error message, so any other throwable, including null, gives the
        // generic text.
        String toastMsg = BaseApplication.getString(R.string.post_comment_str_01);
        if (throwable instanceof WnsBusinessException) {
            toastMsg = ((WnsBusinessException) throwable).getErrorMsg();
        }
        return toastMsg;
    }
}
