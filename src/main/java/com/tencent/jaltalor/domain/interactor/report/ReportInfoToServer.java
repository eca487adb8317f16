/*
 * Wraps a repository upload of a list of report entities as a use case that emits String results.
 * The list is captured at construction and passed unchanged to ReportInfoToServerRepositoryImpl's
 * singleton on every call. Callers choose between the scheduled execute() and the plain
 * executeInMainThread().
 */
package com.tencent.jaltalor.domain.interactor.report;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.ReportInfoEntity;
import com.tencent.jaltalor.data.repository.ReportInfoToServerRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IReportInfoToServerRepository;

import io.reactivex.Observable;

import java.util.List;

public class ReportInfoToServer extends Usecase<String> {

    private List<ReportInfoEntity> mReportInfoEntityList;
    private IReportInfoToServerRepository mReportInfoToServerRepository;

    public ReportInfoToServer(List<ReportInfoEntity> list) {
        mReportInfoToServerRepository = ReportInfoToServerRepositoryImpl.getInstance();
        mReportInfoEntityList = list;
    }

    @Override
    public Observable<String> execute() {
        return mReportInfoToServerRepository.reportInfoToServer(mReportInfoEntityList).compose(applySchedulers());
    }

    /**
     * 处于主线程的上报方式
     */
    public Observable<String> executeInMainThread() {
        // Unlike execute(), this skips the applySchedulers() transformer, so threading is left to
        // the repository Observable and to the subscriber.
        return mReportInfoToServerRepository.reportInfoToServer(mReportInfoEntityList);
    }
}
