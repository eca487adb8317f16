/*
 * Asks the injected more-detail repository for the tag list of one app id and applies the base
 * schedulers. The repository is not checked, so a null one fails when execute runs.
 */
package com.tencent.jaltalor.domain.interactor.live;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.live.LiveTagData;
import com.tencent.jaltalor.domain.repository.IMoreDetailRepository;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description 获取Tag标签数据
 * @class GetLiveTagDataList
 */
public class GetLiveTagDataList extends Usecase<List<LiveTagData>> {

  private IMoreDetailRepository mMoreDetailRepository;
  private String mAppId;

  public GetLiveTagDataList(IMoreDetailRepository repository, String appId) {
    mMoreDetailRepository = repository;
    mAppId = appId;
  }

  @Override
  public Observable<List<LiveTagData>> execute() {
    return mMoreDetailRepository.getLiveTagDataList(mAppId).compose(applySchedulers());
  }
}
