/*
 * Adds or removes a like on one video, chosen by an operate value that is set at construction or
 * later through setOperate. execute calls addZan for ADD_ZAN or removeZan for REMOVE_ZAN, and
 * applies schedulers to either stream.
 */
package com.tencent.jaltalor.domain.interactor.anchorcard;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.IAnchorCardRepository;

import io.reactivex.Observable;

/**
 * 点赞和取消点赞用法是一样的
 */
public class Zan extends Usecase<Boolean> {
  public static final int ADD_ZAN = 0;
  public static final int REMOVE_ZAN = 1;

  private IAnchorCardRepository AnchorCardRepository;

  private int mOperate;
  private String mVideoId;
  private String mVideoType;

  /**
   * 点赞
   */
  public Zan(IAnchorCardRepository repository, String videoType, String videoId) {
    // mOperate keeps its default of 0, which equals ADD_ZAN, so this constructor adds a like.
    this.AnchorCardRepository = repository;
    this.mVideoType = videoType;
    this.mVideoId = videoId;
  }

  /**
   * 指定赞的动作
   */
  public Zan(IAnchorCardRepository repository, int operate, String videoType, String videoId) {
    this.AnchorCardRepository = repository;
    this.mVideoType = videoType;
    this.mVideoId = videoId;
    this.mOperate = operate;
  }

  /**
   * 设置赞的动作
   */
  public Zan setOperate(int operate){
    // Returns this so calls can be chained, e.g. new Zan(repo, type,
    // id).setOperate(Zan.REMOVE_ZAN).execute() removes the like.
    this.mOperate = operate;
    return this;
  }

  @Override
  public Observable<Boolean> execute() {
    if (mOperate == Zan.ADD_ZAN) {
      return this.AnchorCardRepository.addZan(mVideoType, mVideoId).compose(applySchedulers());
    }else if (mOperate == Zan.REMOVE_ZAN) {
      return this.AnchorCardRepository.removeZan(mVideoType, mVideoId).compose(applySchedulers());
    }
    // Any other operate value skips the repository and gives Observable.just(false).
    return Observable.just(Boolean.valueOf(false));
  }
}
