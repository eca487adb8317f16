/*
 * Fetches comments for one resource through an injected repository. The last comment id and the
 * count are set through chainable setters, and they must be set before execute or
 * getUnionObservable is called. Both entry points build the same repository request from whatever
 * the fields hold at that moment.
 */
package com.tencent.jaltalor.domain.interactor.comment;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.comment.CommentList;
import com.tencent.jaltalor.domain.repository.ICommentRepository;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetListReq;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetListRsp;

import io.reactivex.Observable;

/**
 * 拉取评论
 */
public class GetComments extends Usecase<CommentList> {
    private ICommentRepository mCommentRepository;
    private final String mResourceId;
    private final String mResourceType;
    /**
     * Sent as the empty string unless setLastCommentId is called before the request is built.
     */
    private String mLastCommentId = "";
    private int mCommentNum = 10;

    public GetComments(ICommentRepository repository, String resourceId, String resourceType) {
        mCommentRepository = repository;
        mResourceId = resourceId;
        mResourceType = resourceType;
    }

    public GetComments setLastCommentId(String lastCommentId) {
        mLastCommentId = lastCommentId;
        return this;
    }

    /**
     * 设置拉取的条数,默认10条
     */
    public GetComments setCommentNum(int commentNum) {
        mCommentNum = commentNum;
        return this;
    }

    @Override
    public Observable<CommentList> execute() {
        // mapWnsObservable turns the repository's request wrapper into a plain CommentList stream
        // before the scheduler transform is applied.
        return mCommentRepository.getComments(mResourceType, mResourceId, mLastCommentId, mCommentNum)
                .mapWnsObservable().compose(applySchedulers());
    }

    @Override
    public UnionObservable<SCommentGetListReq, SCommentGetListRsp, CommentList> getUnionObservable() {
        // Returns the raw wrapper, typed with its request and response, without the mapping and
        // scheduler transform that execute adds.
        return mCommentRepository.getComments(mResourceType, mResourceId, mLastCommentId, mCommentNum);
    }
}
