/*
 * Fetches one anchor's fans-guardian status from the repository singleton and passes it through
 * the base class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.guardian;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.repository.FansGuardianRepositoryImpl;

import io.reactivex.Observable;

public class GetFansGuardianStatus extends Usecase<FansGuardianStatus> {
    /**
     * Assigned once in the constructor; to query another anchor, create a new instance.
     */
    private long anchorId;

    public GetFansGuardianStatus(long anchorId) {
        this.anchorId = anchorId;
    }

    @Override
    public Observable<FansGuardianStatus> execute() {
        return FansGuardianRepositoryImpl.getInstance().getStatus(anchorId).compose(applySchedulers());
    }
}
