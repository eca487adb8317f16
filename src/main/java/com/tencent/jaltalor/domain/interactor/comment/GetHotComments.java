/*
 * Fetches hot comments for one resource by a start offset and a count, not by a comment id. The
 * start index and the count are set through chainable setters before either entry point is called.
 * execute maps and schedules the repository result, while getUnionObservable hands back the
 * unmapped request wrapper.
 */
package com.tencent.jaltalor.domain.interactor.comment;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.comment.CommentList;
import com.tencent.jaltalor.domain.repository.ICommentRepository;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetHotListReq;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetHotListRsp;

import io.reactivex.Observable;

public class GetHotComments extends Usecase<CommentList> {
    private ICommentRepository mCommentRepository;
    private final String mResourceId;
    private final String mResourceType;
    private String mLastCommentId = "";
    private int mCommentNum = 10;
    /**
     * Zero-based start index. With the default count of 10, setStartIndex(10) asks for items 10 to
     * 19, the second batch of ten.
     */
    private int mStart = 0;

    public GetHotComments(ICommentRepository repository, String resourceId, String resourceType) {
        mCommentRepository = repository;
        mResourceId = resourceId;
        mResourceType = resourceType;
    }

    /**
     * 设置其实位置，从0开始，与commentNum配置拉取条目
     */
    public GetHotComments setStartIndex(int start) {
        mStart = start;
        return this;
    }

    /**
     * 设置拉取的条数,默认10条
     */
    public GetHotComments setCommentNum(int commentNum) {
        mCommentNum = commentNum;
        return this;
    }

    @Override
    public Observable<CommentList> execute() {
        // Uses the same argument order as getUnionObservable, so both issue the same request for
        // the same field values.
        return mCommentRepository.getHotComments(mResourceType, mResourceId, mStart, mCommentNum)
                .mapWnsObservable().compose(applySchedulers());
    }

    @Override
    public UnionObservable<SCommentGetHotListReq, SCommentGetHotListRsp, CommentList> getUnionObservable() {
        return mCommentRepository.getHotComments(mResourceType, mResourceId, mStart, mCommentNum);
    }
}
