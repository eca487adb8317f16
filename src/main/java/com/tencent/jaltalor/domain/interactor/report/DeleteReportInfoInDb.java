/*
 * Use case that asks the shared report-info repository singleton to delete a given list of
 * entities. It returns the string result on the base class schedulers, and the list is kept as
 * given rather than copied.
 */
package com.tencent.jaltalor.domain.interactor.report;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.ReportInfoEntity;
import com.tencent.jaltalor.data.repository.ReportInfoRWDRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IReportInfoRWDRepository;

import io.reactivex.Observable;

import java.util.List;

public class DeleteReportInfoInDb extends Usecase<String> {
  private IReportInfoRWDRepository mReportInfoRWDRepository = ReportInfoRWDRepositoryImpl.getInstance();
  private List<ReportInfoEntity> reportInfoEntityList;

  public DeleteReportInfoInDb(List<ReportInfoEntity> reportInfoEntityList) {
    this.reportInfoEntityList = reportInfoEntityList;
  }

  @Override
  public Observable<String> execute() {
    return mReportInfoRWDRepository.deleteReportInfoInDb(reportInfoEntityList).compose(applySchedulers());
  }
}
