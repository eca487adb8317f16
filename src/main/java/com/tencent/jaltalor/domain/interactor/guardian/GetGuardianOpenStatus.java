package com.tencent.jaltalor.domain.interactor.guardian;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.guardian.GuardianOpenStatus;
import com.tencent.jaltalor.data.repository.FansGuardianRepositoryImpl;

import io.reactivex.Observable;

public class GetGuardianOpenStatus extends Usecase<GuardianOpenStatus> {

    private long mAnchorId;

    public GetGuardianOpenStatus(long anchorId) {
        mAnchorId = anchorId;
    }

    /**
     * Wraps the same repository call that getUnionObservable returns, mapped to an Observable; change both
     * together so the union and single paths agree.
     */
    @Override
    public Observable<GuardianOpenStatus> execute() {
        return FansGuardianRepositoryImpl.getInstance().getGuardianOpenStatus(mAnchorId).mapWnsObservable().compose(applySchedulers());
    }

    @Override
    public UnionObservable getUnionObservable() {
        return FansGuardianRepositoryImpl.getInstance().getGuardianOpenStatus(mAnchorId);
    }

}
