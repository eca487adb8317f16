/*
 * Fetches a badge's detail for one badge id and level by trying memory, then the database, then
 * the network, and also offers static reads of the repository's in-memory map. execute gets three
 * source observables from the shared repository and joins them in that order. It keeps only the
 * first item that any of them emits, then applies the base class's schedulers.
 */
package com.tencent.jaltalor.component.danmaku.business.interactor;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.component.danmaku.business.entity.BadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.repository.UserPrivilegeRepositoryImpl;
import com.tencent.jaltalor.component.wns.Usecase;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 获取勋章详情
 */

public class GetBadgeDetail extends Usecase<BadgeDetail> {

    /**
     * The badge id and level are set in the constructor and passed unchanged to all three
     * repository lookups.
     */
    private int mBadgeId;
    private int mLevel;

    public GetBadgeDetail(int badgeId, int level) {
        super();
        mBadgeId = badgeId;
        mLevel = level;
    }

    /**
     * All three repository calls run on every execute, before Observable.concat decides which of their results
     * is used.
     */
    @Override
    public Observable<BadgeDetail> execute() {
        UserPrivilegeRepositoryImpl repository = UserPrivilegeRepositoryImpl.getInstance();
        Observable<BadgeDetail> memory = repository.getBadgeDetailFromMemory(mBadgeId, mLevel);
        Observable<BadgeDetail> db = repository.getBadgeDetailFromDb(mBadgeId, mLevel);
        // concat subscribes to a source only after the one before it completes, and firstElement
        // disposes after one item, so a memory hit leaves db and net unsubscribed; if every source
        // completes empty, the result completes with no item.
        Observable<BadgeDetail> net = repository.getBadgeDetailFromNet(mBadgeId, mLevel);
        // 依次从内存、数据库、网络获取
        return Observable.concat(memory, db, net)
                .firstElement()
                .toObservable()
                .compose(applySchedulers());
    }

    public static HashMap<String, BadgeDetail> getBadgeDetailCache() {
        return UserPrivilegeRepositoryImpl.getInstance().getBadgeDetailFromCache();
    }

    @Nullable
    public static BadgeDetail getBadgeDetail(String key) {
        HashMap<String, BadgeDetail> details = getBadgeDetailCache();
        // Returns null both when the key is absent and when it maps to null.
        if (details.containsKey(key)) {
            return details.get(key);
        }
        return null;
    }
}
