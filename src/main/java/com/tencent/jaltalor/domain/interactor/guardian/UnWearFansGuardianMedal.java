/*
 * Asks the repository singleton to take off the fans-guardian medal for one anchor and emits the
 * Boolean it returns.
 */
package com.tencent.jaltalor.domain.interactor.guardian;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.FansGuardianRepositoryImpl;

import io.reactivex.Observable;

public class UnWearFansGuardianMedal extends Usecase<Boolean> {
    /**
     * Fixed per instance by the constructor.
     */
    private long anchorId;

    public UnWearFansGuardianMedal(long anchorId) {
        this.anchorId = anchorId;
    }


    @Override
    public Observable<Boolean> execute() {
        return FansGuardianRepositoryImpl.getInstance().unWearMedal(anchorId).compose(applySchedulers());
    }

}
