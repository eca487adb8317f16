/*
 * Use case that asks a new CommonReportRepositoryImpl to report simulation info for the uid given
 * at construction, composed through applySchedulers().
 */
package com.tencent.jaltalor.domain.interactor.report;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.CommonReportRepositoryImpl;

import io.reactivex.Observable;

/**
 * 安全上报
 */
public class SecurityReport extends Usecase<String> {

    private long mUid;

    public SecurityReport(long uid) {
        mUid = uid;
    }

    @Override
    public Observable<String> execute() {
        return new CommonReportRepositoryImpl().reportSimulationInfo(mUid).compose(applySchedulers());
    }

}
