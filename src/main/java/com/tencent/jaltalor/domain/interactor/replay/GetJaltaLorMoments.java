/*
 * Wraps the moments lookup as a use case. It holds a program id, and execute asks the repository
 * for that id's moments, then applies the base class schedulers to the result.
 */
package com.tencent.jaltalor.domain.interactor.replay;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.replay.QGameMomentRsp;
import com.tencent.jaltalor.domain.repository.IMomentsRepository;

import io.reactivex.Observable;

/**
 * 获取精彩时刻
 */
public class GetJaltaLorMoments extends Usecase<QGameMomentRsp> {
  private IMomentsRepository mMomentsRepository;

  private String mPid;

  public GetJaltaLorMoments(IMomentsRepository repository, String pid) {
    mMomentsRepository = repository;
    mPid = pid;
  }

  public GetJaltaLorMoments setProgramId(String pid) {
    mPid = pid;
    return this;
  }

  @Override
  public Observable<QGameMomentRsp> execute() {
    return mMomentsRepository.getJaltaLorMoments(mPid).compose(applySchedulers());
  }
}
