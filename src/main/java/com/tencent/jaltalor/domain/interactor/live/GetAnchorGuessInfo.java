/*
 * Asks the shared anchor-present repository for one anchor's guess info and applies the base
 * schedulers. Call setAnchorId before execute; otherwise the request is sent with anchor id 0.
 */
package com.tencent.jaltalor.domain.interactor.live;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.liveroom.GuessInfo;
import com.tencent.jaltalor.data.repository.AnchorPresentRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IAnchorPresentRepository;

import io.reactivex.Observable;

public class GetAnchorGuessInfo extends Usecase<GuessInfo> {

  private IAnchorPresentRepository mAnchorPresentRepository = AnchorPresentRepositoryImpl.getInstance();

  private long mAnchorId;

  public GetAnchorGuessInfo setAnchorId(long anchorId) {
    mAnchorId = anchorId;
    return this;
  }

  @Override
  public Observable<GuessInfo> execute() {
    return mAnchorPresentRepository.getAnchorGuessInfo(mAnchorId).compose(applySchedulers());
  }
}
