/*
 * Use case with no parameters that requests the gift task list from the user task repository
 * singleton and applies the base class schedulers to the result.
 */
package com.tencent.jaltalor.domain.interactor.usertask;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.usertask.GiftTaskSummaryData;
import com.tencent.jaltalor.data.repository.UserTaskRepositoryImpl;

import io.reactivex.Observable;

public class GetGiftTaskList extends Usecase<GiftTaskSummaryData> {

    public GetGiftTaskList() {
    }

    @Override
    public Observable<GiftTaskSummaryData> execute() {
        return UserTaskRepositoryImpl.getInstance().getGiftTaskList().compose(applySchedulers());
    }
}
