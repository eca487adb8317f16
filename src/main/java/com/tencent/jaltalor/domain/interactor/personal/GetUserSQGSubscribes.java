/*
 * Pages through the user's SQG subscriptions from the shared PersonalRepositoryImpl. The page size
 * is fixed at construction; the page number defaults to 0 and is changed through the chainable
 * setPageNo before calling execute, which applies the base class's applySchedulers().
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.personal.UserSQGSubscribes;
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IPersonalRepository;

import io.reactivex.Observable;

/**
 * 获取用户订阅的观点
 */
public class GetUserSQGSubscribes extends Usecase<UserSQGSubscribes> {

    private IPersonalRepository mPersonalRepository;
    private int mPageSize;
    private int mPageNo    = 0;

    public GetUserSQGSubscribes(int pageSize){
        mPersonalRepository = PersonalRepositoryImpl.getInstance();
        mPageSize = pageSize;
    }

    public GetUserSQGSubscribes setPageNo(int pageNo) {
        mPageNo = pageNo;
        return this;
    }

    @Override
    public Observable<UserSQGSubscribes> execute() {
        // The current page number is copied into the call when execute runs, so fetch the next
        // page with setPageNo(n + 1).execute() rather than resubscribing to an earlier Observable.
        return mPersonalRepository.getUserSQGSubscribes(mPageSize,mPageNo).compose(applySchedulers());
    }

}
