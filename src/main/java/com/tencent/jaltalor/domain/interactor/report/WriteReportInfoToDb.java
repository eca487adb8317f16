/*
 * Use case that hands a list of report entities to the ReportInfoRWDRepositoryImpl singleton for
 * writing to the database, emitting String results.
 */
package com.tencent.jaltalor.domain.interactor.report;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.ReportInfoEntity;
import com.tencent.jaltalor.data.repository.ReportInfoRWDRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IReportInfoRWDRepository;

import io.reactivex.Observable;

import java.util.List;

public class WriteReportInfoToDb extends Usecase<String> {

    private List<ReportInfoEntity> reportInfoEntityList;
    private IReportInfoRWDRepository mReportInfoRWDRepository;

    public WriteReportInfoToDb(List<ReportInfoEntity> list) {
        mReportInfoRWDRepository = ReportInfoRWDRepositoryImpl.getInstance();
        reportInfoEntityList = list;
    }

    @Override
    public Observable<String> execute() {
        // The list reference from the constructor is passed as-is, so changes the caller makes to
        // it before execute() is called show up in what gets written.
        return mReportInfoRWDRepository.writeReportInfoToDb(reportInfoEntityList).compose(applySchedulers());
    }
}
