/*
 * Wraps the wonderful-moments lookup for one video as a use case. It holds a video id, and execute
 * asks the repository for that id's moments, then applies the base class schedulers.
 */
package com.tencent.jaltalor.domain.interactor.replay;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.replay.VodWonderfulMomentRsp;
import com.tencent.jaltalor.domain.repository.IVodWonderfulMomentRepository;

import io.reactivex.Observable;

public class GetVodWonderfulMoments extends Usecase<VodWonderfulMomentRsp> {
  private IVodWonderfulMomentRepository mVodWonderfulMomentRepository;

  private String mVid;

  public GetVodWonderfulMoments(IVodWonderfulMomentRepository repository, String vid) {
    mVodWonderfulMomentRepository = repository;
    mVid = vid;
  }

  /**
   * Replaces the video id that the next execute reads, and returns this so the call can be
   * chained.
   */
  public GetVodWonderfulMoments setVid(String vid) {
    mVid = vid;
    return this;
  }

  @Override
  public Observable<VodWonderfulMomentRsp> execute() {
    return mVodWonderfulMomentRepository.getVodWonderfulMoments(mVid).compose(applySchedulers());
  }
}
