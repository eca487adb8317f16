/*
 * Fetches the full fans-guardian medal list from the repository singleton, either as a raw
 * UnionObservable or mapped to an Observable.
 */
package com.tencent.jaltalor.domain.interactor.guardian;

import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.FansGuardianRepositoryImpl;

import io.reactivex.Observable;

import java.util.List;

public class GetAllMedalList extends Usecase<List<FansGuardianMedal>> {

    /**
     * Uses the same getAllMedalList(0) call as getUnionObservable, so a change to the argument
     * must be made in both methods.
     */
    @Override
    public Observable<List<FansGuardianMedal>> execute() {
        return FansGuardianRepositoryImpl.getInstance()
                .getAllMedalList(0)
                .mapWnsObservable()
                .compose(applySchedulers());
    }

    @Override
    public UnionObservable getUnionObservable() {
        return FansGuardianRepositoryImpl.getInstance().getAllMedalList(0);
    }
}
