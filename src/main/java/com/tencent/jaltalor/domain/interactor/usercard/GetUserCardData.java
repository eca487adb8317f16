/*
 * Use case that requests user card data for a uid, with an optional aid, from the anchor card
 * repository singleton, applying the base class schedulers to the result.
 */
package com.tencent.jaltalor.domain.interactor.usercard;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.usercard.UserCardData;
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl;

import io.reactivex.Observable;

public class GetUserCardData extends Usecase<UserCardData> {

    private long mUid;

    private long mAid;

    /**
     * With only a uid, aid 0 is passed to the repository.
     */
    public GetUserCardData(long uid) {
        this.mUid = uid;
        this.mAid = 0;
    }

    public GetUserCardData(long uid, long aid) {
        this.mUid = uid;
        this.mAid = aid;
    }

    @Override
    public Observable<UserCardData> execute() {
        return AnchorCardRepositoryImpl.getInstance().getUserCardData(mUid, mAid)
                .compose(applySchedulers());
    }
}
