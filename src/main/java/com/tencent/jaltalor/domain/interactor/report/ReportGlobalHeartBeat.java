/*
 * Sends a global heartbeat. setParams stores the request data, which may be null. execute passes
 * that data to the heartbeat repository singleton and returns the response observable with no
 * schedulers applied.
 */
package com.tencent.jaltalor.domain.interactor.report;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.heartbeat.GlobalBeatRspData;
import com.tencent.jaltalor.data.model.heartbeat.GlobalHeartBeatReqData;
import com.tencent.jaltalor.data.repository.GlobalHeartBeatRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IGlobalHeartBeatRepository;

import io.reactivex.Observable;

public class ReportGlobalHeartBeat extends Usecase<GlobalBeatRspData> {

  private IGlobalHeartBeatRepository mGlobalHeartBeatRepository;

  private GlobalHeartBeatReqData mGlobalHeartBeatReqData;

  public ReportGlobalHeartBeat() {
    mGlobalHeartBeatRepository = GlobalHeartBeatRepositoryImpl.getInstance();
  }

  /**
   * Returns this so setParams and execute can be chained. If setParams is never called, execute
   * sends null.
   */
  public ReportGlobalHeartBeat setParams(@Nullable GlobalHeartBeatReqData GlobalHeartBeatReqData) {
    this.mGlobalHeartBeatReqData = GlobalHeartBeatReqData;
    return this;
  }

  @Override
  public Observable<GlobalBeatRspData> execute() {
    return mGlobalHeartBeatRepository.globalHeartBeatKeepLive(mGlobalHeartBeatReqData);
  }
}
