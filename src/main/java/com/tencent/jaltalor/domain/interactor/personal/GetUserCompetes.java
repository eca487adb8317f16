/*
 * Pages through the user's competitions. The page size is fixed at construction and the page
 * number is set through the chainable setPageNo. execute passes both to the shared personal
 * repository and applies the base class's applySchedulers().
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.personal.UserCompetes;
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IPersonalRepository;

import io.reactivex.Observable;

/**
 * 获取比赛列表
 */

public class GetUserCompetes extends Usecase<UserCompetes> {


    private IPersonalRepository mPersonalRepository;
    private int mPageSize;
    /**
     * Starts at 0 and is read when execute is called. Ints are passed by value, so
     * setPageNo(2).execute() requests page 2, while a setPageNo made after execute does not change
     * an Observable already returned.
     */
    private int mPageNo = 0;

    public GetUserCompetes(int pageSize) {
        mPersonalRepository = PersonalRepositoryImpl.getInstance();
        mPageSize = pageSize;
    }

    public GetUserCompetes setPageNo(int pageNo) {
        mPageNo = pageNo;
        return this;
    }

    @Override
    public Observable<UserCompetes> execute() {
        return mPersonalRepository.getUserCompetes(mPageSize, mPageNo).compose(applySchedulers());
    }
}
