/*
 * Use case that sends the given tt value to the user task repository's login task report and emits
 * the Integer it returns, with the base class schedulers applied.
 */
package com.tencent.jaltalor.domain.interactor.usertask;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.UserTaskRepositoryImpl;

import io.reactivex.Observable;

public class ReportLoginTask extends Usecase<Integer> {

    private int mTt;

    public ReportLoginTask(int tt) {
        mTt = tt;
    }

    @Override
    public Observable<Integer> execute() {
        return UserTaskRepositoryImpl.getInstance().reportLoginTask(mTt).compose(applySchedulers());
    }
}
