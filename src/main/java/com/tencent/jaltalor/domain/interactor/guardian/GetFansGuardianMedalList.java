package com.tencent.jaltalor.domain.interactor.guardian;

import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.FansGuardianRepositoryImpl;

import io.reactivex.Observable;

import java.util.List;

public class GetFansGuardianMedalList extends Usecase<List<FansGuardianMedal>> {

    @Override
    public Observable<List<FansGuardianMedal>> execute() {
        // The repository already returns an Observable here, so unlike GetAllMedalList there is no
        // mapWnsObservable step.
        return FansGuardianRepositoryImpl.getInstance().getMedalList(0).compose(applySchedulers());
    }
}
