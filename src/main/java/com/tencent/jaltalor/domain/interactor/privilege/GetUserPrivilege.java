/*
 * Loads a user's privilege record by uid, choosing between two repository calls by a flag set at
 * construction.
 */
package com.tencent.jaltalor.domain.interactor.privilege;

import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;
import com.tencent.jaltalor.component.danmaku.business.repository.UserPrivilegeRepositoryImpl;
import com.tencent.jaltalor.component.wns.Usecase;

import io.reactivex.Observable;

/**
 * 获取用户的权限信息
 */
public class GetUserPrivilege extends Usecase<UserPrivilege> {
    private long mUid;
    /**
     * Defaults to true, so the one-argument constructor always takes the getUserPrivilege path.
     */
    private boolean mUseCache = true;

    public GetUserPrivilege(long uid) {
        mUid = uid;
    }

    public GetUserPrivilege(long uid, boolean useCache) {
        mUid = uid;
        mUseCache = useCache;
    }

    @Override
    public Observable<UserPrivilege> execute() {
        // True calls getUserPrivilege and false calls getUserPrivilegeInfo; both results go
        // through applySchedulers.
        if (mUseCache) {
            return UserPrivilegeRepositoryImpl.getInstance().getUserPrivilege(mUid).compose(applySchedulers());
        } else {
            return UserPrivilegeRepositoryImpl.getInstance().getUserPrivilegeInfo(mUid).compose(applySchedulers());
        }
    }

}
