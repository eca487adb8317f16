/*
 * Use case that passes loadCount to the shared report-info repository singleton's read. It returns
 * the stored report entities as a list on the base class schedulers.
 */
package com.tencent.jaltalor.domain.interactor.report;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.ReportInfoEntity;
import com.tencent.jaltalor.data.repository.ReportInfoRWDRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IReportInfoRWDRepository;

import io.reactivex.Observable;

import java.util.List;

public class ReadReportInfoFromDb extends Usecase<List<ReportInfoEntity>> {
  private IReportInfoRWDRepository mReportInfoRWDRepository = ReportInfoRWDRepositoryImpl.getInstance();
  // 读取几条数据
  private int loadCount;

  public ReadReportInfoFromDb(int loadCount) {
    this.loadCount = loadCount;
  }

  @Override
  public Observable<List<ReportInfoEntity>> execute() {
    return mReportInfoRWDRepository.readReportInfoFromDb(loadCount).compose(applySchedulers());
  }
}
