/*
 * Runs the guardian renewal check for one anchor through the repository singleton and returns its
 * result as an Observable after applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.guardian;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.guardian.GuardianRenewResult;
import com.tencent.jaltalor.data.repository.FansGuardianRepositoryImpl;

import io.reactivex.Observable;

/**
 * Package com.tencent.jaltalor.domain.interactor.guardian
 *
 * @DESC 守护续费检查
 */

public class GuardianRenewCheck extends Usecase<GuardianRenewResult> {

    /**
     * Only the constructor assigns this, so one instance always checks the same anchor.
     */
    private long mAnchorId;

    public GuardianRenewCheck(long anchorId) {
        mAnchorId = anchorId;
    }

    @Override
    public Observable<GuardianRenewResult> execute() {
        return FansGuardianRepositoryImpl.getInstance()
                .guardianRenewCheck(mAnchorId)
                .compose(applySchedulers());
    }
}
