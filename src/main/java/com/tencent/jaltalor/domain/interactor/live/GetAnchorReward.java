/*
 * Asks the live repository singleton for the anchor reward of one app id. execute maps the raw WNS
 * result into a GameRewardItem stream and applies the base schedulers. getUnionObservable returns
 * the unmapped request, built anew on each call.
 */
package com.tencent.jaltalor.domain.interactor.live;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.reward.GameRewardItem;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;

import io.reactivex.Observable;

public class GetAnchorReward extends Usecase<GameRewardItem> {

  private String mAppId;

  public GetAnchorReward(String appId) {
    mAppId = appId;
  }

  @Override
  public Observable<GameRewardItem> execute() {
    return LiveRepositoryImpl.getInstance().getAnchorReward(mAppId).mapWnsObservable().compose(applySchedulers());
  }

  @Override
  public UnionObservable getUnionObservable() {
    return LiveRepositoryImpl.getInstance().getAnchorReward(mAppId);
  }
}
