/*
 * Fetches a noble badge's detail for a level by trying memory, then the database, then the
 * network, keeping the first item found and applying the base class's schedulers. Static helpers
 * read the repository's SparseArray cache, keyed by level, directly and don't go through the
 * observable chain.
 */
package com.tencent.jaltalor.component.danmaku.business.interactor;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.component.danmaku.business.entity.NobleBadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.repository.UserPrivilegeRepositoryImpl;
import com.tencent.jaltalor.component.wns.Usecase;

import io.reactivex.Observable;

/**
 * 获取贵族勋章详情
 * @see GetBadgeDetail
 */
public class GetNobleBadgeDetail extends Usecase<NobleBadgeDetail> {

    private int mLevel;

    public GetNobleBadgeDetail(int level) {
        super();
        mLevel = level;
    }

    /**
     * All three repository calls run on every execute, whichever of them Observable.concat ends up using.
     */
    @Override
    public Observable<NobleBadgeDetail> execute() {
        UserPrivilegeRepositoryImpl repository = UserPrivilegeRepositoryImpl.getInstance();
        Observable<NobleBadgeDetail> memory = repository.getNobleBadgeDetailFromMemory(mLevel);
        Observable<NobleBadgeDetail> db = repository.getNobleBadgeDetailFromDb(mLevel);
        // A source is subscribed only after the one before it completes without an item, and
        // firstElement disposes after one item, so a memory hit leaves db and net unsubscribed; if
        // all three complete empty, the result completes with no item.
        Observable<NobleBadgeDetail> net = repository.getNobleBadgeDetailFromNet(mLevel);
        // 依次从内存、数据库、网络获取
        return Observable.concat(memory, db, net)
                .firstElement()
                .toObservable()
                .compose(applySchedulers());
    }

    public static SparseArray<NobleBadgeDetail> getNobleBadgeDetailCache() {
        return UserPrivilegeRepositoryImpl.getInstance().getNobleBadgeDetailFromCache();
    }

    @Nullable
    public static NobleBadgeDetail getNobleBadgeDetail(int level) {
        SparseArray<NobleBadgeDetail> details = getNobleBadgeDetailCache();
        // SparseArray.get returns null when the level has no entry, which matches the Nullable
        // contract.
        return details.get(level);
    }
}
