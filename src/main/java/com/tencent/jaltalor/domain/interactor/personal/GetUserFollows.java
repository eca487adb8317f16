/*
 * Pages through the accounts followed by the given uid. Uid, page size and page number go to the
 * shared personal repository, with the base class's applySchedulers() applied to the result.
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.personal.UserFollows;
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IPersonalRepository;

import io.reactivex.Observable;

/**
 * 获取用户或者我己关注的主播
 */
public class GetUserFollows extends Usecase<UserFollows> {

    long mUid;
    private IPersonalRepository mPersonalRepository;
    private int mPageSize;
    private int mPageNo = 0;
    public GetUserFollows(long uid,int pageSize){
        mPersonalRepository = PersonalRepositoryImpl.getInstance();
        mPageSize = pageSize;
        mUid = uid;
    }

    /**
     * Both setters return this, so one instance can be retargeted, e.g.
     * setUid(id).setPageNo(1).execute(). The values are read when execute runs, not when the
     * returned Observable is subscribed.
     */
    public GetUserFollows setUid(long uid) {
        mUid     = uid;
        return this;
    }

    public GetUserFollows setPageNo(int pageNo) {
        mPageNo   = pageNo;
        return this;
    }

    @Override
    public Observable<UserFollows> execute() {
        return mPersonalRepository.getUserFollows(mUid,mPageSize,mPageNo).compose(applySchedulers());
    }


}
