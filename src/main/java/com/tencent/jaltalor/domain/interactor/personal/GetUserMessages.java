/*
 * Pages through the user's messages from the shared personal repository, with a page size fixed at
 * construction and a page number that starts at 0 and is changed through setPageNo.
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.personal.UserMessages;
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IPersonalRepository;

import io.reactivex.Observable;

/**
 * 获取用户的消息
 */
public class GetUserMessages extends Usecase<UserMessages> {


     private IPersonalRepository mPersonalRepository;
     private int mPageSize;
     private int mPageNo    = 0;

    public GetUserMessages(int pageSize){
        mPersonalRepository = PersonalRepositoryImpl.getInstance();
        mPageSize = pageSize;
    }

    public GetUserMessages setPageNo(int pageNo) {
        mPageNo = pageNo;
        return this;
    }


    @Override
    public Observable<UserMessages> execute() {
        // Unlike the sibling use cases, no applySchedulers() transformer is composed here. The
        // stream runs and emits on whatever threads the repository Observable itself uses, so
        // subscribers must handle any thread switching.
        return mPersonalRepository.getUserMessages(mPageSize,mPageNo);
    }
}
