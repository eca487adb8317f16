/*
 * Pages through a user's fans. The uid and page size are fixed in the constructor and setPageNo
 * moves between pages. execute hands all three to the shared personal repository under the base
 * class's applySchedulers().
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.personal.UserFans;
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IPersonalRepository;

import io.reactivex.Observable;

/**
 * 获取用户粉丝
 */
public class GetUserFans extends Usecase<UserFans> {

    /**
     * There is no setter for the uid, so listing another user's fans needs a new instance;
     * GetUserFollows, by contrast, offers setUid.
     */
    long mUid;
    private IPersonalRepository mPersonalRepository;
    private int mPageSize;
    private int mPageNo = 0;

    public GetUserFans(long uid,int pageSize){
        mPersonalRepository = PersonalRepositoryImpl.getInstance();
        mPageSize = pageSize;
        mUid = uid;
    }

    @Override
    public Observable<UserFans> execute() {
        return mPersonalRepository.getUserFans(mUid,mPageSize,mPageNo).compose(applySchedulers());
    }

    public GetUserFans setPageNo(int pageNo) {
        mPageNo = pageNo;
        return this;
    }
}
