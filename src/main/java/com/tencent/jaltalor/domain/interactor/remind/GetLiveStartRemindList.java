/*
 * Fetches one page of live-start reminder blocks for a user, using a repository supplied by the
 * caller rather than one from getInstance, and composes applySchedulers onto the result.
 */
package com.tencent.jaltalor.domain.interactor.remind;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.remind.LiveStartRemindBlockItem;
import com.tencent.jaltalor.domain.repository.IAnchorCardRepository;

import io.reactivex.Observable;

import java.util.List;

/**
 * 获取开播提醒列表信息数据
 */
public class GetLiveStartRemindList extends Usecase<List<LiveStartRemindBlockItem>> {

  private IAnchorCardRepository anchorCardRepository;
  private int pageNum;
  private int pageSize;
  private long uid;

  /**
   * All four arguments are stored unchecked; page number, size and uid reach the repository
   * exactly as given, and a null repository only fails with a NullPointerException once execute
   * runs.
   */
  public GetLiveStartRemindList(int pageNum, int pageSize, long uid, IAnchorCardRepository anchorCardRepository) {
    this.pageNum = pageNum;
    this.pageSize = pageSize;
    this.uid = uid;
    this.anchorCardRepository = anchorCardRepository;
  }

  @Override
  public Observable<List<LiveStartRemindBlockItem>> execute() {
    return anchorCardRepository.getLiveStartRemindList(pageNum, pageSize, uid).compose(applySchedulers());
  }
}
