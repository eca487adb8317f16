/*
 * Fetches the fans-guardian rank for one anchor from the repository singleton, with the anchor id
 * fixed when the use case is built.
 */
package com.tencent.jaltalor.domain.interactor.guardian;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.guardian.FansGuardianRank;
import com.tencent.jaltalor.data.repository.FansGuardianRepositoryImpl;

import io.reactivex.Observable;

public class GetFansGuardianRank extends Usecase<FansGuardianRank> {
    /**
     * Only the constructor sets this, so each instance queries one anchor.
     */
    private long anchorId;

    public GetFansGuardianRank(long anchorId) {
        this.anchorId = anchorId;
    }

    @Override
    public Observable<FansGuardianRank> execute() {
        return FansGuardianRepositoryImpl.getInstance().getRank(anchorId).compose(applySchedulers());
    }
}
