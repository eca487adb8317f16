/*
 * Asks the repository singleton to wear one anchor's fans-guardian medal, emitting the Boolean
 * result after applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.guardian;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.FansGuardianRepositoryImpl;

import io.reactivex.Observable;

public class WearFansGuardianMedal extends Usecase<Boolean> {
    /**
     * Only the constructor sets this anchor id.
     */
    private long anchorId;

    public WearFansGuardianMedal(long anchorId) {
        this.anchorId = anchorId;
    }


    @Override
    public Observable<Boolean> execute() {
        return FansGuardianRepositoryImpl.getInstance().wearMedal(anchorId).compose(applySchedulers());
    }

}
