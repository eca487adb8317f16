/*
 * Fetches the detail of an identity level through the same memory, database and network chain as
 * the badge use cases, keeping the first item and applying the base class's schedulers. Two static
 * overloads read the repository's cache: one returns the whole string-keyed map, the other a
 * single entry by level.
 */
package com.tencent.jaltalor.component.danmaku.business.interactor;

import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail;
import com.tencent.jaltalor.component.danmaku.business.repository.UserPrivilegeRepositoryImpl;
import com.tencent.jaltalor.component.wns.Usecase;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 获取身份等级详情
 */

public class GetPrivilegeDetail extends Usecase<PrivilegeDetail> {

    private int mLevel;

    public GetPrivilegeDetail(int level) {
        super();
        mLevel = level;
    }

    /**
     * All three repository calls run on every execute, whichever of them Observable.concat ends up using.
     */
    @Override
    public Observable<PrivilegeDetail> execute() {
        UserPrivilegeRepositoryImpl repository = UserPrivilegeRepositoryImpl.getInstance();
        Observable<PrivilegeDetail> memory = repository.getPrivilegeDetailFromMemory(mLevel);
        Observable<PrivilegeDetail> db = repository.getPrivilegeDetailFromDb(mLevel);
        // The sources are tried strictly in order; a later one is subscribed only if all earlier
        // ones complete without emitting, and at most one item reaches the subscriber.
        Observable<PrivilegeDetail> net = repository.getPrivilegeDetailFromNet(mLevel);
        // 依次从内存、数据库、网络获取
        return Observable.concat(memory, db, net)
                .firstElement()
                .toObservable()
                .compose(applySchedulers());
    }

    public static HashMap<String, PrivilegeDetail> getPrivilegeDetailCache() {
        return UserPrivilegeRepositoryImpl.getInstance().getPrivilegeDetailFromCache();
    }

    /**
     * Unlike the map overload, this one calls a static repository method and doesn't fetch the
     * repository instance.
     */
    public static PrivilegeDetail getPrivilegeDetailCache(int level) {
        return UserPrivilegeRepositoryImpl.getPrivilegeDetailFromCache(level);
    }

}
